package com.honeywell.hch.mobilesubphone

import androidx.databinding.ObservableBoolean
import auth.TokenStore
import com.honeywell.hch.mobilesubphone.base.BaseViewModel
import com.honeywell.hch.mobilesubphone.data.Location
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ioToMain

/**
 * Shared by the main screen and its tab fragments: the logged-out flag that keeps repeated kick,
 * session and maintenance events from being handled twice, and the home reload.
 */
class MainViewModel : BaseViewModel() {
    @Volatile
    private var loggedOut = false

    /** Whether the device list is in selection mode, set by DeviceFragment. */
    val deviceActionsVisible = ObservableBoolean(false)

    fun setLoggedOut(loggedOut: Boolean) {
        this.loggedOut = loggedOut
    }

    fun isLoggedOut(): Boolean = loggedOut

    /** Drops the stored token and session, so the next start does not auto-login. */
    fun clearLoginData() {
        TokenStore.setAutoLoginToken("")
        TokenStore.setSessionId("")
        LoginStore.setLoginSession("")
        HomeDataRepository.getInstance().reset()
    }

    /**
     * Reloads homes, rooms, devices and status; the repository posts homeUpdateEvent. Opens the
     * WebSocket on the first call, so pushes (status, alarms, kick-out) reach the main screen.
     */
    fun refresh() {
        if (loggedOut) {
            return
        }
        WebSocketHelper.instance
        HomeDataRepository.getInstance().fetchHomes().ioToMain()
            .subscribe(object : LoadingObserver<List<Location>>(disposables, null) {})
    }
}
