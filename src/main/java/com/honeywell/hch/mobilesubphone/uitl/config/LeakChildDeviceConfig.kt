package com.honeywell.hch.mobilesubphone.uitl.config

import android.os.Parcel
import android.os.Parcelable

class LeakChildDeviceConfig(
    val sku: String = "",
    private val deviceName: String = "",
    val serialNumber: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(sku)
            writeString(deviceName)
            writeString(serialNumber)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeakChildDeviceConfig> {
        override fun createFromParcel(parcel: Parcel): LeakChildDeviceConfig {
            // Reads in the same order writeToParcel writes: sku, deviceName, then serialNumber. Changing one
            // side without the other swaps fields. A null string here throws on !!.
            return LeakChildDeviceConfig(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LeakChildDeviceConfig?> {
            return arrayOfNulls(size)
        }
    }
}
