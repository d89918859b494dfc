/*
 * Models a device-list payload as a nullable list under the data key. Each entry describes one
 * device: its name, id, product model and class, sku, mac, location, optional parent, status,
 * permission, owner and three flags.
 */
package com.honeywell.hch.mobilesubphone.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GetDeviceList(jsonStr: String) : IAnalysed(jsonStr) {
    /**
     * The list has no default, so callers must null-check it before iterating.
     */
    @SerializedName("data")
    var data: ArrayList<info>? = null

    /**
     * Has a no-arg constructor, so Gson keeps these defaults for any key an entry lacks.
     */
    class info {
        @SerializedName("deviceName")
        var deviceName: String = ""
        @SerializedName("deviceId")
        var deviceId: Int = 0
        @SerializedName("productModel")
        var productModel: String = ""
        @SerializedName("productClass")
        var productClass: Int = 0
        @SerializedName("sku")
        var sku: String = ""
        @SerializedName("macId")
        var macId: String = ""
        @SerializedName("locationId")
        var locationId: Int = 0
        /**
         * parentDeviceId and status are nullable, unlike the other Int fields, which default to 0.
         */
        @SerializedName("parentDeviceId")
        var parentDeviceId: Int? = null
        @SerializedName("status")
        var status: Int? = null
        @SerializedName("permission")
        var permission: Int = 0
        @SerializedName("ownerId")
        var ownerId: Int = 0
        @SerializedName("ownerName")
        var ownerName: String = ""
        @SerializedName("isFavorite")
        var isFavorite: Boolean = false
        /**
         * isMovable and isDeletable default to true, while isFavorite defaults to false.
         */
        @SerializedName("isMovable")
        var isMovable: Boolean = true
        @SerializedName("isDeletable")
        var isDeletable: Boolean = true
    }
}
