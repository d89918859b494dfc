/*
 * Derives a status label and color resource id for a device from the JSON runStatus of the device
 * and of its parent hub. Checks run in priority order: hub offline, device offline, then a
 * type-specific alert; otherwise the result is an empty label in black_76.
 */
package com.honeywell.hch.mobilesubphone.uitl

import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

fun getDeviceStatus(deviceId: Int) : Pair<String,Int>{
    // Both lookups use !! outside runCatching, so an unknown device or a missing parentDeviceId
    // throws to the caller.
    val deviceObject: DeviceResponse =
        HomeDataRepository.getInstance().findDeviceById(deviceId)!!
    val hubObject: DeviceResponse? =
        HomeDataRepository.getInstance().findDeviceById(deviceObject.parentDeviceId!!)

    // runCatching is inline, so each return inside it exits getDeviceStatus. A parse error or
    // missing key is swallowed and falls through to the default.
    runCatching {
        if (null != hubObject && null != hubObject.runStatus) {
            val hubJson =
                JSONObject(hubObject.runStatus)
            val connState =
                hubJson.getBoolean("online")
            if (!connState) {
                return Pair(MyApplication.getInstance().getString(R.string.outdoorinfo_weather_unkown), R.color.black_76)
            }
        }
        val json = JSONObject(deviceObject.runStatus)
        val onlineState = json.getBoolean("online")
        if (!onlineState) {
            return Pair(MyApplication.getInstance().getString(R.string.devices_lbl_deviceoffline),R.color.black_76)
        } else {
            if ("leakSensor" == deviceObject.type) {
                val leakStatus = json.getInt("leakStatus")
                if (leakStatus == 1) {
                    return Pair(MyApplication.getInstance().getString(R.string.leak_water_now),R.color.red_one)
                }
            } else if ("leakValve" == deviceObject.type || "SmtLeakValve" == deviceObject.type) {
                val targetStatus = json.getInt("onOffStatus")
                // Only onOffStatus 2 is flagged; any other value drops to the default.
                if (targetStatus == 2) {
                    return Pair(MyApplication.getInstance().getString(R.string.devices_lbl_malfunction),R.color.water_green)
                }
            }
        }
    }
    return Pair("",R.color.black_76)
}
