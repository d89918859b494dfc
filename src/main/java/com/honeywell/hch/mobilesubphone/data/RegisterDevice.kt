/*
 * Received message that lists sub-device bindings, each made of a local id, a device id and a
 * parent id.
 */
package com.honeywell.hch.mobilesubphone.data

import java.util.ArrayList

/**
 * 注册并绑定子设备
 */
class RegisterDevice(jsonStr:String):ReceiveBaseData(jsonStr)
{
    var msgData: Data? = null

    class Data{
        /**
         * Starts as an empty list and has a non-null type, unlike the nullable lists in the other
         * messages.
         */
        var subDevices = ArrayList<DeviceBind>()
    }

    class DeviceBind{
        var localId = "0"
        var deviceId:Int = 0
        var parentId:Int = 0
    }
}
