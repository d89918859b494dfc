/*
 * Received message whose payload, when present, holds a nullable list of AlarmInfo entries.
 */
package com.honeywell.hch.mobilesubphone.data

import java.util.ArrayList

class RcvAlarmNew(jsonStr: String):ReceiveBaseData(jsonStr) {
    var msgData: Data? = null

    class Data{
        var alarms:ArrayList<AlarmInfo>? = null
    }
}
