/*
 * Received message that describes one added sub-device by device id, location id and serial
 * string; the ids default to 0.
 */
package com.honeywell.hch.mobilesubphone.data

class RcvSubDeviceAdd(jsonStr: String): ReceiveBaseData(jsonStr) {
    var msgData: Data? = null

    class Data{
        var deviceId:Int = 0
        var locationId:Int = 0
        var subDeviceSN:String = ""
    }
}
