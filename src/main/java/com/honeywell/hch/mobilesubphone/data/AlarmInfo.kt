/*
 * Holds one alarm record as a Parcelable so it can be passed through Android Parcels.
 * writeToParcel writes the thirteen fields in constructor order, and createFromParcel reads them
 * back in that same order, so the two must always change together.
 */
package com.honeywell.hch.mobilesubphone.data

import android.os.Parcel
import android.os.Parcelable

data class AlarmInfo(
    var alarmContent: String = "",
    var locationName: String = "",
    var isPopUp: Int = 0,
    var alarmTime: Long = 0L,
    var alarmCode: String = "",
    var isPushNotification: Int = 0,
    var deviceId: Int = 0,
    var deviceName: String = "",
    var notificationContent: String = "",
    var canEliminate: Int = 0,
    var locationId: Int = 0,
    var alarmId: Long = 0L,
    var alarmCategory: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AlarmInfo> {
        override fun createFromParcel(parcel: Parcel): AlarmInfo {
            // Each read must match writeToParcel by position and type, or every later field
            // shifts. Each string uses !!, so reading a null string throws instead of falling back
            // to the empty default.
            return AlarmInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AlarmInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * alarmTime and alarmId are written as Longs and the other numbers as Ints. The flags argument
     * is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(alarmContent)
        out.writeString(locationName)
        out.writeInt(isPopUp)
        out.writeLong(alarmTime)
        out.writeString(alarmCode)
        out.writeInt(isPushNotification)
        out.writeInt(deviceId)
        out.writeString(deviceName)
        out.writeString(notificationContent)
        out.writeInt(canEliminate)
        out.writeInt(locationId)
        out.writeLong(alarmId)
        out.writeInt(alarmCategory)
    }
}
