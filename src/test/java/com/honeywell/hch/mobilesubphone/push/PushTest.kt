/*
 * Checks the push path. Agreeing in the first-start dialog sets push up. A notification message
 * handed straight to the Umeng push agent's handler must then post exactly one system notification
 * with its title and text. Sending that notification's content intent must start the splash
 * screen.
 */
package com.honeywell.hch.mobilesubphone.push

import android.app.NotificationManager
import android.view.View
import com.honeywell.hch.mobilesubphone.page.splash.SplashActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.StartSteps
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push set up on agreeing at first start; a message handed to the push SDK shows its notification, whose tap opens the app. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun aPushMessageShowsTheNotificationAndItsTapOpensTheApp() {
        val splash = AppDriver.launchFromLauncher()
        AppDriver.dialog(splash, "AgreeDialog")!!.requireView().findViewById<View>(StartSteps.commitButtonId).performClick()
        // Takes the screen started after agreeing, so the later nextStarted sees only the
        // notification's intent.
        AppDriver.nextStarted()
        val context = AppDriver.context
        val message = UMessage(JSONObject("""{"display_type":"notification","body":{"title":"Water alarm","text":"Leak in the kitchen","after_open":"go_app"}}"""))
        PushAgent.getInstance(context).messageHandler.dealWithNotificationMessage(context, message)
        // single() fails if no notification or more than one was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Water alarm", shadowOf(notification).contentTitle)
        assertEquals("Leak in the kitchen", shadowOf(notification).contentText)
        notification.contentIntent.send()
        assertEquals(SplashActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }
}
