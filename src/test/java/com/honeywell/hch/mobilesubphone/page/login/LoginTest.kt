/*
 * Drives the login screen under Robolectric against the cloud that AppDriver holds. Each test
 * creates an account there, opens the login screen through AccountSteps and reads the outcome from
 * the activity that AppDriver records as started next. A login succeeds when MainActivity is that
 * next start and the cloud's token and session equal what TokenStore and LoginStore hold. A login
 * fails when a toast shows the app's login-failed string and nothing starts.
 */
package com.honeywell.hch.mobilesubphone.page.login

import android.view.View
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityLoginPageBinding
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Logging in from the login screen, with the password or with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter rather than a stored value, so each use reads AppDriver.cloud again instead of
     * keeping the instance seen when the test class was built.
     */
    private val cloud get() = AppDriver.cloud

    @Test
    fun passwordLoginOpensMainScreenAndTheNextStartLogsInWithTheStoredToken() {
        cloud.accounts.create("13900000001", "Secret123", "Tester")
        val login = AccountSteps.loginScreen()
        AccountSteps.logIn(login, "13900000001", "Secret123")
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        val account = cloud.accounts.find("13900000001")
        // The auto-login token the cloud issued must be the one kept on the device, because the
        // second start below relies on it.
        assertEquals(account.autoLoginToken, auth.TokenStore.getAutoLoginToken())
        assertEquals(account.sessionId, LoginStore.getSessionId())
        // A second start from the launcher with no typing must still reach MainActivity, which
        // proves the stored token alone logs in.
        AppDriver.launchFromLauncher()
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun onAnotherPhoneTheCloudAsksForTheSmsCodeAndAWrongCodeFails() {
        cloud.accounts.create("13900000002", "Secret123", "Tester")
        AccountSteps.logIn(AccountSteps.loginScreen(), "13900000002", "Secret123")
        // Takes the MainActivity start left by the first login, so that the later nextStarted call
        // sees only the start that follows the SMS login.
        AppDriver.nextStarted()
        AccountSteps.newPhone()
        val login = AccountSteps.loginScreen()
        val b = AccountSteps.binding<ActivityLoginPageBinding>(login)
        // Before any attempt the code area is hidden, and the test expects it to appear only once
        // the cloud asks for a code.
        assertEquals(View.GONE, b.contentLayout.visibility)
        AccountSteps.logIn(login, "13900000002", "Secret123")
        // The cloud having an SMS code for this phone is the sign that it asked for one, so the
        // visibility check below waits on it.
        AppDriver.idleUntil { cloud.accountRoutes.smsCode("13900000002") != null }
        assertEquals(View.VISIBLE, b.contentLayout.visibility)
        b.vcodeEdit.setText("1234")
        b.loginButton.performClick()
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.account_notice_loginfailed), ShadowToast.getTextOfLatestToast())
        // The code the cloud actually issued is read back from accountRoutes, so this second try
        // must succeed where "1234" failed.
        b.vcodeEdit.setText(cloud.accountRoutes.smsCode("13900000002"))
        b.loginButton.performClick()
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun wrongPasswordShowsTheAppsMessageAndAnEmptyFieldSendsNothing() {
        cloud.accounts.create("13900000003", "Secret123", "Tester")
        val login = AccountSteps.loginScreen()
        // The request count is taken before the two logins with an empty field; it must stay the
        // same, which shows the screen refuses them before sending anything.
        val requests = cloud.server.requestCount
        AccountSteps.logIn(login, "13900000003", "")
        AccountSteps.logIn(login, "", "Secret123")
        // A bounded wait in which no activity may start, since neither half-filled login may
        // succeed.
        assertNull(AppDriver.nextStarted(1000))
        assertEquals(requests, cloud.server.requestCount)
        AccountSteps.logIn(login, "13900000003", "Wrong1234")
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.account_notice_loginfailed), ShadowToast.getTextOfLatestToast())
        assertNull(AppDriver.nextStarted(1000))
    }
}
