/*
 * All fields start at zero or empty string; three also accept null.
 */
package com.honeywell.hch.mobilesubphone.data

class UpdateHomeRequest {
    var longitude = 0
    var latitude = ""
    var newName = ""
    var locationId = 0
    var state: String? = ""
    var city: Int = 0
    var district: String? = ""
    var street: String? = ""

}
