/*
 * Wraps one scheduleStatus string, which defaults to "1" if not given.
 */
package com.honeywell.hch.mobilesubphone.data

data class TempScheduleStatus(
    val scheduleStatus: String = "1"
)
