/*
 * Gives each subclass errorCode and errorMsg fields, filled by getData's Gson parse.
 */
package com.honeywell.hch.mobilesubphone.data

open class IAnalysed(str: String) : IBaseAnalysed(str) {
    var errorCode: Int = 0
    var errorMsg: String = ""
}
