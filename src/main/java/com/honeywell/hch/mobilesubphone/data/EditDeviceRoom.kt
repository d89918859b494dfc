/*
 * One device-to-group move; deviceId defaults to 1 when not given.
 */
package com.honeywell.hch.mobilesubphone.data

data class EditDeviceRoom(var deviceId: Int = 1, val groupId: Int)
