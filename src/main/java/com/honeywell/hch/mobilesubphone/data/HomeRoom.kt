/*
 * Pairs a location id with its rooms; groupList starts as an empty list.
 */
package com.honeywell.hch.mobilesubphone.data

class HomeRoom {
    var locationId: Int = 0;
    var groupList: List<RoomInfo> = emptyList()
}
