/*
 * Request envelope written under the @SerializedName keys. The caller sets the payload and the
 * message type, and the class fills in the rest.
 */
package com.honeywell.hch.mobilesubphone.data

import com.google.gson.annotations.SerializedName
import java.util.UUID

class WSRequesData : ISerializable() {
    @SerializedName("msgId") private val msgId: String
    @SerializedName("msgData") var msgData: ISerializable? = null
    @SerializedName("msgFlag") private val msgFlag: String
    @SerializedName("msgType") var msgType: String = ""

    /**
     * Each new instance gets a fresh random UUID as its id, and its flag is always "request".
     */
    init {
        msgId = UUID.randomUUID().toString()
        msgFlag = "request"
    }
}
