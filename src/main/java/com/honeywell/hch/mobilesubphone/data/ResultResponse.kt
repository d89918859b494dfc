/*
 * Holds a single mutable result string.
 */
package com.honeywell.hch.mobilesubphone.data

data class ResultResponse(var result:String)
