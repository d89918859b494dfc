package util

import com.honeywell.hch.mobilesubphone.data.constant.DeviceType
import com.honeywellhome.waterleakage.mobilesubphone.R

object ResourceUtils {

    /**
     * Sensors and valves hang under a leak gateway; everything else stands alone.
     */
    @JvmStatic
    fun isSubDevice(type: String?): Boolean = when (type) {
        DeviceType.Water_Leak_Sensor, DeviceType.Water_Valve, DeviceType.SMT_Water_Value -> true
        else -> false
    }

    object DeviceTypes {

        /**
         * The TDS value as shown; text that is not a number shows as "-".
         */
        @JvmStatic
        fun getTdsText(tds: String?): String = tds?.trim()?.toIntOrNull()?.toString() ?: "-"

        /**
         * Inner ring by grade, with the bounds of PouStateCornerView: below 100 good, up to 150 ok,
         * above bad.
         */
        @JvmStatic
        fun getTdsIconRes(tds: String?): Int {
            val value = tds?.trim()?.toIntOrNull() ?: 0
            return if (value < 100) R.mipmap.inner_ring_excellent
            else if (value <= 150) R.mipmap.inner_ring_good
            else R.mipmap.inner_ring_difference
        }
    }
}
