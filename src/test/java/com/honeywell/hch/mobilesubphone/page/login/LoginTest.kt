package com.honeywell.hch.mobilesubphone.page.login

import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in from the login screen, with the password or with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val cloud get() = AppDriver.cloud

    @Test
    fun passwordLoginOpensMainScreenAndTheNextStartLogsInWithTheStoredToken() {
        cloud.accounts.create("13900000001", "Secret123", "Tester")
        val login = AccountSteps.loginScreen()
        AccountSteps.logIn(login, "13900000001", "Secret123")
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        val account = cloud.accounts.find("13900000001")
        assertEquals(account.autoLoginToken, auth.TokenStore.getAutoLoginToken())
        assertEquals(account.sessionId, LoginStore.getSessionId())
        AppDriver.launchFromLauncher()
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }
}
