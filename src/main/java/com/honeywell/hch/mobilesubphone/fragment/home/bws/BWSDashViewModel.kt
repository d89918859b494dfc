/*
 * Parses a device's runStatus JSON string and fills the display fields inherited from
 * BaseDashViewModel: statusText from RegenerationStatus, extraText and the count color from Alarm
 * and SaltStatus, and modeText from VacationMode. All of this runs inside runCatching, so a bad
 * status ends the update quietly and only prints whether it succeeded.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.bws

import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.fragment.home.BaseDashViewModel
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

class BWSDashViewModel(deviceId: Int) : BaseDashViewModel(deviceId) {
    override fun bindDevice(device: DeviceResponse) {
        // Any failure ends the block at that point: a null runStatus through !!, malformed JSON,
        // or a missing key. Fields set earlier keep their new values; for example, a missing
        // VacationMode still leaves statusText updated.
        kotlin.runCatching {
            val context = MyApplication.getInstance()
            val runStatus = JSONObject(device.runStatus!!)
            statusText.set(if (runStatus.getInt("RegenerationStatus") == 0)  context.getString(R.string.bws_serving_state) else context.getString(
                R.string.bws_regeneration_status))
            val alarm = runStatus.getInt("Alarm")
            val saltStatus = runStatus.getInt("SaltStatus")
            // Alarm and SaltStatus are flags where any non-zero value counts as set. Both set
            // gives two lines of text, one set gives its own line, and neither gives the normal
            // text with a black count color.
            if (alarm != 0 && saltStatus != 0) {
                extraText.set("设备故障\n设备缺盐")
                count.set(getResource().getColor(R.color.water_green))
            } else {
                if (saltStatus != 0) {
                    extraText.set("设备缺盐")
                    count.set(getResource().getColor(R.color.water_green))
                } else {
                    if (alarm != 0) {
                        count.set(getResource().getColor(R.color.water_green))
                        extraText.set("设备故障")
                        count.set(getResource().getColor(R.color.water_green))
                    } else {
                        count.set(getResource().getColor(R.color.black))
                        extraText.set("正常运行")
                    }
                }
            }
            val vacationMode = runStatus.getInt("VacationMode")
            this.modeText.set(if (vacationMode != 0) "假期模式" else "居家模式")
        }.let {
            // Only success or failure is printed; the exception itself is dropped.
            println(it.isSuccess)
        }


    }
}
