/*
 * Describes a location-list reply: the inherited getData parses the JSON into a new
 * GetLocationList whose data.locations holds LocationInfo records. Their lateinit fields are set
 * only by parsing, so reading one the JSON lacked throws. Scenario is also Parcelable, writing and
 * reading its single int.
 */
package com.honeywell.hch.mobilesubphone.data

import android.os.Parcel
import android.os.Parcelable

class GetLocationList(str: String) : IAnalysed(str) {
    lateinit var data: DataInfo

    class DataInfo {
        lateinit var locations: ArrayList<LocationInfo>;
    }

    class LocationInfo {
        var locationId: Int = 0;
        lateinit var name: String
        lateinit var city: String
        lateinit var district: String
        lateinit var street: String
        lateinit var state: String
        lateinit var ownerId: String
        lateinit var ownerName: String
        lateinit var ownerPhoneNumber: String
        lateinit var scenario: Scenario
        var authorizedType: Int = 0;
    }

    /** A home's scenario; also what Location carries, so it travels in a Parcel too. */
    class Scenario() : Parcelable {
        var locationScenario: Int = 0;

        /**
         * Reads the one int in the same order writeToParcel writes it.
         */
        constructor(parcel: Parcel) : this() {
            locationScenario = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(locationScenario)
        }

        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so Android finds the static creator it needs to rebuild Scenario.
         */
        companion object CREATOR : Parcelable.Creator<Scenario> {
            override fun createFromParcel(parcel: Parcel): Scenario = Scenario(parcel)

            override fun newArray(size: Int): Array<Scenario?> = arrayOfNulls(size)
        }
    }
}
