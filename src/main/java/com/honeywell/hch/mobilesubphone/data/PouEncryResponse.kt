/*
 * Response holding one random string, with data-class equality and copy.
 */
package com.honeywell.hch.mobilesubphone.data

data class PouEncryResponse(
    val random:String
)
