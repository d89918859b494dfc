/*
 * Turns one device's stored run status into the text, colours and visibility shown on a wind
 * dashboard page. initDevice runs from the constructor and again whenever the page asks for it. It
 * looks the device up in HomeDataRepository and passes it to updateDevice, which sets the group
 * name and then branches on the JSON "online" flag. The online branch calls applyRunStatus, which
 * fills the schedule, temperature, CO2, system visibility and alert banner from further JSON keys,
 * using the version and bucketing helpers below. Any exception during parsing is swallowed by
 * runCatching, so fields set before the failure keep their new values and later ones keep their
 * old values.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.wind

import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject
import java.util.regex.Pattern

class WindDashViewModel(private val deviceId: Int) : BaseViewModelKt() {
    /**
     * Set with postValue, so observers see the change later on the main thread, while the
     * ObservableFields below change immediately.
     */
    val offline: MutableLiveData<Boolean> = MutableLiveData()
    val statusText: ObservableField<String> = ObservableField()
    val bannerText:ObservableField<SpannableString> = ObservableField()
    val groupName: ObservableField<String> = ObservableField()
    val scheduleText: ObservableField<String> = ObservableField()
    val temperatureText: ObservableField<String> = ObservableField()
    val statusColor: ObservableInt = ObservableInt()
    val co2Text: ObservableField<String> = ObservableField()
    val systemVisibility: ObservableInt = ObservableInt()

    init {
        initDevice()
    }

    private fun updateDevice(device: DeviceResponse?) {
        // If no room matches the device, groupName keeps its previous value.
        HomeDataRepository.getInstance().findRoomByDeviceId(device!!.deviceId)?.let {
            groupName.set(it.groupName)
        }

        kotlin.runCatching {
            // A null runStatus skips both branches, leaving every field except groupName
            // unchanged.
            device.runStatus?.let { status ->
                val json = JSONObject(status)
                val isOnline = json.getBoolean("online")
                if (isOnline) {
                    offline.postValue(false)
                    // applyRunStatus parses the same JSON string a second time.
                    applyRunStatus(device)
                } else {
                    offline.postValue(true)
                    statusText.set(MyApplication.getInstance().resources.getString(R.string.devices_lbl_deviceoffline))
                    bannerText.set(AppUtils.shrinkDigitTwo(getString(R.string.devices_lbl_deviceofflinebanner)))
                    statusColor.set(getColor2(R.color.text_gray))
                    temperatureText.set("—")
                    scheduleText.set("")
                }
            }
        }
    }

    fun applyRunStatus(device: DeviceResponse) {
        kotlin.runCatching {
            // A null runStatus throws here, and runCatching catches it, so nothing is updated.
            device.runStatus!!.let { status ->
                val json = JSONObject(status)
                //设置日程状态
                val versionStr = json.getString("wifiSWVer")
                // A schedule line appears only when the firmware passes the version check and
                // scheduleStatus is 1; HoldTime 0 selects the running text, and any other value
                // selects the paused text.
                if (isScheduleSupported(versionStr)) {
                    val scheduleStatus = json.getInt("scheduleStatus")
                    if (scheduleStatus == 1) {
                        val holdTime = json.getInt("HoldTime")
                        if (holdTime == 0) {
                            scheduleText.set("日程运行中")
                        } else {
                            scheduleText.set("日程暂停中")
                        }
                    } else {
                        scheduleText.set("")
                    }
                } else {
                    scheduleText.set("")
                }

                //当前温度
                var currentTemp = json.getInt("indoorTemp")
                val tempScale = json.getInt("TempScale")
                // 65535 marks a missing reading. When TempScale is 0 the raw value is shifted and
                // scaled, e.g. 770 becomes (770 - 320) / 1.8 = 250 after truncation; any other
                // scale passes the raw value through unchanged.
                if (currentTemp != 65535) {
                    if (tempScale == 0) {
                        currentTemp -= 320
                        val hd = currentTemp / 1.8
                        currentTemp = hd.toInt()
                    }
                    temperatureText.set(describeTemperature(currentTemp))
                } else {
                    temperatureText.set("—")
                }

                //CO2浓度
                val co2 = json.getInt("CO2value")
                co2Text.set(describeCo2(co2))

                //System Type
                val systemType = json.getInt("SystemType")
                systemVisibility.set(if (systemType == 0) View.GONE else View.VISIBLE)

                //Error Code
                val errorCode = json.getInt("ErrorCode")
                val filterWarning = json.getInt("FilterWarning")
                // Alerts are collected in order: the filter warning first, then sensor faults.
                // ErrorCode 3 adds both sensor alerts, and values outside 0 to 3 add none.
                val listAlert = ArrayList<String>()
                if (filterWarning == 1) {
                    listAlert.add("滤网到期，需要更换")
                }
                when (errorCode) {
                    0 -> {
                    }
                    1 -> {
                        listAlert.add("温度传感器故障，请检查")
                    }
                    2 -> {
                        listAlert.add("CO2传感器故障，请检查")
                    }
                    3 -> {
                        listAlert.add("温度传感器故障，请检查")
                        listAlert.add("CO2传感器故障，请检查")
                    }
                }
                // Any alert switches the status to malfunction in warning yellow and shows all
                // alerts in the banner, one per line.
                if (listAlert.isEmpty()) {
                    statusText.set(getString(R.string.common_normal))
                    statusColor.set(getColor2(R.color.black))
                    bannerText.set(AppUtils.shrinkDigitTwo(getString(R.string.devices_lbl_deviceonline)))
                } else {
                    statusText.set(getString(R.string.devices_lbl_malfunction))
                    statusColor.set(getColor2(R.color.text_warning_yellow))
                    val content = listAlert.joinToString("\n")
                    bannerText.set(AppUtils.shrinkDigitTwo(content))
                }
            }
        }
    }

    /**
     * True when the version is at least 0.0.23 under maxVersion's comparison. An equal version
     * counts because maxVersion returns v2 on a tie, and an empty version gives null and so false.
     */
    fun isScheduleSupported(version: String): Boolean {
        if (maxVersion("0.0.23", version) == version) {
            return true
        }
        return false
    }

    /**
     * Compares versions by dropping every non-digit, right-padding the shorter digit string with
     * zeros, and comparing the results as integers. For "0.0.23" and "1.2" this gives 0023 against
     * 1200, so "1.2" is returned. Returns v2 on ties and null if either string is empty. A digit
     * string too long for Int throws NumberFormatException.
     */
    fun maxVersion(v1: String, v2: String): String? {
        if (v1.length < 1 || v2.length < 1) return null
        val regV1 = Pattern.compile("[^0-9]").matcher(v1).replaceAll("")
        var strV1 = regV1.trim()
        val regV2 = Pattern.compile("[^0-9]").matcher(v2).replaceAll("")
        var strV2 = regV2.trim()
        val sub = strV1.length - strV2.length
        val sb = StringBuffer()
        for (i in 0 until Math.abs(sub)) {
            sb.append("0")
        }
        if (sub > 0) {
            sb.insert(0, strV2)
            strV2 = sb.toString()
        } else if (sub < 0) {
            sb.insert(0, strV1)
            strV1 = sb.toString()
        }
        val intV1 = strV1.toInt()
        val intV2 = strV2.toInt()
        return if (intV1 > intV2) {
            v1
        } else {
            v2
        }
    }

    /**
     * Buckets a temperature in the units applyRunStatus produces: above 260 gives one label, below
     * 200 another, and anything in between the middle label; 65535 gives a dash.
     */
    fun describeTemperature(temp: Int): String {
        if (temp == 65535) {
            return "—"
        }
        if (temp > 260) {
            return "偏热"
        }
        if (temp < 200) {
            return "偏冷"
        }
        return "舒适"
    }

    /**
     * Buckets CO2 as low below 500, high above 1200, and medium from 500 to 1200 inclusive; 65535
     * gives a dash.
     */
    fun describeCo2(co: Int): String {
        if (co == 65535) {
            return "CO2:-"
        }
        if (co < 500) {
            return "CO2:低"
        }
        if (co > 1200) {
            return "CO2:高"
        }
        return "CO2:中"
    }

    /**
     * Re-reads the device from the repository on every call, so calling it again refreshes all
     * fields from the latest stored status.
     */
    fun initDevice() {
        val device = HomeDataRepository.getInstance().findDeviceById(deviceId)
        updateDevice(device)
    }
}
