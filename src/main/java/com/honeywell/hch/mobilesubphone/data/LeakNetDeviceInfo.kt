/*
 * Immutable value holding a device's numeric id, type, firmware, hardware and physical id.
 */
package com.honeywell.hch.mobilesubphone.data

data class LeakNetDeviceInfo(
    val deviceId: Int,
    val deviceType: String,
    val firmWareVersion: String,
    val hardwareVersion: String,
    val physicalDeviceId: String
)
