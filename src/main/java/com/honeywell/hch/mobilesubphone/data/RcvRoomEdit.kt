/*
 * Received message whose payload is a nullable list of group and location id pairs, each
 * defaulting to 0.
 */
package com.honeywell.hch.mobilesubphone.data

class RcvRoomEdit(jsonStr: String) : ReceiveBaseData(jsonStr) {
    var msgData: List<Data>? = null

    class Data {
        var groupId: Int = 0
        var locationId: Int = 0
    }
}
