/*
 * Parses the flat deviceType and value pairs of a schedule response into seven THScheduleDayInfo
 * objects, then groups days that have equal keys. Each deviceType splits into a three-character
 * day code, a three-character slot code and a field suffix. Each code selects a day or slot by its
 * position in DayUtil's code lists, and the suffix selects which slot field value is written to.
 * The grouped result has the shape that convertGroupInfo2THScheduleRequest takes.
 */
package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.uitl.DayUtil

data class THScheduleResponse(
    val deviceId: Int,
    val deviceType: String,
    val value: String
)

fun convertTHScheduleResponse2DayInfo(list: List<THScheduleResponse>): List<THScheduleDayInfo> {
    val day = mutableListOf<THScheduleDayInfo>()
    // 构建数据
    for (item in 0..6) {
        // indexMethod is used directly as a position in this list, so it must fall in 0 to 6.
        day.add(item, THScheduleDayInfo())
    }
    // 过滤不合法的
    list.filter {
        // 只保留合法
        DayUtil.getDeviceTypeCodes().indexOf(it.deviceType.substring(0, 3)) >= 0
    }.forEach {
        val deviceType = it.deviceType
        val value = it.value
        // 分离字段
        val method = deviceType.substring(0, 3)
        // deviceType must have at least six characters, or substring throws.
        val mode = deviceType.substring(3, 6)
        val period = deviceType.substring(6)
        val indexMethod = DayUtil.getDeviceTypeCodes().indexOf(method)
        val indexMode = DayUtil.getDeviceModeCodes().indexOf(mode)
        if (indexMode < 0) return@forEach
        // The index is set only when a valid entry arrives, so a day with no entries keeps its
        // initial index.
        day[indexMethod].index = indexMethod
        val info = day[indexMethod].list[indexMode]
        // An unrecognised suffix matches no branch and changes nothing.
        when (period) {
            "Period" -> {
                // A non-numeric value makes toInt throw, which aborts the whole conversion.
                info.period = value.toInt()
            }
            "Fanspeed" -> {
                info.fanSpeed = value.toInt()
            }
            "DeviceOn" -> {
                // Only the exact text true turns a slot on; for example, TRUE gives false.
                info.on = "true" == value
            }
            "SetPoint" -> {
                info.setPoint = value.toInt()
            }
        }
    }

    // 按period排序
    for (dayInfo in day) {
        // This is the same order the request builder uses: nonzero periods ascending, zero periods
        // last.
        dayInfo.list.sortWith { o1, o2 ->
            return@sortWith if (o1.period != 0 && o2.period != 0) {
                o1.period.compareTo(o2.period)
            } else {
                o2.period.compareTo(o1.period)
            }

        }
    }

    return day
}

fun convertTHScheduleResponse2GroupInfo(dayInfo: List<THScheduleDayInfo>): List<List<THScheduleDayInfo>> {
    val groupInfo = ArrayList<List<THScheduleDayInfo>>()
    // The LinkedHashMap keeps first-seen order, and groupInfo holds the same list objects, so a
    // later add also updates groups already added.
    val dayInfoMap = LinkedHashMap<String, MutableList<THScheduleDayInfo>>()
    dayInfo.forEach {
        val key = it.getKey()
        if (dayInfoMap.containsKey(key)) {
            dayInfoMap[key]?.add(it)
        } else {
            val list = mutableListOf(it)
            dayInfoMap[key] = list
            groupInfo.add(list)
        }
    }

    return groupInfo
}
