package com.honeywell.hch.mobilesubphone.data

/**
 * 添加房间信息 用于添加房间请求参数groupList内的元素。
 */
data class AddRoomInfo(var groupName: String, var type: Int = 1, var iconIndex: Int = 1)
