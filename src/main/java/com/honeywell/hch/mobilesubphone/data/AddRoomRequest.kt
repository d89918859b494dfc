package com.honeywell.hch.mobilesubphone.data

/**
 * 添加房间请求
 * groupList代表添加的房间列表
 */
data class AddRoomRequest(val locationId: Int, var groupList: List<AddRoomInfo>) : ISerializable()
