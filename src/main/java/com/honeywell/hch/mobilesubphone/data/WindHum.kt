/*
 * Carries one HumStatus string, which defaults to "1".
 */
package com.honeywell.hch.mobilesubphone.data

data class WindHum(
    val HumStatus: String = "1"
)
