/*
 * Message envelope of data, encrypt flag, mac and msgType; unset lateinit fields throw when read.
 */
package com.honeywell.hch.mobilesubphone.data

class LeakChallenge {
    lateinit var data: String
    var encrypt: Boolean = false
    lateinit var mac:String
    lateinit var msgType: String
}
