/*
 * Holds weather readings as required strings, plus an Int code. None of the values has a default.
 */
package com.honeywell.hch.mobilesubphone.data

data class WeatherResponse(
    val airPressure: String,
    val aqi: String,
    val code: Int,
    val high: String,
    val low: String,
    val pm25: String,
    val temperature: String,
    val wind: String
)
