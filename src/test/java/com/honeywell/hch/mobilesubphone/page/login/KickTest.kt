package com.honeywell.hch.mobilesubphone.page.login

import androidx.test.platform.app.InstrumentationRegistry
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A session that the cloud has ended brings the login screen with the kick dialog. */
@RunWith(RobolectricTestRunner::class)
class KickTest {
    @Test
    fun anExpiredSessionLeadsFromMainScreenToLoginWithTheSessionDialog() {
        AppDriver.cloud.accounts.create("13900000031", "Secret123", "Tester")
        AccountSteps.logIn(AccountSteps.loginScreen(), "13900000031", "Secret123")
        val toMain = AppDriver.nextStarted()!!
        AppDriver.cloud.accountRoutes.expireSession("13900000031")
        val main = AppDriver.launch(toMain)
        val restart = AppDriver.nextStarted()!!
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, restart)
        val next = AppDriver.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals("", auth.TokenStore.getAutoLoginToken())
        val login = AppDriver.launch(next)
        AppDriver.idleUntil(1000) { false }
        assertTrue(AppDriver.texts(login).any { it.endsWith(login.getString(R.string.account_pop_sessionout)) })
    }
}
