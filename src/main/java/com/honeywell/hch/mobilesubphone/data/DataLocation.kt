/*
 * Adds a mutable id and cityName to PostAddLocation, which default to 0 and an empty string.
 */
package com.honeywell.hch.mobilesubphone.data

class DataLocation : PostAddLocation(){
    var id = 0
    var cityName: String = ""
}
