/*
 * Leak detail reply tying a connectorUid and deviceId to a LeakNetDeviceInfo list.
 */
package com.honeywell.hch.mobilesubphone.data

data class LeakDetailResponse(val connectorUid: String,
                              val deviceId: Int,
                              val list: List<LeakNetDeviceInfo>)
