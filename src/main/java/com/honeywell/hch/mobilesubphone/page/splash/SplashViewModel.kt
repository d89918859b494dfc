/*
 * Runs the splash-screen startup chain and reports each outcome through three LiveData fields that
 * the screen observes. checkVersion posts the server's version data when the request succeeds; if
 * it fails, the chain moves on to tryAutoLogin. tryAutoLogin reads the maintenance file first and
 * goes to autoLogin only when no active window is found. autoLogin works from stored credentials
 * and persists the new session when it succeeds.
 */
package com.honeywell.hch.mobilesubphone.page.splash

import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.launchRequest
import com.honeywell.hch.mobilesubphone.data.AutoLoginRequest
import com.honeywell.hch.mobilesubphone.data.VersionResponse
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ioToMain
import com.honeywell.hch.mobilesubphone.model.PreferenceHelper
import com.honeywell.hch.mobilesubphone.page.maintenance.MaintenanceViewModel
import auth.TokenStore
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeoutException

class SplashViewModel : BaseViewModelKt() {

    /**
     * True means the login page must be shown (credentials are missing or auto-login failed).
     * False is posted after a successful auto-login and also when there is no network.
     */
    val autoLoginState = MutableLiveData<Boolean>()
    /**
     * Posted only with true, and only when the current time falls inside the maintenance window.
     */
    val loginPageState = MutableLiveData<Boolean>()
    val versionInfo = MutableLiveData<VersionResponse>()

    fun checkVersion() {
        requestService.getVersion().ioToMain().subscribe(object: LoadingObserver<VersionResponse>(disposables, null) {
            override fun onNext(t: VersionResponse) {
                super.onNext(t)
                versionInfo.postValue(t)
            }

            override fun onError(e: Throwable) {
                // Every failure, whether a network, timeout, HTTP or any other error, continues to
                // tryAutoLogin, so a failed version check never stops startup.
                if (e is IOException || e is UnknownHostException || e is TimeoutException || e is HttpException ||
                    e is ConnectException || e is SocketTimeoutException) {
                    tryAutoLogin()
                } else {
                    tryAutoLogin()
                }
            }
        })
    }

    /**
     * Asks for the maintenance file first: a window that holds now opens the maintenance page; no
     * window, one that is over or no answer goes on to the auto-login.
     */
    fun tryAutoLogin() {
        launchRequest({
            requestService.checkMaintenance(MaintenanceViewModel.url)
        }, { response ->
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val now = Date()
            // Both bounds are strict, so a time exactly equal to startTime or endTime counts as
            // outside the window. A window missing either bound is treated as no window.
            if (response.startTime != null && response.endTime != null &&
                now > sdf.parse(response.startTime) && now < sdf.parse(response.endTime)) loginPageState.postValue(true) else autoLogin()
        }, { autoLogin() })
    }

    private fun autoLogin() {
        val userName = LoginStore.getLoginPhone()
        val uuid = LoginStore.getLoginUuid()
        val token = TokenStore.getAutoLoginToken()
        // Missing stored credentials: the login page has to be shown
        if (uuid.isEmpty() || userName.isEmpty() || token.isEmpty()) {
            autoLoginState.postValue(true)
            return
        }
        // The credentials exist but no request can be sent, so false is posted without calling the
        // server.
        if (!AppUtils.isNetworkAvailable) {
            autoLoginState.postValue(false)
            return
        }

        val request = AutoLoginRequest(username = userName, autoLoginToken = token)
        // The phone UUID goes into the nested clientInfo after construction, not through the
        // constructor.
        request.clientInfo.phoneUUID = uuid

        launchRequest(
            response = {
                requestService.autoLogin(request)
            },
            success = {
                if (it.autoLoginToken.isNotEmpty()) {
                    TokenStore.setAutoLoginToken(it.autoLoginToken)
                    TokenStore.setSessionId(it.sessionId)
                    LoginStore.setLoginSession(it.sessionId)
                    PreferenceHelper.saveValue("user_info_sp", "user_id", it.userInfo!!.userID)
                }
                LoginStore.apply {
                    setLoginSession(it.sessionId)
                    setLoginUser(it.userInfo)
                    saveLogin(request.username, null, "86", request.clientInfo.phoneUUID)
                }
                autoLoginState.postValue(false)
            },
            error = { e ->
                if (e is IOException || e is UnknownHostException || e is TimeoutException || e is HttpException
                    || e is ConnectException || e is SocketTimeoutException) {
                    autoLoginState.postValue(true)
                } else {
                    autoLoginState.postValue(true)
                }
            }
        )
    }
}
