/*
 * Follows the launcher start through the splash screen: the agreement dialog, the notification
 * prompt, the update check and auto-login, each judged by the next started activity or the dialog
 * shown. The cloud's setVersion takes a latest version, a minimum version, a forced flag and a
 * download link. 110 with no minimum raises no update prompt, while 111 as latest or as minimum
 * does. The @After step sets 110 again so that one test's update offer does not reach the next
 * test. StartSteps prepares the stored agreement and login before each launch.
 */
package com.honeywell.hch.mobilesubphone.page.splash

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.base.ConfirmDialog
import com.honeywell.hch.mobilesubphone.dialog.ConfirmCancelDialog
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.StartSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start from the launcher: agreement, update check, auto-login and where each leads. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @After
    fun noUpdate() = AppDriver.cloud.setVersion(110, 0, false, null)

    @Test
    fun firstStartShowsAgreementAndAgreeingWithNothingStoredLeadsToLogin() {
        val splash = AppDriver.launchFromLauncher()
        // The condition is never true, so this idles for the full 1000 to let the agreement dialog
        // appear.
        AppDriver.idleUntil(1000) { false }
        val agree = AppDriver.dialog(splash, "AgreeDialog")
        assertNotNull("agreement dialog on a first start", agree)
        // Agreeing stores AGREE_KEY as true in the default MMKV and, with no login stored, leads
        // to LoginActivity.
        agree!!.requireView().findViewById<View>(StartSteps.commitButtonId).performClick()
        val next = AppDriver.nextStarted()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(MMKV.defaultMMKV().decodeBool("AGREE_KEY", false))
        val login = AppDriver.launch(next!!)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.login_phone_edit).visibility)
    }

    @Test
    fun leavingTheAgreementClosesTheAppAndStoresNothing() {
        val splash = AppDriver.launchFromLauncher()
        AppDriver.idleUntil(1000) { false }
        // Leaving the agreement must finish the splash screen, start nothing and keep AGREE_KEY
        // false.
        AppDriver.dialog(splash, "AgreeDialog")!!.requireView().findViewById<View>(StartSteps.cancelButtonId).performClick()
        AppDriver.idleUntil(1000) { false }
        assertTrue(splash.isFinishing)
        assertNull(AppDriver.nextStarted(1000))
        assertTrue(!MMKV.defaultMMKV().decodeBool("AGREE_KEY", false))
    }

    @Test
    fun storedTokenThatTheCloudIssuedLeadsToMainScreen() {
        StartSteps.storeIssuedLogin("13800000001")
        AppDriver.launchFromLauncher()
        val next = AppDriver.nextStarted()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = AppDriver.launch(next!!)
        // Idles for a while so that the test can see MainActivity stays open and does not bounce
        // back.
        AppDriver.idleUntil(1000) { false }
        assertTrue(!main.isFinishing)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.home_tab).visibility)
    }

    @Test
    fun offlineWithStoredLoginStartsOnMainScreenWithoutAskingTheCloud() {
        // The token is never checked: with no active network the splash must go to MainActivity
        // without asking the cloud.
        StartSteps.storeLogin("13800000003", "never-checked")
        val connectivity = AppDriver.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        AppDriver.launchFromLauncher()
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun storedTokenTheCloudNeverIssuedLeadsToLogin() {
        StartSteps.storeIssuedLogin("13800000002")
        // Overwrites the issued token with one the cloud never issued, so that only the token
        // differs from the main-screen case; the cloud refuses it and the start goes to login.
        StartSteps.storeLogin("13800000002", "forged-token")
        AppDriver.launchFromLauncher()
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun notificationsOffPromptsForSettingsAndDecliningGoesOn() {
        StartSteps.agreed()
        val notifications = AppDriver.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(notifications).setNotificationsEnabled(false)
        // Launches the splash screen again on each call and returns the view of its notification
        // ConfirmCancelDialog, so each test step works on a fresh start.
        fun prompt(): View {
            val splash = AppDriver.launchFromLauncher()
            assertTrue(AppDriver.idleUntil { AppDriver.shownDialogs(splash).any { it is ConfirmCancelDialog } })
            return AppDriver.shownDialogs(splash).first { it is ConfirmCancelDialog }.requireView()
        }
        // Confirming opens the system's app notification settings; declining on a second start
        // goes on to login, since no login is stored.
        prompt().findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppDriver.nextStarted()?.action)
        prompt().findViewById<View>(StartSteps.cancelButtonId).performClick()
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun forcedUpdateShowsADialogWithoutCancelAndStops() {
        StartSteps.agreed()
        // A newer version with the forced flag shows a ConfirmDialog with no cancel button, and no
        // further activity starts.
        AppDriver.cloud.setVersion(111, 0, true, "https://127.0.0.1/app.apk")
        val splash = AppDriver.launchFromLauncher()
        assertTrue(AppDriver.idleUntil { AppDriver.shownDialogs(splash).any { it is ConfirmDialog } })
        assertNull(AppDriver.nextStarted(1000))
    }

    @Test
    fun minimumVersionAboveThisBuildForcesTheUpdateEvenWithoutTheFlag() {
        StartSteps.agreed()
        // The forced flag is off, but the minimum version 111 is above this build, and that alone
        // must force the same dialog.
        AppDriver.cloud.setVersion(110, 111, false, "https://127.0.0.1/app.apk")
        val splash = AppDriver.launchFromLauncher()
        assertTrue(AppDriver.idleUntil { AppDriver.shownDialogs(splash).any { it is ConfirmDialog } })
    }

    @Test
    fun optionalUpdateCanBeDeclinedAndTheStartGoesOn() {
        StartSteps.agreed()
        AppDriver.cloud.setVersion(111, 0, false, "https://127.0.0.1/app.apk")
        AppDriver.cloud.setVersionText("1.1.1", "修复问题", "Fixes")
        val splash = AppDriver.launchFromLauncher()
        assertTrue(AppDriver.idleUntil { AppDriver.shownDialogs(splash).any { it is ConfirmCancelDialog } })
        // The dialog text joins the version name with the third setVersionText argument; the
        // double space is what the app puts out.
        assertTrue(AppDriver.texts(splash).any { it.endsWith("发现新版本：1.1.1 /  Fixes") })
        val dialog = AppDriver.shownDialogs(splash).first { it is ConfirmCancelDialog }
        dialog.requireView().findViewById<View>(StartSteps.cancelButtonId).performClick()
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }
}
