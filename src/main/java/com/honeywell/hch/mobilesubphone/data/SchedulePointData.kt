package com.honeywell.hch.mobilesubphone.data

/**
 * Only a value in range or 0xFFFF is expected; nothing here enforces it.
 */
data class SchedulePointData(
    //  定时计划的温度 0x01B0~0x0230 或0xFFFF 范围内 432，560   44-56
    // 0xFFFF 不规划
    var point: Int,
    var valueType: String,
)
