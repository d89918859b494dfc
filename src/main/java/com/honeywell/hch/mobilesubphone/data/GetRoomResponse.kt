/*
 * Room reply for one location; groupList starts empty and locationId zero.
 */
package com.honeywell.hch.mobilesubphone.data

class GetRoomResponse {
    var locationId: Int = 0
        private set

    var groupList: List<RoomInfo> = emptyList()
}
