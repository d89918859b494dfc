/*
 * Base view model for screens that send an SMS code and sign in. sendSMS posts the request and
 * maps its error codes to exceptions. Only on success does it start a 60-second countdown that
 * disables the send button and shows the seconds left. Subclasses build login requests with
 * buildLoginSingle and turn a BaseResponse into its data or a typed exception with
 * applyResponseHandling or applyLoginResponseHandling. They persist a successful login with
 * saveLoginInfo.
 */
package com.honeywell.hch.mobilesubphone.page.login

import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import auth.TokenStore
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.BaseResponse
import com.honeywell.hch.mobilesubphone.data.EncryptResponse
import com.honeywell.hch.mobilesubphone.data.GetRetSMSCode
import com.honeywell.hch.mobilesubphone.data.LoginResponse
import com.honeywell.hch.mobilesubphone.data.PostGetSMSCode
import com.honeywell.hch.mobilesubphone.data.PostLogin
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ioToMain
import com.honeywellhome.waterleakage.mobilesubphone.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import utils.PasswordHasher
import com.honeywell.hch.mobilesubphone.model.PreferenceHelper

open class SMSViewModel : BaseViewModelKt() {
    val sendCodeText = ObservableField<String>(getString(R.string.account_lbl_sendCode))
    val codeButtonEnabled = ObservableField<Boolean>(true)

    val smsSent = MutableLiveData<Boolean>()

    /**
     * Ticks once a second for 60000 ms. The label shows the resend text followed by the whole
     * seconds left, so 59400 ms left shows 59 after integer division.
     */
    val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        // Re-enables the button and leaves the plain resend text once time runs out.
        override fun onFinish() {
            codeButtonEnabled.set(true)
            sendCodeText.set(getString(R.string.common_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            codeButtonEnabled.set(false)
            sendCodeText.set("${getString(R.string.common_resend)}${millisUntilFinished / 1000}")
        }
    }

    protected fun buildLoginSingle(
        phone: String,
        pwd: String,
        smsCode: String?,
        response: EncryptResponse
    ): ObservableSource<PostLogin> {
        // Emits one PostLogin and completes, synchronously, on each subscription, so a flatMap
        // gets exactly one request per encryption response.
        return ObservableSource<PostLogin> { observer ->
            Log.d("getLoginRequest", "getLoginRequest: $response")
            PostLogin().let {
                // The password is hashed only when a salt is given
                val noSalt = response.encryptSalt.isNullOrEmpty()
                val newPWD: String = if (noSalt) pwd else PasswordHasher.hashpw(pwd, response.encryptSalt)
                // isEncrypted follows the same test as the password: 0 with the plain one, 1 with
                // the hash.
                it.isEncrypted = if (noSalt) 0 else 1
                it.UserLoginRequest(
                    phone, newPWD, smsCode
                )
                observer.onNext(it)
                observer.onComplete()
            }
        }
    }

    /**
     * Returns data on errorCode 0. A throw inside map becomes the stream's onError. 7021 and 7003
     * or 7004 get their own exception types, so an observer can tell them apart from the
     * IllegalAccessException used for every other code.
     */
    protected fun <T> Observable<BaseResponse<T>>.applyResponseHandling(): Observable<T> {
        return map { it ->
            when (it.errorCode) {
                0 -> it.data
                7021 -> throw ErrorCode7021Exception(it.errorMsg)
                7003, 7004 -> throw ErrorCode7003Or7004Exception(it.errorMsg)
                else -> throw IllegalAccessException(it.errorMsg)
            }
        }
    }

    protected fun <T> Observable<BaseResponse<T>>.applyLoginResponseHandling(): Observable<T> {
        // Same as applyResponseHandling, but singles out 7001 instead of 7021, 7003 and 7004.
        return map {
            when (it.errorCode) {
                0 -> it.data
                7001 -> throw ErrorCode7001Exception(it.errorMsg)
                else -> throw IllegalAccessException(it.errorMsg)
            }
        }
    }

    class ErrorCode7003Or7004Exception(msg: String) : Exception(msg)

    class ErrorCode7021Exception(msg: String) : Exception(msg)

    class ErrorCode7001Exception(msg: String) : Exception(msg)

    fun saveLoginInfo(
        loginRequest: PostLogin, loginResponse: LoginResponse, originPwd: String,
        nationCode: String?
    ) {
        /**
         * The tokens, session ids and user id preference are stored only when autoLoginToken is
         * non-empty. On that path userInfo must be non-null because of the !!.
         */
        if (loginResponse.autoLoginToken.isNotEmpty()) {
            TokenStore.setAutoLoginToken(loginResponse.autoLoginToken)
            TokenStore.setSessionId(loginResponse.sessionId)
            LoginStore.setLoginSession(loginResponse.sessionId)
            PreferenceHelper.saveValue(
                "user_info_sp",
                "user_id",
                loginResponse.userInfo!!.userID
            )
        }
        /**
         * User info and the saved credentials are stored on every call, with a null nationCode
         * stored as "86".
         */
        LoginStore.setLoginUser(loginResponse.userInfo)
        LoginStore.saveLogin(
            loginRequest.username,
            originPwd,
            nationCode ?: "86",
            loginRequest.clientInfo.phoneUUID
        )
    }

    fun sendSMS(phone: String, county: String? = null) {
        requestService.sendSMS(PostGetSMSCode().apply {
            this.phoneNum = phone
            // A null or blank county falls back to "86"
            this.countryCode = if (county.isNullOrBlank()) "86" else county.replace("+", "")
        }).map { it ->
            when (it.errorCode.toInt()) {
                0 -> it.data as GetRetSMSCode
                1001, 1005, 1009 -> throw IllegalAccessException(it.errorMsg)
                else -> throw IllegalAccessException(
                    MyApplication.getInstance().getString(R.string.account_notice_sendvcodefailed)
                )
            }
        }
            .ioToMain()
            .subscribe(object :
                LoadingObserver<GetRetSMSCode>(disposables, loadingLiveData) {
                override fun onNext(t: GetRetSMSCode) {
                    super.onNext(t)
                    // The countdown starts only after a successful send, so a failed request
                    // leaves the button enabled.
                    countDownTimer.start()
                }
            })
    }
}
