/*
 * Request moving each listed device into its group within one location.
 */
package com.honeywell.hch.mobilesubphone.data

data class EditDeviceRoomRequest(val locationId: Int, var deviceList: List<EditDeviceRoom>) : ISerializable()
