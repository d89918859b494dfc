/*
 * Turns the subclass instance into JSON with Gson on each read of jsonString.
 */
package com.honeywell.hch.mobilesubphone.data

import com.google.gson.Gson

open class ISerializable {
    open val jsonString: String
        get() {
        val json = Gson().toJson(this)

        return json
    }
}
