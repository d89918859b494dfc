/*
 * SMS-code reply whose data holds an int isSend flag, zero by default.
 */
package com.honeywell.hch.mobilesubphone.data

class GetRetSMSCode(str: String) : IAnalysed(str) {
    var data: dataInfo? = null
        private set

    class dataInfo {
        var isSend: Int = 0;
    }
}
