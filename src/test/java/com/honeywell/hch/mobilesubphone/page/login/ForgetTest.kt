/*
 * Tests resetting a password from the login screen against the fake cloud. The reset page finishes
 * with RESULT_OK, and the test hands that result back to the login activity by hand. After that,
 * the old password fails and the new one starts MainActivity.
 */
package com.honeywell.hch.mobilesubphone.page.login

import android.app.Activity
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityLoginPageBinding
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Resetting a forgotten password from the login screen. */
@RunWith(RobolectricTestRunner::class)
class ForgetTest {
    /**
     * A getter, so each use reads AppDriver.cloud afresh.
     */
    private val cloud get() = AppDriver.cloud

    @Test
    fun resetWithTheSmsCodeThenTheOldPasswordFailsAndTheNewOneLogsIn() {
        cloud.accounts.create("13900000021", "Secret123", "Tester")
        val login = AccountSteps.loginScreen()
        val forget = AccountSteps.resetPassword(login, "13900000021", "Newpass456")
        assertTrue(AppDriver.idleUntil { forget.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(forget).resultCode)
        // receiveResult hands the reset page's result to the login activity, which then clears its
        // password field.
        shadowOf(login).receiveResult(forget.intent, Activity.RESULT_OK, null)
        assertEquals("", AccountSteps.binding<ActivityLoginPageBinding>(login).loginPwdEdit.text.toString())
        AccountSteps.logIn(login, "13900000021", "Secret123")
        // Waits for the login-failed toast. The assertion that follows checks the outcome rather
        // than the wait's result.
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == login.getString(R.string.account_notice_loginfailed) }
        assertEquals(login.getString(R.string.account_notice_loginfailed), ShadowToast.getTextOfLatestToast())
        AccountSteps.logIn(login, "13900000021", "Newpass456")
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }
}
