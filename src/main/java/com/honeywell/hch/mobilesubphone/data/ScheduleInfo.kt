/*
 * Holds one schedule entry's period, set point, power and fan speed, and converts each to and from
 * display text through AppUtils. The string properties and setters only translate text, while the
 * raw fields hold the stored values.
 */
package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.uitl.AppUtils

class ScheduleInfo(name: String) {

    var name = ""
    var period = 0
    /**
     * Starts at 0xFFFF, the same value SchedulePointData marks as unplanned.
     */
    var setPoint = 0xFFFF

    init {
        this.name = name
    }

    var power: String
        get() = AppUtils.getOnOffText(on)
        set(string) {
            // Only the exact text 开 turns power on; any other string turns it off.
            on = string == "开";
        }

    fun setShowName(string:String) {
        period = AppUtils.timeToSlot(string);
    }

    var showTemp: String
        get() = AppUtils.formatTemperature(setPoint)
        set(point) {
            setPoint = AppUtils.parseTemperature(point)
        }

    val fan: String
        get() = AppUtils.getLevelText(fanSpeed)

    val showTime: String
        get() = AppUtils.formatTimeSlot(period)
    var fanSpeed: Int = 0
    var on: Boolean = false

    override fun toString(): String {
        return "ScheduleInfo(period=$period, setPoint=$setPoint, on=$on, fanSpeed=${fanSpeed})"
    }

    fun setFanSpeed(string:String)  {
        // Unrecognised labels fall back to 0, the unplanned fan speed.
        fanSpeed =  when (string) {
            "中" -> 2
            "高" -> 3
            "低" -> 1
            "自动" -> 4
            else -> 0
        }
    }
}
