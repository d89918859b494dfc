/*
 * Generic server reply that holds errorCode, errorMsg and a nullable typed data payload.
 */
package com.honeywell.hch.mobilesubphone.data

class BaseResponse<T> : java.io.Serializable {
    var errorCode = 0
    var errorMsg = ""
    var data: T? = null
}
