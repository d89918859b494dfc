package enroll

import com.honeywell.hch.mobilesubphone.data.SocketLeakWaterEnroll
import com.honeywell.hch.mobilesubphone.uitl.config.LeakWaterDeviceConfig

/**
 * Turns the configuration gathered while provisioning a device into its enroll request.
 */
class ConfigBuilder {
    fun build(config: LeakWaterDeviceConfig): SocketLeakWaterEnroll {
        val enroll = SocketLeakWaterEnroll()
        enroll.sku = config.sku
        enroll.locationId = config.locationId
        enroll.macAddress = config.mac
        enroll.userDefineDeviceName = config.deviceName
        enroll.token = config.token
        return enroll
    }
}
