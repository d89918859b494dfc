/*
 * Request body that pairs a location id with the list of room entries to edit.
 */
package com.honeywell.hch.mobilesubphone.data

data class EditRoomRequest(
        val locationId: Int,
        var groupList: List<EditRoomInfo>
) : ISerializable()
