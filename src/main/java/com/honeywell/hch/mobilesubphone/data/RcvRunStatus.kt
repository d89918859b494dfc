/*
 * Received message that nests run status three levels deep: a payload, then one entry per location
 * id, then one entry per device with model, id and status. The payload, the per-location list and
 * each per-device list are all nullable, so a reader must check each level. Strings default to
 * empty and ids default to 0.
 */
package com.honeywell.hch.mobilesubphone.data

import java.util.ArrayList

class RcvRunStatus(jsonStr: String):ReceiveBaseData (jsonStr) {

    var msgData : data? = null

    class data{
        var runStatus: ArrayList<preRunStatus>? = null
    }

    class preRunStatus{
        var locationId : Int = 0
        var runStatus : ArrayList<RunStatus>? = null
    }

    class RunStatus{
        var productModel : String = ""
        var deviceId : Int = 0
        var runStatus : String = ""
    }

}
