package com.honeywell.hch.mobilesubphone.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A home's scenario as the location list returns it.
 */
class Scenario(var locationScenario: Int = 0) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(locationScenario)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Scenario> {
        override fun createFromParcel(parcel: Parcel): Scenario = Scenario(parcel)

        override fun newArray(size: Int): Array<Scenario?> = arrayOfNulls(size)
    }
}
