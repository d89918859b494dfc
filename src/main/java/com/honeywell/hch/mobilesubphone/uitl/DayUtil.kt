package com.honeywell.hch.mobilesubphone.uitl

/**
 * Names of the week's days and of the four daily periods as the schedule keys spell them, e.g.
 * "mon1stPeriod"; index 0 is Monday.
 */
object DayUtil {

    //星期标题
    @JvmField
    val dayName = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    // key prefix of each day
    @JvmField
    val day = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")

    // key part of each period of a day
    @JvmField
    val index = listOf("1st", "2nd", "3rd", "4th")

    fun getDeviceTypeCodes(): List<String> = day

    fun getDeviceModeCodes(): List<String> = index
}
