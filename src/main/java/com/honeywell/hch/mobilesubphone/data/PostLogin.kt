/*
 * Builds the login request body in one of two ways: from an explicit username, password and
 * optional SMS code, or for auto-login from the token and phone number kept in TokenStore. Both
 * overloads then fill clientInfo with device language, id and app version. Call one overload
 * before serializing, because the lateinit strings stay unset otherwise.
 */
package com.honeywell.hch.mobilesubphone.data

import util.DeviceIdProvider
import appinit.AppHolder
import auth.TokenStore

/**
 * @类描述:登陆接口
 */
class PostLogin : ISerializable() {

    fun UserLoginRequest(username: String, password: String, smsCode: String? = null) {
        this.username = username;
        this.password = password;
        this.smsCode = smsCode;
        this.setClientInfo();
    }

    /**
     * Exceptions are caught here, so building the request goes on with whatever clientInfo already
     * holds.
     */
    protected fun setClientInfo() {
        try {
            val context = AppHolder.getInstance().application.applicationContext
            val phoneUUID = DeviceIdProvider.getMac()
            this.clientInfo.osLanguage = DeviceIdProvider.getLanguage(context)
            this.clientInfo.phoneUUID = phoneUUID
            this.clientInfo.appVersion = DeviceIdProvider.getAppVersion(context)

        } catch (e: Exception) {
            e.message;
        }

    }

    /**
     * Sets autoLoginToken and username but not password, which stays uninitialized on this path.
     */
    fun UserLoginRequest() {
        this.autoLoginToken = TokenStore.getAutoLoginToken()
        this.username = TokenStore.getMobilePhone()
        this.setClientInfo();
    }


    lateinit var username: String
    lateinit var password: String
    var isEncrypted: Int = 0
    lateinit var autoLoginToken: String
    var isAuto:Boolean = false
    var smsCode: String? = null
    var clientInfo:datainfo = datainfo()
    val applicationID:String = "YOUR_APPLICATION_ID"
}
