/*
 * Run-status reply listing devices; each Device pairs a deviceId with an online flag and fire
 * value.
 */
package com.honeywell.hch.mobilesubphone.data

class GetRunstatusById(str: String) : IAnalysed(str) {
    var data: Data = Data()

    class Device {
        var deviceId:Int = 0
        var online:Boolean = true
        var fire = 1
    }

    class Data {
        var devices: ArrayList<Device> = ArrayList<Device>()
    }
}
