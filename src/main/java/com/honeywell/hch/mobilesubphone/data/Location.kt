/*
 * Holds a location's ownership, address, scenario and optional room and device lists, and
 * serializes them by hand for Android's Parcel. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them, including the nested Scenario and each RoomInfo and
 * DeviceResponse. Any change to one side has to be mirrored on the other. Each nullable list is
 * encoded as a presence flag (0 or 1), then a count, then that many elements. Helper methods
 * filter devices by type string and return device ids, or null when devices is null.
 */
package com.honeywell.hch.mobilesubphone.data

import android.os.Parcel
import android.os.Parcelable
import com.honeywell.hch.mobilesubphone.data.GetLocationList.Scenario
import device.types.DeviceTypes
import kotlinx.parcelize.parcelableCreator

data class Location(
    val authorizedType: Int,
    val locationId: Int,
    val name: String,
    val ownerId: Int,
    val ownerName: String? = null,
    val ownerPhoneNumber: String? = null,
    val scenario: Scenario,
    var city: Int,
    var country: String? = null,
    var province: String? = null,
    var state: String? = "",
    var district: String? = "",
    var street: String? = null,
    var rooms: MutableList<RoomInfo>? = null,
    var devices: MutableList<DeviceResponse>? = null
) : Parcelable {


    /**
     * Reads in the same order that writeToParcel writes; name is asserted non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        Scenario.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0){
            null
        }else{
            // With flag 1 the count comes next: for example, flag 1 and count 2 read two RoomInfo
            // entries, while flag 0 leaves rooms null.
            val list = ArrayList<RoomInfo>()
            val size = parcel.readInt()
            (0 until size).forEach { _ ->
                list.add(RoomInfo.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if(parcel.readInt() == 0){
            null
        }else{
            // DeviceResponse entries are rebuilt through the Parcelize-generated creator, not a
            // hand-written CREATOR.
            val list = ArrayList<DeviceResponse>()
            val size = parcel.readInt()
            (0 until size).forEach { _ ->
                list.add(parcelableCreator<DeviceResponse>().createFromParcel(parcel))
            }
            list
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authorizedType)
        parcel.writeInt(locationId)
        parcel.writeString(name)
        parcel.writeInt(ownerId)
        parcel.writeString(ownerName)
        parcel.writeString(ownerPhoneNumber)
        // Scenario writes its own fields inline, so they sit between ownerPhoneNumber and city in
        // the stream.
        scenario.writeToParcel(parcel, flags)
        parcel.writeInt(city)
        parcel.writeString(country)
        parcel.writeString(province)
        parcel.writeString(state)
        parcel.writeString(district)
        parcel.writeString(street)
        // An empty list still writes flag 1 and count 0, so it reads back as an empty list, not
        // null.
        rooms?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { room ->
                room.writeToParcel(parcel,flags)
            }
        }?:parcel.writeInt(0)
        devices?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { device ->
                device.writeToParcel(parcel,flags)
            }
        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null when devices is null, and an empty list when no device has this type.
     */
    fun getBCFDevice():List<Int>? = devices?.filter { it.type == "BCF" }?.map { it.deviceId }

    fun getBWSDevice():List<Int>? = devices?.filter { it.type == "BWS" }?.map { it.deviceId }

    fun getDeviceByType(type: String):List<Int>? = devices?.filter { it.type == type }?.map { it.deviceId }

    fun getPouDevice():List<Int>? = devices?.filter { it.type == "POU" }?.map { it.deviceId }

    /**
     * Returns the matching DeviceResponse objects rather than ids, chosen by
     * DeviceTypes.isLeakDevice.
     */
    fun getLeakDevices() = devices?.filter { DeviceTypes.isLeakDevice(it.type) }

    fun getTempDevice():List<Int>? = devices?.filter { it.type == "Temp_Controller" }?.map { it.deviceId }

    /**
     * Returns the first device typed leakSensor, or null when none matches or devices is null.
     */
    fun hasLeakSensorDevice():DeviceResponse?= devices?.firstOrNull { it.type == "leakSensor" }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }


}
