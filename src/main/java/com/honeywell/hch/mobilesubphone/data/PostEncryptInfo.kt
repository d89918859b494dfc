/*
 * Request body pairing a username with a fixed application id, serialized through ISerializable.
 */
package com.honeywell.hch.mobilesubphone.data

class PostEncryptInfo : ISerializable() {

    var username: String = ""
    val applicationID:String = "YOUR_APPLICATION_ID"
}
