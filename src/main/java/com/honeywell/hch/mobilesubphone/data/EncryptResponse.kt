/*
 * Gson-mapped encryption flag and salt; since the class has a no-arg constructor, any missing key
 * keeps its default.
 */
package com.honeywell.hch.mobilesubphone.data

import com.google.gson.annotations.SerializedName

class EncryptResponse {
        @SerializedName("isEncrypted")
        var isEncrypted: Int = 0
        @SerializedName("encryptSalt")
        var encryptSalt: String = ""
}
