package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.model.PreferenceHelper
import auth.TokenStore

class GetLogin(str: String) : IAnalysed(str) {
    var data: LoginResponse? = null;
    /**
     * Called by getData on the parsed copy. Saves tokens and session only for a non-empty
     * auto-login token; any exception silently stops the remaining saves.
     */
    override fun analysed(retObject: Any) {
        var data = retObject as GetLogin
        try {
            if (data.data!!.autoLoginToken.count() > 0) {
                TokenStore.setAutoLoginToken(data.data!!.autoLoginToken)
                TokenStore.setSessionId(data.data!!.sessionId)

                LoginStore.setLoginSession(data.data!!.sessionId)
                PreferenceHelper.saveValue("user_info_sp", "user_id", data.data!!.userInfo!!.userID)
            }
        } catch (e: Exception) {
            var message = e.message
        }
    }
}
