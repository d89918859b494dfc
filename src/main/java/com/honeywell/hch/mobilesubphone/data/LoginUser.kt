/*
 * Holds the logged-in user's profile with defaults for every field, so an empty instance can be
 * built, and offers a nickname shortened for display.
 */
package com.honeywell.hch.mobilesubphone.data

/**
 * @类描述:登陆用户信息
 */
data class LoginUser (
    var userID : Int = 0,
    var username : String ="",
    var nickname : String ="",
    var country: String ="",
    var countryCode: String ="",
    var isActivated : Int = 0,
    var email : String? = null,
    var userType : Int = 1){
    /**
     * Returns only the first six characters, so a nine-character nickname yields its first six and
     * shorter ones come back unchanged.
     */
    fun getShowNickName() : CharSequence{
        if (nickname.length>6){
            return nickname.subSequence(0,6);
        }
        return nickname;
    }
}
