/*
 * Wraps one page of events, and the list may be null.
 */
package com.honeywell.hch.mobilesubphone.data

data class EventListResponse(
        val events: List<Event>?)
