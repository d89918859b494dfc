/*
 * Paging request for a location's events; the defaults let callers pass only the location id.
 */
package com.honeywell.hch.mobilesubphone.data

data class EventListRequest(
        val locationId: Int,
        val startId: Long = -1,
        val pageSize: Int = 20,
        val eventCategory: Int = 0
)
