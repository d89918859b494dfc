/*
 * Received message that carries one device id, which stays 0 until it is set.
 */
package com.honeywell.hch.mobilesubphone.data

class RcvDeviceEnroll(jsonStr:String): ReceiveBaseData(jsonStr) {
    var msgData: Data? = null

    class Data{
        var deviceId:Int = 0
    }
}
