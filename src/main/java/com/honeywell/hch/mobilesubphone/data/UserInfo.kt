/*
 * Holds a user's nickname, email and gender, each nullable and null by default.
 */
package com.honeywell.hch.mobilesubphone.data

data class UserInfo(
    var nickname: String? = null,
    var email: String? = null,
    var gender: String? = null,
)
