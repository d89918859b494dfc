/*
 * Removal request for one location that lists the groups to delete; it extends ISerializable.
 */
package com.honeywell.hch.mobilesubphone.data

data class RemoveRoomRequest(var locationId:Int,
                             var groups: List<RemoveRoomInfo>):ISerializable()
