/*
 * Registers a new account, then signs in with the same credentials, using the request and error
 * helpers of SMSViewModel. register2 fetches the encryption info for the username, hashes the
 * password when a salt comes back, and sends the registration. Its success handler calls login2.
 * login2 fetches the encryption info again, builds the request through buildLoginSingle, keeps it
 * in pendingLogin, logs in, then stores the result through saveLoginInfo and sets loginSuccess.
 * username, password and countryCode must be set before either call, since each is read with !!.
 */
package com.honeywell.hch.mobilesubphone.page.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.LoginResponse
import com.honeywell.hch.mobilesubphone.data.PostEncryptInfo
import com.honeywell.hch.mobilesubphone.data.PostLogin
import com.honeywell.hch.mobilesubphone.data.RegisterRequest
import com.honeywell.hch.mobilesubphone.data.RegisterResponse
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ioToMain
import com.honeywell.hch.mobilesubphone.uitl.unwrapData
import com.honeywellhome.waterleakage.mobilesubphone.R
import utils.PasswordHasher

class RegisterViewModel : SMSViewModel() {
    val phone = ObservableField<String>()
    val nickname = ObservableField<String>()
    val countryCode = ObservableField<String>("86")
    val password = ObservableField<String>()

    val username = ObservableField<String>()

    val smsCode = ObservableField<String>()

    val smsCodeError = MutableLiveData<Boolean>()

    var pendingLogin: PostLogin? = null
        private set

    val loginSuccess = MutableLiveData<Boolean>()

    fun login2() {
        requestService.getEncrytInfo(PostEncryptInfo().apply {
            // This runs when login2 is called, not on subscription, so a null username throws from
            // login2 itself rather than reaching the observer.
            this.username = this@RegisterViewModel.username.get()!!
        }).unwrapData()
            .flatMap {
                // The smsCode argument is null, so this login uses the password alone.
                buildLoginSingle(
                    username.get()!!,
                    password.get()!!,
                    null,
                    it
                )
            }
            .flatMap {
                // Kept so that onNext can pass the exact request that was sent on to
                // saveLoginInfo.
                pendingLogin = it
                requestService.login(it)
            }
            .applyResponseHandling().ioToMain()
            .subscribe(object :
                LoadingObserver<LoginResponse>(disposables, loadingLiveData) {
                override fun onNext(t: LoginResponse) {
                    super.onNext(t)
                    // The plain password from the field is saved, not the hashed one carried in
                    // pendingLogin.
                    saveLoginInfo(
                        pendingLogin!!,
                        t,
                        password.get()!!,
                        countryCode.get()!!
                    )
                    loginSuccess.value = true
                }
            })
    }

    fun register2() {
        requestService.getEncrytInfo(PostEncryptInfo().apply {
            this.username = this@RegisterViewModel.username.get()!!
        }).unwrapData().flatMap {
            // Without a salt, the plain password is sent with isEncrypted 0. A non-blank salt
            // gives the hashed password and 1.
            var newPWD: String = password.get()!!
            var encrypted = 0
            if (!it.encryptSalt.isNullOrBlank()) {
                newPWD = PasswordHasher.hashpw(password.get(), it.encryptSalt)
                encrypted = 1
            }
            requestService.register(RegisterRequest().apply {
                // A null or empty nickname falls back to the username.
                this@apply.nickname = this@RegisterViewModel.nickname.get().takeIf { !it.isNullOrEmpty() }
                    ?: this@RegisterViewModel.username.get()!!
                this@apply.username = this@RegisterViewModel.username.get()!!
                this@apply.password = newPWD
                this@apply.countryCode = this@RegisterViewModel.countryCode.get()!!
                // Throwing inside flatMap turns an empty code into an error that reaches onError
                // below. Since it is not an ErrorCode7001Exception, it then goes on to
                // super.onError.
                this@apply.smsCode =
                    this@RegisterViewModel.smsCode.get().takeIf { !it.isNullOrEmpty() } ?: throw IllegalArgumentException(
                        MyApplication.getInstance().getString(
                            R.string.sms_is_empty
                        )
                    )
                this@apply.isEncrypted = encrypted
            })
        }
            .applyLoginResponseHandling().ioToMain()
            .subscribe(object : LoadingObserver<RegisterResponse>(disposables, loadingLiveData) {
                override fun onNext(t: RegisterResponse) {
                    super.onNext(t)
                    postMessage(
                        MyApplication.getInstance().getString(R.string.account_notice_signupsucceeded)
                    )
                    // Starts a separate chain with its own loading observer.
                    login2()
                }

                override fun onError(e: Throwable) {
                    // ErrorCode7001Exception comes from applyLoginResponseHandling. This case
                    // clears the loading flag itself and raises smsCodeError instead of using the
                    // default error handling.
                    if (e is ErrorCode7001Exception) {
                        loadingLiveData.value = false
                        smsCodeError.postValue(true)
                    } else {
                        super.onError(e)
                    }
                }
            })
    }
}
