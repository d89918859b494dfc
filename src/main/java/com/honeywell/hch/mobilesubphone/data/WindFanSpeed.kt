/*
 * Carries one fan speed string, which is empty by default.
 */
package com.honeywell.hch.mobilesubphone.data

data class WindFanSpeed(
    val fanSpeed: String = ""
)
