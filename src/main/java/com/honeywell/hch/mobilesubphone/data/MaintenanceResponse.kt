/*
 * Carries a maintenance window's start and end times as nullable strings, both absent by default.
 */
package com.honeywell.hch.mobilesubphone.data

    data class MaintenanceResponse(
        val endTime: String? = null,
        val startTime: String? = null
    )
