/*
 * Carries a message type and a string payload that Gson serializes as a whole into the JSON
 * request body; the printable form returns that same JSON unchanged.
 */
package com.honeywell.hch.mobilesubphone.net.wifi20

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import request.JsonRequestable

class MessageData: JsonRequestable,Serializable {

    @SerializedName("msgType")
    var msgType:String?=null
    @SerializedName("data")
    var data:String?=null

    override fun getRequest(gson: Gson): String {
        val str: String=gson.toJson(this)
        return str
    }

    override fun getPrintableRequest(gson: Gson): String {
        return getRequest(gson)
    }
}
