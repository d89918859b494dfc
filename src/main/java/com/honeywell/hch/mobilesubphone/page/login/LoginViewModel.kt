/*
 * Logs a user in by phone, with a password or with a password plus an SMS code. Inputs are checked
 * first; then encryption info for the phone is fetched, a login request is built from it and sent,
 * and a successful response is saved before loginSuccess is set to true. The Rx chain is wrapped
 * in ResponseUtils.ioToMain. loginRequest is set partway through the chain and read in onNext, and
 * sessionToken must be non-null by then because both are force-unwrapped there. A 7021 error
 * re-enables the code button and shows the notice instead of going through the default error path.
 */
package com.honeywell.hch.mobilesubphone.page.login

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.data.LoginResponse
import com.honeywell.hch.mobilesubphone.data.PostEncryptInfo
import com.honeywell.hch.mobilesubphone.data.PostLogin
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ResponseUtils
import com.honeywellhome.waterleakage.mobilesubphone.R

class LoginViewModel : SMSViewModel() {
    val loadingVisibility = ObservableInt(View.VISIBLE)
    val noticeVisibility = ObservableInt(View.GONE)
    val loginSuccess = MutableLiveData<Boolean>()
    var loginRequest: PostLogin? = null
        private set

    var sessionToken: String? = null

    fun loginWithPassword(phone: String, pwd: String) {
        login(phone, pwd)
    }

    fun loginWithSmsCode(phone: String, pwd: String, smsCode: String) {
        // An empty phone or code does nothing. A code shorter than 4 characters, such as "123",
        // only posts the invalid-code message and sends no request.
        if (phone.isNotEmpty() && smsCode.isNotEmpty()) {
            if (smsCode.length < 4) {
                postMessage(getString(R.string.account_notice_invalidvcode))
            } else {
                login(phone, pwd, smsCode)
            }
        }
    }

    /**
     * smsCode stays null on the password path. An empty phone or pwd skips the request and only
     * sets the loading view to VISIBLE.
     */
    private fun login(phone: String, pwd: String, smsCode: String? = null) {
        if (phone.isNotEmpty() && pwd.isNotEmpty()) {
            //step 1: get encryption info
            val encryptInfo = PostEncryptInfo().apply {
                username = phone
            }

            ResponseUtils.ioToMain(
                    ResponseUtils.unwrapData(requestService.getEncrytInfo(encryptInfo))
                            //step 2: calculate security code for login in
                            .flatMap { buildLoginSingle(phone, pwd, smsCode, it) }
                            .flatMap {
                                // Kept in a field so that onNext can pass the exact request that
                                // was sent to saveLoginInfo.
                                loginRequest = it
                                requestService.login(it)
                            }
                            .applyResponseHandling()
            )
                    .subscribe(object : LoadingObserver<LoginResponse>(disposables, loadingLiveData) {
                        override fun onNext(t: LoginResponse) {
                            super.onNext(t)
                            saveLoginInfo(loginRequest!!, t, pwd, sessionToken!!)
                            loginSuccess.value = true
                        }

                        override fun onError(e: Throwable) {
                            // Both error paths first set loadingVisibility back to VISIBLE.
                            showLoading(true)
                            if(e is SMSViewModel.ErrorCode7021Exception){
                                codeButtonEnabled.set(true)
                                smsSent.value = true
                                noticeVisibility.set(View.VISIBLE)
                                handleError(e)
                            }else{
                                super.onError(e)
                            }
                        }
                    })
        }else{
            showLoading(true)
        }
    }

    /**
     * true maps to View.VISIBLE and false maps to View.GONE.
     */
    fun showLoading(showPage: Boolean) {
        loadingVisibility.set(if (showPage) View.VISIBLE else View.GONE)
    }

}
