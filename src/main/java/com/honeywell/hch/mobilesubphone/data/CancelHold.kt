package com.honeywell.hch.mobilesubphone.data

/**
 * When you lift the do not disturb value is "0"
 */
data class CancelHold(val holdtime : String = "0")
