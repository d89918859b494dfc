/*
 * Passes the JSON string to ReceiveBaseData and holds a list of entries that carry device IDs.
 */
package com.honeywell.hch.mobilesubphone.data

import java.util.ArrayList

class DeviceChangeReceive(jsonStr: String) : ReceiveBaseData(jsonStr) {
    /**
     * Stays null until it is set, and this class never fills it.
     */
    var msgData: ArrayList<info>? = null

    class info{
        var deviceId : Int = 0
    }
}
