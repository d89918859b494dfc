package com.honeywell.hch.mobilesubphone.data

import com.google.gson.JsonObject

/**
 * The run status of the devices of one home, as listRunStatus returns it.
 */
class RunStatu(
    var locationId: Int = 0,
    var runStatus: List<DeviceRunStatus>? = null
) {
    /**
     * runStatus is the device's status object; callers keep its JSON text.
     */
    class DeviceRunStatus(
        var deviceId: Int = 0,
        var runStatus: JsonObject? = null,
        var localId: String = ""
    )
}
