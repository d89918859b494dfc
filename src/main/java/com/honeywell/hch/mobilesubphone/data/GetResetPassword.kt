/*
 * Reset-password reply; with data typed Void, only errorCode and errorMsg carry content.
 */
package com.honeywell.hch.mobilesubphone.data

class GetResetPassword(str: String) : IAnalysed(str) {
    var data: Void? = null

        private set
}
