package com.honeywell.hch.mobilesubphone.data

/**
 * Stored as a String, so callers must put these codes into text themselves.
 */
data class SetSwitch(
    // 0：制冷
    // 1：制热
    // 0xff:无效
    // 当前制冷制热状态设置（夏冬季状态）
    val DATAID6323: String
)
