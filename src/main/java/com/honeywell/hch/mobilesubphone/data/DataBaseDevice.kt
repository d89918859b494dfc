/*
 * Mutable device, owner and user record where every field starts at 0 or an empty string.
 */
package com.honeywell.hch.mobilesubphone.data

class DataBaseDevice {
    /**
     * The class has only a no-argument constructor, so each field is set after creation.
     */
    var deviceId : Int = 0
    var deviceName: String = ""
    var locationId: Int = 0
    var sku: String = ""
    var parentDeviceId: Int = 0
    var status: Int = 0
    var firmwareVersion: String = ""
    var macID: String = ""
    var ownerName: String = ""
    var ownerId: Int = 0
    var userName: String = ""
    var userId: Int = 0
    var userGender: Int = 0
    var permission: Int = 0
    var phoneNumber : String = ""

}
