/*
 * Total and unread event counts reported for a single location.
 */
package com.honeywell.hch.mobilesubphone.data

data class EventCountResponse(
        val locationId: Int,
        val total: Int,
        val unread: Int)
