/*
 * Models encryption info: data carries the encrypted flag and salt. isAnalysedSuccess and
 * analysedErrorCode have no SerializedName and hold parse status.
 */
package com.honeywell.hch.mobilesubphone.data

import com.google.gson.annotations.SerializedName

class GetEncryptInfo(jsonStr: String) : IAnalysed(jsonStr) {
    var isAnalysedSuccess: Boolean = false
    @SerializedName("data")
    var data: dataInfo = dataInfo()
    var analysedErrorCode: String = ""

    class dataInfo {
        @SerializedName("isEncrypted")
        var isEncrypted: Int = 0
        @SerializedName("encryptSalt")
        var encryptSalt: String = ""
    }
}
