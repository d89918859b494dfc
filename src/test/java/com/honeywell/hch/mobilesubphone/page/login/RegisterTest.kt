/*
 * Registers a new account from the login screen, driven through AccountSteps.register, and checks
 * the result against the cloud's account record. A successful registration finishes the register
 * screen with RESULT_OK and stores the issued auto-login token. When the phone is already
 * registered, a ConfirmCancelDialog appears with the app's already-signed-up text.
 */
package com.honeywell.hch.mobilesubphone.page.login

import android.app.Activity
import android.view.View
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityLoginPageBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityRegisterBinding
import com.honeywell.hch.mobilesubphone.dialog.ConfirmCancelDialog
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Registering from the login screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val cloud get() = AppDriver.cloud

    @Test
    fun registeringWithTheSmsCodeLogsInAndOpensMainScreen() {
        val login = AccountSteps.loginScreen()
        // countryIndex 1 is the second country entry on the page, and the account it produces has
        // country code "852"; the nickname "Nick" checked below comes from AccountSteps.register,
        // which is given none here.
        val register = AccountSteps.register(login, "13900000011", "Secret123", countryIndex = 1)
        assertTrue(AppDriver.idleUntil { register.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        val account = cloud.accounts.find("13900000011")
        assertEquals("852", account.countryCode)
        assertEquals("Nick", account.nickname)
        assertEquals(account.autoLoginToken, auth.TokenStore.getAutoLoginToken())
        // Robolectric does not pass results between activities, so receiveResult hands the
        // register screen's RESULT_OK to the login screen, which must then start MainActivity.
        shadowOf(login).receiveResult(register.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun aPhoneAlreadyRegisteredShowsTheAppsMessage() {
        cloud.accounts.create("13900000012", "Secret123", "Tester")
        val register = AccountSteps.register(AccountSteps.loginScreen(), "13900000012", "Secret123")
        assertTrue(AppDriver.idleUntil { AppDriver.shownDialogs(register).any { it is ConfirmCancelDialog } })
        // Matched with endsWith because the shown text may carry something in front of the app's
        // string.
        assertTrue(AppDriver.texts(register).any { it.endsWith(register.getString(R.string.account_pop_alreadysignedup)) })
    }
}
