/*
 * Bundles the power, fan, period and set-point values of one schedule entry.
 */
package com.honeywell.hch.mobilesubphone.data

data class SchedulePointGroup(
    val power: SchedulePowerData,
    val fan: ScheduleFanData,
    val period: SchedulePeriodData,
    val point: SchedulePointData
)
