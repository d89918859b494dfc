/*
 * Mutable registration form with username, password, country code, nickname and SMS code;
 * isEncrypted defaults to 0.
 */
package com.honeywell.hch.mobilesubphone.data

class RegisterRequest {
    var isEncrypted = 0
    var username: String = ""
    var password: String = ""
    var countryCode: String = ""
    var nickname: String = ""
    var smsCode: String = ""
}
