/*
 * Drives the main screen under Robolectric while the cloud that AppDriver holds pushes events to
 * the signed-in account, then checks what the user sees. Each test first seeds an account by its
 * own phone number, and most also seed a dashboard home. It opens the main screen and only then
 * triggers a push through AppDriver.cloud.live. Results are read by polling with
 * AppDriver.idleUntil against Robolectric's shadow records of dialogs, notifications and started
 * activities. The background test also waits for the cloud to count an open socket before it
 * pushes.
 */
package com.honeywell.hch.mobilesubphone.net

import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonPrimitive
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.cloud.Accounts
import com.honeywell.hch.mobilesubphone.cloud.Homes
import com.honeywell.hch.mobilesubphone.dialog.AlarmDialog
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity
import com.honeywell.hch.mobilesubphone.page.pou.PouDeviceActivity
import com.honeywell.hch.mobilesubphone.page.splash.SplashActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** What the cloud pushes over the live link while the main screen is open: alarms, status changes, a kick-out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveTest {
    /**
     * Runs before every test, so each one begins from the state HomeSteps.newProcess sets up;
     * CatalogueTest also calls it in the middle of a test to start over.
     */
    @Before
    fun newProcess() = HomeSteps.newProcess()

    /**
     * A getter rather than a stored list, so each read returns the notifications posted up to that
     * moment; the polling lambdas below depend on that.
     */
    private val notifications get() = shadowOf(AppDriver.context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Takes the first home the cloud lists for the account and the first device in it whose
     * product model is 4000103. first throws NoSuchElementException when there is no such device,
     * so callers seed the home with HomeSteps.dashboardHome beforehand.
     */
    private fun purifier(account: Accounts.Account): Homes.Device =
        AppDriver.cloud.homes.homes(account)[0].devices.first { it.productModel == "4000103" }

    /**
     * The safe cast gives null both before any dialog is shown and when the latest dialog is of
     * another class, so the checks can poll on it without a ClassCastException.
     */
    private fun alarmDialog() = ShadowDialog.getLatestDialog() as? AlarmDialog

    @Test
    fun anAlarmAskingForAPopUpShowsTheDialogWhichOpensTheDevicePage() {
        val account = HomeSteps.account("13800001111")
        HomeSteps.dashboardHome(account)
        HomeSteps.openMain("13800001111")
        val purifier = purifier(account)
        // The last argument is the pop-up flag; the next test sends the same kind of call with
        // false and expects no dialog from it.
        AppDriver.cloud.live.alarm(account, purifier, "5013", "RO filter used up", true)
        assertTrue(AppDriver.idleUntil { alarmDialog()?.isShowing == true })
        val dialog = alarmDialog()!!
        assertEquals("设备报警", dialog.findViewById<TextView>(R.id.alarm_title).text.toString())
        val text = dialog.findViewById<TextView>(R.id.alarm_context).text.toString()
        // Only the end is compared because the dialog puts text in front of the device name and
        // message; passing text as the assertion message prints the real content on failure.
        assertTrue(text, text.endsWith("KitchenPurifier监测到RO滤芯用尽，请及时更换！"))
        // Tapping the go button must start PouDeviceActivity with the device's id under the int
        // extra "id", and the dialog must close.
        dialog.findViewById<View>(R.id.tv_go).performClick()
        val next = AppDriver.nextStarted()!!
        assertEquals(PouDeviceActivity::class.java.name, next.component?.className)
        assertEquals(purifier.deviceId, next.getIntExtra("id", 0))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anAlarmAskingForNoPopUpShowsNothingInTheForeground() {
        val account = HomeSteps.account("13800001112")
        HomeSteps.dashboardHome(account)
        HomeSteps.openMain("13800001112")
        // The false alarm goes first, so once any AlarmDialog exists, a count of exactly one shows
        // that the first alarm produced none.
        AppDriver.cloud.live.alarm(account, purifier(account), "5011", "CF filter used up", false)
        AppDriver.cloud.live.alarm(account, purifier(account), "5013", "RO filter used up", true)
        assertTrue(AppDriver.idleUntil { alarmDialog() != null })
        // only the second alarm shows
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlarmDialog })
        assertTrue(alarmDialog()!!.findViewById<TextView>(R.id.alarm_context).text.contains("RO滤芯"))
        // While the app is in the foreground, neither alarm may post a notification.
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun anAlarmInTheBackgroundPostsTheNotificationWhoseTapBringsTheAppUp() {
        val account = HomeSteps.account("13800001113")
        HomeSteps.dashboardHome(account)
        val context = AppDriver.context
        // The splash is built from the launcher intent, and the main screen from whatever the
        // splash started next, the same route as a real launch.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppDriver.nextStarted()).setup()
        // Waits for the home data to load and for the cloud to see an open socket for the account,
        // so the alarm pushed below has a connection to arrive on.
        AppDriver.idleUntil { HomeDataRepository.getInstance().locations != null && AppDriver.cloud.sockets.openCount(account) > 0 }
        // Pausing and stopping both activities puts the app in the background; there the alarm has
        // to become a notification and not a dialog.
        splash.pause().stop()
        main.pause().stop()
        AppDriver.cloud.live.alarm(account, purifier(account), "5013", "RO filter used up", true)
        assertTrue(AppDriver.idleUntil { notifications.isNotEmpty() })
        assertEquals("Purifier: RO filter used up", shadowOf(notifications[0]).contentText)
        assertEquals(null, alarmDialog())
        assertTrue(notifications[0].contentIntent.isImmutable)
        // Sending the content intent is the user's tap, and it must start the splash screen.
        notifications[0].contentIntent.send()
        assertEquals(SplashActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun pushedStatusChangesShowOnTheDashboard() {
        val account = HomeSteps.account("13800001114")
        HomeSteps.dashboardHome(account)
        val main = HomeSteps.openMain("13800001114")
        // Waits for the first status so the pushes below are seen as changes; status texts end in
        // ": " followed by the status label.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": Producing water") } })
        // A pushed DeviceStatus of 0 must show the standby label, and the online flag set to false
        // must then show the offline label.
        AppDriver.cloud.live.runStatus(account, purifier(account), "DeviceStatus", JsonPrimitive(0))
        val standby = main.getString(R.string.devices_lbl_standy)
        assertTrue(AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": $standby") } })
        AppDriver.cloud.live.online(account, purifier(account), false)
        val offline = main.getString(R.string.devices_lbl_deviceoffline)
        assertTrue(AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": $offline") } })
    }

    @Test
    fun aKickOutBringsTheLoginScreenWithTheKickDialog() {
        val account = HomeSteps.account("13800001115")
        val main = HomeSteps.openMain("13800001115")
        // A kick-out first restarts MainActivity. The test delivers that intent with
        // callActivityOnNewIntent because main is already running, and main must then start
        // LoginActivity.
        AppDriver.cloud.live.kickOut(account)
        val restart = AppDriver.nextStarted()!!
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, restart)
        val next = AppDriver.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        val login = AppDriver.launch(next)
        // The predicate never holds, so this only lets the app idle for the given span before the
        // dialog text is checked.
        AppDriver.idleUntil(1000) { false }
        assertTrue(AppDriver.texts(login).any { it.endsWith(login.getString(R.string.account_pop_kickedout)) })
    }
}
