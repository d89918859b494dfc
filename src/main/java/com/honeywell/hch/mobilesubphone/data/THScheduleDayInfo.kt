/*
 * Editable weekday schedule where index picks the day and list holds four default slots.
 */
package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.uitl.DayUtil

/**
 * Des    : 日程表编辑数据
 */
class THScheduleDayInfo(){
    //星期
    var index = 0
    //日程表时间段数据,默认四个事件段
    var list = mutableListOf(ScheduleInfo("起床"), ScheduleInfo("离家"), ScheduleInfo("在家"), ScheduleInfo("睡眠"))

    //拼接开启的key
    fun getKey(): String {
        // Reads only the first four slots, so a list with fewer entries throws
        // IndexOutOfBoundsException.
        return list[0].toString() + list[1].toString() + list[2].toString() + list[3].toString()
    }

    //返回星期标题
    val title: String get() {
        // index must lie within DayUtil.dayName bounds.
        return DayUtil.dayName[index]
    }
}
