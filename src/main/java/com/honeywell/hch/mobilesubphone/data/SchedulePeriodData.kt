/*
 * Time slot for one schedule entry, tagged with its value type.
 */
package com.honeywell.hch.mobilesubphone.data

data class SchedulePeriodData(
    /*
    *  定时计划的时间段 0~288
    * */
    var period: Int,
    var valueType: String,
)
