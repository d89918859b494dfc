package device.types

import com.honeywell.hch.mobilesubphone.data.constant.DeviceType

object DeviceTypes {

    /**
     * Gateways, sensors and valves of the water-leak system, old and SMT kinds.
     */
    @JvmStatic
    fun isLeakDevice(type: String?): Boolean = when (type) {
        DeviceType.Water_NetGate, DeviceType.SMT_Water_NetGate,
        DeviceType.Water_Leak_Sensor,
        DeviceType.Water_Valve, DeviceType.SMT_Water_Value -> true
        else -> false
    }
}
