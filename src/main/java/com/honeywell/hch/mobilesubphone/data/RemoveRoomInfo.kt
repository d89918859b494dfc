/*
 * Identifies one group to remove by its numeric id.
 */
package com.honeywell.hch.mobilesubphone.data

data class RemoveRoomInfo(val groupId: Int)
