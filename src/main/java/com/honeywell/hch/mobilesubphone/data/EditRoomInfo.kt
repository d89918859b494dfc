/*
 * Group edit payload carrying the group's new name and icon index, defaulting to 1.
 */
package com.honeywell.hch.mobilesubphone.data

data class EditRoomInfo(var groupName: String, var iconIndex: Int = 1, val groupId: Int)
