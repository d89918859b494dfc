/*
 * Response pairing a mac string with an sku string, both required.
 */
package com.honeywell.hch.mobilesubphone.data

data class PouMacResponse(
    val mac:String,
    val sku:String
)
