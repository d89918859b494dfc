/*
 * Common base for received messages; it adds error code, type, id, flag and message fields and
 * passes the raw string to IBaseAnalysed.
 */
package com.honeywell.hch.mobilesubphone.data

open class ReceiveBaseData (jsonStr: String) : IBaseAnalysed(jsonStr) {
    var errorCode:Int = 0
    var msgType:String = ""
    var msgId:String = ""
    var msgFlag = ""
    var erroMsg = ""
}
