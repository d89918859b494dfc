/*
 * Login result holding user info, wsUrl array, session id and auto-login token.
 */
package com.honeywell.hch.mobilesubphone.data

class LoginResponse {
    var userInfo: LoginUser? = null
    var wsUrl: Array<String>? = null
    var sessionId: String = ""
    var autoLoginToken: String = ""
}
