/*
 * Turns grouped or per-day schedule data into a THScheduleRequest. The group path copies each
 * group's first-day slot list onto every day of that group, flattens the groups and sorts the days
 * by index. It then passes them to the per-day path, which orders each day's slots, writes them
 * into a flat string-keyed map and converts that map through Gson.
 */
@file:JvmName("THScheduleRequestKt")

package com.honeywell.hch.mobilesubphone.data

import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.uitl.DayUtil

fun convertGroupInfo2THScheduleRequest(map: List<List<THScheduleDayInfo>>): THScheduleRequest {
    val updated = mutableListOf<THScheduleDayInfo>()
    map.map { targetDay ->
        // every day of a group shares the schedule of its first day
        val pilot = targetDay[0].list
        // After this, all days in the group share one list object; an empty group would throw at
        // targetDay[0].
        targetDay.forEach { day -> day.list = pilot }
        updated.addAll(targetDay)
    }
    if (updated.size > 1) {
        updated.sortBy { it.index }
    }
    return convertInfo2THScheduleRequest(updated)
}

fun convertInfo2THScheduleRequest(list: List<THScheduleDayInfo>): THScheduleRequest {
    // Example of this order: periods 0, 30, 10 end up as 10, 30, 0.
    list.forEach { day ->
        // ascending by period, with period 0 entries placed last
        day.list.sortWith(
            Comparator<ScheduleInfo> { a, b ->
                return@Comparator if (a.period == 0 || b.period == 0)
                    b.period.compareTo(a.period)
                else
                    a.period.compareTo(b.period)
            },
        )
    }
    val tmp = mutableMapOf<String, Any>()
    list.forEach { day ->
        val _index = day.index
        val _name = DayUtil.day[_index]
        val _data = day.list
        // An empty day gives -1 and writes nothing, so all of its slots keep the request defaults.
        val _count = _data.size - 1
        if (_count >= 0) {
            for (j in 0.._count) {
                val _item = _data[j]
                val key = "$_name${DayUtil.index[j]}"
                tmp["${key}DeviceOn"] = _item.on
                tmp["${key}Period"] = _item.period.toString()
                tmp["${key}SetPoint"] = _item.setPoint.toString()
                tmp["${key}Fanspeed"] = _item.fanSpeed.toString()
            }
        }
    }
    tmp["tempUnit"] = true
    val type = THScheduleRequest::class.java
    val gson = Gson()
    // Serialising and parsing maps each key onto the property with the same name; Gson drops keys
    // that have no matching property.
    return gson.fromJson(gson.toJson(tmp), type)
}
