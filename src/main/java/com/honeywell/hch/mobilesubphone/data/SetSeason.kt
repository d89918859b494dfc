package com.honeywell.hch.mobilesubphone.data

/**
 * Stored as a String, so callers must put these codes into text themselves.
 */
data class SetSeason(
    // 0:冬季
    //1 :夏季
    //0xff：未知
    val DATAID6324: String,
)
