package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.model.PreferenceHelper
import auth.TokenStore

class GetLogin(str: String) : IAnalysed(str) {
    var data: LoginResponse? = null;
    /**
     * Called by getData on the parsed copy. Saves tokens and session only for a non-empty
     * auto-login token; user info is read before any save, and any exception is passed on to the caller.
     */
    override fun analysed(retObject: Any) {
        var data = retObject as GetLogin
        try {
            if (data.data == null) return
            if (data.data!!.autoLoginToken.count() > 0) {
                val userId = data.data!!.userInfo!!.userID
                TokenStore.setAutoLoginToken(data.data!!.autoLoginToken)
                TokenStore.setSessionId(data.data!!.sessionId)

                LoginStore.setLoginSession(data.data!!.sessionId)
                PreferenceHelper.saveValue("user_info_sp", "user_id", userId)
            }
        } catch (e: Exception) {
            throw e
        }
    }
}
