/*
 * Immutable holder that pairs a Wi-Fi SSID and password with a token string.
 */
package com.honeywell.hch.mobilesubphone.data

data class PouPassWordRequest(val ssid:String, val password: String, val token: String)
