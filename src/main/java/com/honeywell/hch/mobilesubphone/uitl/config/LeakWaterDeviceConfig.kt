/*
 * Carries a leak-water device's mac, token, sku, location id and name between Android components
 * by flattening them into a Parcel and rebuilding them through CREATOR.
 */
package com.honeywell.hch.mobilesubphone.uitl.config

import android.os.Parcel
import android.os.Parcelable

class LeakWaterDeviceConfig(
    var mac: String = "",
    var token: String = "",
    var sku: String = "",
    var locationId : Int = 0,
    var deviceName: String = ""
) :Parcelable{

    companion object CREATOR : Parcelable.Creator<LeakWaterDeviceConfig> {
        override fun createFromParcel(parcel: Parcel): LeakWaterDeviceConfig {
            // Reads in the order writeToParcel writes: mac, token, sku, the int locationId, then
            // deviceName. Reordering one side shifts every later field, and a null string throws
            // on !!.
            return LeakWaterDeviceConfig(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LeakWaterDeviceConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(mac)
            writeString(token)
            writeString(sku)
            writeInt(locationId)
            writeString(deviceName)
        }
    }
}
