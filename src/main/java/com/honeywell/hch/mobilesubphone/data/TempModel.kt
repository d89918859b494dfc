/*
 * Holds two string fields, defaulting to "0" and "1" when omitted.
 */
package com.honeywell.hch.mobilesubphone.data

data class TempModel(
    val deviceRunningMode: String = "0",

    val systemMode: String = "1"
)
