package com.honeywell.hch.mobilesubphone.data

/**
 * Des    : WiFi实时状态
 */
data class StatusResponse (val runStatus: List<RunStatu>?)
