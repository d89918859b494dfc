/*
 * Data class holding one mutable response string, which falls back to a fixed literal when no
 * value is given.
 */
package com.honeywell.hch.mobilesubphone.data

data class PouOpenGateWayRequest(var response: String = "hexString")
