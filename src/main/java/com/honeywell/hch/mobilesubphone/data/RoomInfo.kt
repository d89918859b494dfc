/*
 * Lets a room travel between Android components in a Parcel: writeToParcel writes groupId,
 * groupName, a presence flag, then the device ids, and the Parcel constructor reads them back in
 * that order, so the two must change together.
 */
package com.honeywell.hch.mobilesubphone.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 房间信息: one entry of a home's groupList, with the ids of the devices placed in the room.
 */
class RoomInfo(
    var groupId: Int = 0,
    var groupName: String = "",
    var deviceIds: List<Int>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        if (parcel.readInt() == 0) null else parcel.createIntArray()!!.toList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupId)
        parcel.writeString(groupName)
        // The flag 1 or 0 lets a null list come back null instead of empty.
        deviceIds?.let {
            parcel.writeInt(1)
            parcel.writeIntArray(it.toIntArray())
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomInfo> {
        override fun createFromParcel(parcel: Parcel): RoomInfo = RoomInfo(parcel)

        override fun newArray(size: Int): Array<RoomInfo?> = arrayOfNulls(size)
    }
}
