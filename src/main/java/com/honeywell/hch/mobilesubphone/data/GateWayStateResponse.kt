/*
 * Gson-mapped gateway state; status defaults to empty, and reason may be null.
 */
package com.honeywell.hch.mobilesubphone.data

import com.google.gson.annotations.SerializedName

class GateWayStateResponse {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("reason")
    var reason: String? = null
}
