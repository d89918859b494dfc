/*
 * Pairs a fan speed, empty by default, with a holdtime string that defaults to "255".
 */
package com.honeywell.hch.mobilesubphone.data

data class WindFanSpeedHold(
    val fanSpeed: String = "",
    val holdtime: String = "255"
)
