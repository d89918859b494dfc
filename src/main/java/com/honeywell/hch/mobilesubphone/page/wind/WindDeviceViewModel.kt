/*
 * Turns a fresh-air device's runStatus JSON into observable UI state and sends control commands
 * through the shared WebSocketHelper. onDeviceLoaded parses each status field in turn and sets the
 * bound fields. The command methods read state kept from the last load (powerOn, scheduleEnabled,
 * humStatus, internalCycleStatus) to choose the payload, and they change no local field
 * themselves, so the screen reflects a command only after a new status is loaded. The wifi version
 * decides version visibility via maxVersion.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.data.CancelHold
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.InnerCycle
import com.honeywell.hch.mobilesubphone.data.WindFanSpeed
import com.honeywell.hch.mobilesubphone.data.WindFanSpeedHold
import com.honeywell.hch.mobilesubphone.data.WindHum
import com.honeywell.hch.mobilesubphone.data.WindOpenClose
import com.honeywell.hch.mobilesubphone.data.WindOpenCloseHold
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.page.BaseDeviceViewModel
import com.honeywell.hch.mobilesubphone.uitl.mmkvInt
import com.tencent.mmkv.MMKV
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.roundToInt

// ==================== 新风 ViewModel ====================

class WindDeviceViewModel(deviceId: Int) : BaseDeviceViewModel(deviceId) {
    /**
     * Backed by the default MMKV store under key temp_unit with default 0, so the value persists
     * across restarts.
     */
    private var tempunit: Int by MMKV.defaultMMKV().mmkvInt("temp_unit", 0)

    // 电源
    val powerOn = ObservableBoolean(false)
    private val inspectState = ObservableInt(0)

    // CO₂
    val co2Text = ObservableField<String>()

    // 系统类型隐藏
    val systemVisibility = ObservableField<Int>()

    // 室内温度
    val indoorTempText = ObservableField<CharSequence>("--")
    /**
     * Shown when the raw tenths value ends in 5, e.g. 235 displays "23" plus the half-degree
     * marker.
     */
    val indoorTempDecimalVisibility = ObservableField<Int>(View.GONE)
    val tempScaleText = ObservableField<String>("℃")

    // 预警
    val warnings = MutableLiveData<List<String>>()
    val warningsVisibility = ObservableInt(View.GONE)

    // 风速选项
    val fanSpeedOptions = MutableLiveData<List<String>>()

    // 滤网
    val filterWarningVisible = ObservableBoolean(false)
    val filterColor = ObservableField<Int>(getColor2(R.color.blue))
    val filterPercent = ObservableField<Double>()
    val filterRemainText = ObservableField<String>()

    // 内部循环
    var internalCycleSwitch = ObservableBoolean()
        private set
    val cycleText = ObservableField<String>()

    // 加湿
    val humText = ObservableField<String>("")
    val humActive = ObservableBoolean()
    val humEnabled = ObservableBoolean()
    val humIcon = ObservableField<Int>()

    // 测试模式
    val testMode = ObservableBoolean()

    // 版本
    val versionVisibility = ObservableInt(View.VISIBLE)

    // 日程
    val holdVisibility = ObservableInt(View.GONE)
    val scheduleText = ObservableField<String>("")
    private var scheduleEnabled = false

    private var internalCycleStatus: Int = 0
    val webSocketHelper: WebSocketHelper by lazy { WebSocketHelper.instance }

    /**
     * Does nothing when runStatus is null; getInt/getString throw if a key is missing, so the
     * parse stops at that key and fields set before it keep their new values.
     */
    override fun onDeviceLoaded(device: DeviceResponse) {
        // 从 device.runStatus 读取状态
        device.runStatus?.let { runStatusStr ->
            val runStatus = JSONObject(runStatusStr)

            val powerStatus = runStatus.getInt("PowerStatus")
            powerOn.set(powerStatus == 1)
            // Read here with getInt and again at the hold logic with getString; JSONObject coerces
            // both ways.
            scheduleEnabled = runStatus.getInt("scheduleStatus") == 1

            val version = runStatus.getString("wifiSWVer")
            applyVersion(version)

            val systemType = runStatus.getInt("SystemType")
            val tempScale = runStatus.getInt("TempScale")
            val indoorTemp = runStatus.getInt("indoorTemp")
            // 65535 marks a missing reading; otherwise the value is in tenths and integer division
            // drops the fraction.
            if (indoorTemp != 65535) {
                indoorTempText.set((indoorTemp / 10).toString())
                indoorTempDecimalVisibility.set(if (indoorTemp.toString().endsWith("5")) View.VISIBLE else View.GONE)
            } else {
                indoorTempText.set("--")
                indoorTempDecimalVisibility.set(View.GONE)
            }
            // Scale 0 means Fahrenheit; any other value shows Celsius.
            if (tempScale == 0) {
                tempScaleText.set("°F")
            } else {
                tempScaleText.set("℃")
            }
            val co2Value = runStatus.getInt("CO2value")
            if (co2Value != 65535) {
                co2Text.set(co2Value.toString())
            } else {
                co2Text.set("--")
            }

            if (systemType == 0) {
                systemVisibility.set(View.INVISIBLE)
            } else {
                systemVisibility.set(View.VISIBLE)
            }

            val filterWarning = runStatus.getInt("FilterWarning")
            val errorCode = runStatus.getInt("ErrorCode")
            val list = arrayListOf<String>()
            if (filterWarning == 1) list.add("滤网到期，需要更换")
            // Code 3 stands for both sensor faults, so it adds both messages.
            when (errorCode) {
                1 -> list.add("温度传感器故障，请检查")
                2 -> list.add("CO2传感器故障，请检查")
                3 -> { list.add("温度传感器故障，请检查"); list.add("CO2传感器故障，请检查") }
            }
            // postValue delivers on the main thread later, while the Observable fields here update
            // at once.
            warnings.postValue (list)
            warningsVisibility.set (if (list.isEmpty()) View.GONE else View.VISIBLE)

            val internalCycleSwitch = runStatus.getInt("InternalCycleSwitch")
            internalCycleStatus = runStatus.getInt("InternalCycleStatus")
            fanSpeed = runStatus.getInt("fanSpeed")

            // Level 4 is not offered when InternalCycleStatus is 0 (the four-entry list below), so
            // a reported 4 is shown as low (1).
            if (internalCycleStatus == 0 && fanSpeed == 4){
                fanSpeed = 1
            }

            // The five-entry list adds index 4 as auto; it is dropped for system type 0, a CO2
            // sensor fault (codes 2 or 3) or cycle status 0.
            val speedOptions: List<String> = if (systemType == 0 || errorCode == 2 || errorCode == 3 || internalCycleStatus == 0) {
                listOf("关闭", "低", "中", "高")
            } else {
                listOf("关闭", "低", "中", "高", "自动")
            }
            fanSpeedOptions.postValue (speedOptions)

            val filterWarningOption = runStatus.getInt("FilterWarningOption")
            if (filterWarningOption == 1) {
                // The period is in months and counted as 30 days each. Example: period 6 gives 180
                // days; 45 remaining gives 25% and text of 1.5 rounded to 2 months.
                val maxFilterDay = runStatus.getInt("FilterWarningPeriod") * 30
                val restDay = runStatus.getInt("FilterRemains")
                val restDouble = restDay.toDouble()
                val restPercent = 100.0 * restDouble / maxFilterDay
                filterPercent.set (restPercent)
                if (restDay > 30) {
                    filterRemainText.set (java.lang.String.format(getString(R.string.time_remain_month), (restDouble / 30.0).roundToInt()))
                } else {
                    filterRemainText.set (java.lang.String.format(getString(R.string.time_remain_day), restDay))
                }
                filterWarningVisible.set (true)
                // At 20% or more the bar is blue, above 0 the warning colour, and at 0 or below
                // black with the warning hidden.
                if (restPercent >= 20.0) {
                    filterColor.set (getColor2(R.color.blue))
                } else if (restPercent > 0) {
                    filterColor.set (getColor2(R.color.filter_warning))
                } else {
                    filterColor.set (getColor2(R.color.black80))
                    filterWarningVisible.set (false)
                }
            } else {
                filterWarningVisible.set (false)
                filterPercent.set (0.0)
                filterRemainText.set ("--")
                filterColor.set (getColor2(R.color.black80))
            }

            cycleText.set (if (internalCycleStatus == 1) "外部循环" else "内部循环")
            // Qualified with this because the local val above shadows the property.
            this.internalCycleSwitch.set (internalCycleSwitch == 1)

            humStatus = runStatus.getInt("HumStatus")
            humActive.set (humStatus == 1)
            when (runStatus.getInt("HumOrDehumOption")) {
                0 -> {
                    humText.set ("加湿/除湿")
                    humEnabled.set (false)
                    humIcon.set (R.mipmap.icon_no_humidification)
                }
                1 -> {
                    humText.set ("加湿")
                    humEnabled.set (true)
                    // The enabled icon is used only while power is on; otherwise the disabled
                    // variant.
                    humIcon.set (if (powerStatus == 1) R.mipmap.icon_humidification_normal else R.mipmap.icon_humidification_disable)
                }
                else -> {
                    humText.set ("除湿")
                    humEnabled.set (true)
                    humIcon.set (if (powerStatus == 1) R.mipmap.icon_dehumidification_normal else R.mipmap.icon_dehumidification_disable)
                }
            }

            testMode.set(runStatus.getInt("inConfigTestMode") == 1)

            val holdTime = runStatus.getInt("HoldTime")
            val isScheduleOpen = runStatus.getString("scheduleStatus").toInt() == 1
            if (holdTime != 0 && isScheduleOpen) {
                // HoldTime counts 15-minute slots from 1. Example: 35 gives index 34, 510 minutes,
                // shown as 08:30.
                val index = holdTime - 1
                val total = index * 15
                val hour = total / 60
                val minutes = total - hour * 60
                scheduleText.set ("临时运行至${padTimeUnit(hour)}:${padTimeUnit(minutes)}")
            } else if (holdTime == 0 && isScheduleOpen) {
                scheduleText.set ("日程表运行中")
            } else {
                scheduleText.set ("日程表关闭")
            }

            // The hold marker follows HoldTime alone, even when the schedule is off.
            if (holdTime != 0) {
                holdVisibility.set (View.VISIBLE)
            } else {
                holdVisibility.set (View.GONE)
            }
        }
    }

    fun cancelHold() {
        webSocketHelper.sendCommand(CommonRequest(deviceId, CancelHold()))
    }

    fun togglePower() {
        // Sends the inverse of the last loaded power state; the Hold variant is used while the
        // schedule is on.
        val status = if (powerOn.get()) 0 else 1
        val data = if (scheduleEnabled) {
            WindOpenCloseHold(status.toString())
        } else {
            WindOpenClose(status.toString())
        }
        webSocketHelper.sendCommand(CommonRequest(deviceId, data))
    }

    fun toggleHumidity() {
        // Ignored while power is off; the new state is the inverse of the last loaded HumStatus.
        if (powerOn.get()) {
            val status = if (humStatus == 1) 0 else 1
            webSocketHelper.sendCommand(CommonRequest(deviceId, WindHum(status.toString())))
        }
    }

    /**
     * Strips non-digits, right-pads the shorter string with zeros, and compares as integers;
     * returns v2 on a tie and null if either input is empty. Example: "0.0.23" becomes 0023 and
     * "1.2" becomes 12 padded to 1200, so "1.2" wins. toInt throws if a string has no digits or
     * exceeds Int range.
     */
    fun maxVersion(v1: String, v2: String): String? {
        if (v1.isNotEmpty() && v2.isNotEmpty()) {
            val pattern: Pattern = Pattern.compile("[^0-9]")
            var str1 = pattern.matcher(v1).replaceAll("").trim()
            var str2 = pattern.matcher(v2).replaceAll("").trim()
            val diff = str1.length - str2.length
            val bf = StringBuffer()
            for (i in 0 until abs(diff)) {
                bf.append("0")
            }
            when {
                diff > 0 -> {
                    bf.insert(0, str2)
                    str2 = bf.toString()
                }
                diff < 0 -> {
                    bf.insert(0, str1)
                    str1 = bf.toString()
                }
            }
            return if (str1.toInt() > str2.toInt()) {
                v1
            } else {
                v2
            }
        }
        return null
    }

    private var humStatus: Int = 0

    /**
     * Zero-pads single digits so hours and minutes always show two characters.
     */
    private fun padTimeUnit(timeNum: Int) = if (timeNum in 0..9) "0$timeNum" else timeNum.toString()

    fun toggleInnerCycle() {
        if (powerOn.get()) {
            // Toggles based on InternalCycleStatus, not on the InternalCycleSwitch value bound to
            // the UI.
            val status = if (internalCycleStatus == 1) 0 else 1
            webSocketHelper.sendCommand(CommonRequest(deviceId, InnerCycle(status.toString())))
        }
    }

    /**
     * Set only from the status in onDeviceLoaded; setFanSpeed sends a command but does not change
     * it.
     */
    var fanSpeed = 0
        private set

    /**
     * Ignored while power is off; speedLevel is sent as a string, with the Hold variant while the
     * schedule is on.
     */
    fun setFanSpeed(speedLevel: Int) {
        if (powerOn.get()) {
            val data = if (scheduleEnabled) {
                WindFanSpeedHold(speedLevel.toString())
            } else {
                WindFanSpeed(speedLevel.toString())
            }
            webSocketHelper.sendCommand(CommonRequest(deviceId, data))
        }
    }

    fun applyVersion(version: String) {
        // A tie returns version, so 0.0.23 itself is shown; an empty version yields null and hides
        // it.
        val max = maxVersion("0.0.23", version)
        // 版本不低于 0.0.23 时显示
        if (max == version) {
            versionVisibility.set (View.VISIBLE)
        } else {
            versionVisibility.set (View.GONE)
        }
    }

}
