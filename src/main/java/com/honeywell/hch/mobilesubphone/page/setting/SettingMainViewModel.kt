/*
 * Performs logout and reports the outcome through logoutState, which SettingMainFragment observes.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.launchRequest
import com.honeywell.hch.mobilesubphone.model.LoginStore
import auth.TokenStore

class SettingMainViewModel : BaseViewModelKt() {
    private var logoutState = MutableLiveData<Boolean>()

    fun getLogoutState(): MutableLiveData<Boolean> {
        return logoutState
    }

    fun logout() {
        launchRequest(
            { requestService.logout() },
            {
                // In the block passed after the request, stored login data and the auto-login
                // token are blanked before true is posted. Observers therefore see the cleared
                // state.
                LoginStore.saveLogin(null, "", "")
                TokenStore.setAutoLoginToken("")
                getLogoutState().setValue(true)
            }
        )
    }
}
