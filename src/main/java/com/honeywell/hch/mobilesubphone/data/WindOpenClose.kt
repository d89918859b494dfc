/*
 * Carries one PowerStatus string, which defaults to "0".
 */
package com.honeywell.hch.mobilesubphone.data

data class WindOpenClose(
    val PowerStatus: String = "0"
)
