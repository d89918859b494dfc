package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.uitl.AppUtils

/**
 * Holds one schedule period as editable text fields, converted to and from its numeric fields
 * through AppUtils.
 */
class ScheduleInfo(name: String) {

    var name = ""
    var period = 0
    /**
     * Starts at 0xFFFF, which SchedulePointData documents as not planned.
     */
    var setPoint = 0xFFFF

    init {
        this.name = name
    }

    fun getPower():String{
        return AppUtils.getOnOffText(on);
    }

    /**
     * Only the exact string "开" turns power on; any other text, including empty, sets it off.
     */
    fun setPower(string:String){
        on = string == "开";
    }

    /**
     * Parses the text into period; name stays unchanged.
     */
    fun setShowName(string:String) {
        period = AppUtils.timeToSlot(string);
    }

    fun getShowTemp(): String {
        return AppUtils.formatTemperature(setPoint);
    }

    fun setShowTemp(point:String)  {
        setPoint = AppUtils.parseTemperature(point)
    }

    fun getFan():String{
        return AppUtils.getLevelText(fanSpeed)
    }

    fun getShowTime():String{
        return AppUtils.formatTimeSlot(period)
    }
    var fanSpeed: Int = 0
    var on: Boolean = false

    /**
     * Leaves out name, so two entries with different names can print the same.
     */
    override fun toString(): String {
        return "ScheduleInfo(period=$period, setPoint=$setPoint, on=$on, fanSpeed=${fanSpeed})"
    }

    /**
     * Unmatched text, including empty, gives 0 (not planned); code 5 is never set from here.
     */
    fun setFanSpeed(string:String)  {
        fanSpeed =  when (string) {
            "中" -> 2
            "高" -> 3
            "低" -> 1
            "自动" -> 4
            else -> 0
        }
    }
}
