/*
 * Request parameters holding a single deviceId, which defaults to zero.
 */
package com.honeywell.hch.mobilesubphone.data

class SocketUnBind: ISerializable() {
    //设备id
    var deviceId: Int = 0
}
