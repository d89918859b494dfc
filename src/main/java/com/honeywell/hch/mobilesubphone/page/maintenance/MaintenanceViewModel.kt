/*
 * Polls a maintenance-status endpoint every minute and decides whether the app is still inside a
 * maintenance window. While the current time lies strictly between the reported start and end, it
 * publishes the window as an "HH:mm~HH:mm" string for the page to show. Outside that window, it
 * tries to restore the session from the stored auto-login token, phone and UUID. The outcome is
 * posted to loginState, which the activity observes to choose the next screen.
 */
package com.honeywell.hch.mobilesubphone.page.maintenance

import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.launchRequest
import com.honeywell.hch.mobilesubphone.data.AutoLoginRequest
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import io.reactivex.Observable
import com.honeywell.hch.mobilesubphone.model.PreferenceHelper
import auth.TokenStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class MaintenanceViewModel : BaseViewModelKt() {
    companion object {
        /** The maintenance address is a setting; runs point it at the local stand-in. */
        val url: String get() = System.getProperty("app.maintenance.url", "http://service.example:8089/v1/api/upgrade")
    }

    var loginState = MutableLiveData<Boolean>()
        private set
    val maintenanceWindow = MutableLiveData<String>()

    init {
        // Poll the maintenance status once a minute
        Observable.interval(0L, 60L, TimeUnit.SECONDS)
            .subscribe(object : LoadingObserver<Long>(disposables, null) {
                override fun onNext(t: Long) {
                    super.onNext(t)
                    checkMaintenance()
                }
            })
    }

    fun checkMaintenance() {
        launchRequest({
            requestService.checkMaintenance(url)
        }, { response ->
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val currentTime = Date()
            val startTime = response.startTime
            val endTime = response.endTime
            // If either time is missing, nothing is published and the next poll tries again.
            if (startTime != null && endTime != null) {
                val beginTime = sdf.parse(startTime)
                val finish = sdf.parse(endTime)
                // Both bounds are exclusive. For example, with start "2020-01-01 10:00:00", end
                // "2020-01-01 12:00:00" and current time 11:00, the window shows "10:00~12:00".
                if (currentTime > beginTime && currentTime < finish) {
                    val sdf = SimpleDateFormat("HH:mm")
                    maintenanceWindow.value = "${sdf.format(beginTime)}~${sdf.format(finish)}"
                } else {
                    // Maintenance is over: restore the session before leaving this page
                    var userLoginToken = TokenStore.getAutoLoginToken()
                    val phone = LoginStore.getLoginPhone()
                    var phoneUUID = LoginStore.getLoginUuid()
                    // If any stored credential is empty, no request is sent and the user is routed
                    // to login.
                    if (phoneUUID.isEmpty() || phone.isEmpty() || userLoginToken.isEmpty()) {
                        loginState.postValue(true)
                        return@launchRequest
                    }
                    val data = AutoLoginRequest(phone, userLoginToken)
                    data.clientInfo.phoneUUID = phoneUUID
                    launchRequest({
                        requestService.autoLogin(data)
                    }, {
                        // An empty returned token leaves the stored token untouched, yet the
                        // session, user and login details below are still saved and false is
                        // posted.
                        if (it.autoLoginToken.isNotEmpty()) {
                            TokenStore.setAutoLoginToken(it.autoLoginToken)
                            TokenStore.setSessionId(it.sessionId)
                            LoginStore.setLoginSession(it.sessionId)
                            PreferenceHelper.saveValue(
                                "user_info_sp",
                                "user_id",
                                it.userInfo!!.userID
                            )
                        }
                        LoginStore.apply {
                            setLoginSession(it.sessionId)
                            setLoginUser(it.userInfo)
                            saveLogin(data.username, null, "86", data.clientInfo.phoneUUID)
                        }
                        loginState.postValue(false)
                    }, {
                        // A failed auto-login request also sends the user to the login page.
                        loginState.postValue(true)
                    })
                }
            }
        }, {
        })
    }
}
