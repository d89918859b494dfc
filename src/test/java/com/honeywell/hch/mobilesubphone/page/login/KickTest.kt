/*
 * Tests the two ways the app sends a logged-in user back to login: a session the cloud has ended,
 * and a login from another phone. In both cases a new MainActivity intent is started. The test
 * hands that intent to the running activity through onNewIntent, which then starts LoginActivity,
 * and checks the dialog text on the login screen.
 */
package com.honeywell.hch.mobilesubphone.page.login

import androidx.test.platform.app.InstrumentationRegistry
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.data.PostGetSMSCode
import com.honeywell.hch.mobilesubphone.data.PostLogin
import com.honeywell.hch.mobilesubphone.net.RequestClient
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.PasswordHasher

/** A session that the cloud has ended, or a login on another phone, brings the login screen with the kick dialog. */
@RunWith(RobolectricTestRunner::class)
class KickTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    @Test
    fun anExpiredSessionLeadsFromMainScreenToLoginWithTheSessionDialog() {
        AppDriver.cloud.accounts.create("13900000031", "Secret123", "Tester")
        AccountSteps.logIn(AccountSteps.loginScreen(), "13900000031", "Secret123")
        val toMain = AppDriver.nextStarted()!!
        // The session ends after login but before the main screen launches, so the main screen's
        // first requests meet the ended session.
        AppDriver.cloud.accountRoutes.expireSession("13900000031")
        val main = AppDriver.launch(toMain)
        val restart = AppDriver.nextStarted()!!
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The restart intent is delivered by hand to the running main activity through the
        // instrumentation.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, restart)
        val next = AppDriver.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The auto-login token is cleared to an empty string.
        assertEquals("", auth.TokenStore.getAutoLoginToken())
        val login = AppDriver.launch(next)
        AppDriver.idleUntil(1000) { false }
        assertTrue(AppDriver.texts(login).any { it.endsWith(login.getString(R.string.account_pop_sessionout)) })
    }

    @Test
    fun aLoginOnAnotherPhoneKicksThisOneOutToLoginWithTheKickDialog() {
        val cloud = AppDriver.cloud
        val account = cloud.accounts.create("13900000032", "Secret123", "Tester")
        AccountSteps.logIn(AccountSteps.loginScreen(), "13900000032", "Secret123")
        val main = AppDriver.launch(AppDriver.nextStarted()!!)
        // Waits until the cloud counts one open socket for the account before the second login.
        assertTrue(AppDriver.idleUntil { cloud.sockets.openCount(account) == 1 })
        // The app on another phone: it sends the SMS code the cloud asks for there.
        val service = RequestClient.getInstance().service
        service.sendSMS(PostGetSMSCode().apply { phoneNum = "13900000032" }).blockingFirst()
        val elsewhere = PostLogin().apply {
            // The password is hashed with the account's salt, and the SMS code is the one the
            // cloud holds after sendSMS.
            UserLoginRequest("13900000032", PasswordHasher.hashpw("Secret123", account.salt), cloud.accountRoutes.smsCode("13900000032"))
            isEncrypted = 1
            clientInfo.phoneUUID = "another-phone"
        }
        // errorCode 0 means the second login succeeded. This app is then sent a restart intent
        // with kick set.
        assertEquals(0, service.login(elsewhere).blockingFirst().errorCode)
        val restart = AppDriver.nextStarted()!!
        assertTrue(restart.getBooleanExtra("kick", false))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, restart)
        val login = AppDriver.launch(AppDriver.nextStarted()!!)
        AppDriver.idleUntil(1000) { false }
        assertTrue(AppDriver.texts(login).any { it.endsWith(login.getString(R.string.account_pop_kickedout)) })
    }
}
