package com.honeywell.hch.mobilesubphone.data

// deviceId :Required. ID of the target device
// groupId :Optional. ID of the group with which the device is bound
// authorizedType :Optional. Authorization type. The following values are valid:
// FUA: Full User Authority. The contact mode is ActiveMode or AlwaysMode.
// RUA: Restricted User Authority. The contact mode is AlwaysMode.
// Default: FUA
data class Device(val deviceId: Int, val locationId: Int, val groupId : Int? = null, val authorizedType: Int = 1)
