/*
 * Wraps a single request string in a data class whose field can be changed after construction.
 */
package com.honeywell.hch.mobilesubphone.data

data class PouCommendRequest(
    var request:String
)
