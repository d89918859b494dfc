/*
 * Mutable holder of a device id and a new name string.
 */
package com.honeywell.hch.mobilesubphone.data

class UpdateDeviceRequest(
    var deviceId: Int,
    var newName: String
)
