package com.honeywell.hch.mobilesubphone.data

/**
 * As a data class, equality and hashCode cover all three fields.
 */
data class THScheduleResponse(
    val deviceId: Int,
    val deviceType: String,
    val value: String
)
