/*
 * Auto-login payload in which each new request gets a fresh AutoLoginInfo as clientInfo.
 */
package com.honeywell.hch.mobilesubphone.data

data class AutoLoginRequest(
    var username: String,
    var autoLoginToken: String,
    val applicationID: String = "<APPLICATION_ID>"
) {
    var clientInfo: AutoLoginInfo = AutoLoginInfo()
}
