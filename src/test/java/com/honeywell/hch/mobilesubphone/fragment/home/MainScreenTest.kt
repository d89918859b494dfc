/*
 * Robolectric tests of the main screen. Each test creates an account by phone number, optionally
 * seeds a dashboard home, and opens the main activity. Dashboard data arrives after the screen
 * opens, so each test first waits with AppDriver.idleUntil for a known text before reading views
 * by id. The tabs are checked against the current page of the view pager.
 */
package com.honeywell.hch.mobilesubphone.fragment.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.honeywell.hch.mobilesubphone.page.home.AddHomeActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen after auto-login from the launcher: the "no home" bar, the dashboard of the selected home, the tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun withoutHomesTheNoHomeBarOffersToAddOne() {
        // The account has no home, so the "no home" bar must be shown.
        HomeSteps.account("13800000601")
        val main = HomeSteps.openMain("13800000601")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.no_home_layout).visibility)
        main.findViewById<View>(R.id.no_home_layout).findViewById<View>(R.id.add_home_button).performClick()
        // The add button must start AddHomeActivity as the next activity.
        assertEquals(AddHomeActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun dashboardShowsTheHomesCardsWeatherAndUnreadEventsAndTheTabsSwitch() {
        HomeSteps.dashboardHome(HomeSteps.account("13800000602"))
        val main = HomeSteps.openMain("13800000602")
        // The test waits for a card text ending in ": 21.5°" as a sign the dashboard has loaded,
        // before reading the fixed fields.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": 21.5°") } })
        assertEquals(View.GONE, main.findViewById<View>(R.id.no_home_layout).visibility)
        assertEquals("Home A", text(main, R.id.fragment_home_v3))
        assertEquals("2", text(main, R.id.fragment_home_v6))
        assertEquals("18°C", text(main, R.id.fragment_home_v9))
        assertEquals("PM2.5 35", text(main, R.id.fragment_home_v10))
        // Only the part after ": " is kept, so the expected statuses are matched as whole texts.
        val shown = AppDriver.texts(main).map { it.substringAfter(": ") }
        // one card of each type, from its run status: purifier, fresh air, softener, filter, thermostat
        listOf("Producing water", "Kitchen", "舒适", "日程运行中", "设备缺盐", "居家模式", "假期模式", "Thermostat")
            .forEach { assertTrue("$it on the dashboard: $shown", it in shown) }
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        // Device, setup and home tabs map to pages 1, 2 and 0. Home is clicked last to prove the
        // pager switches back.
        main.findViewById<View>(R.id.device_tab).performClick()
        assertEquals(1, pager.currentItem)
        main.findViewById<View>(R.id.setup_tab).performClick()
        assertEquals(2, pager.currentItem)
        main.findViewById<View>(R.id.home_tab).performClick()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aStatusChangePushedOverTheWebSocketShowsOnTheCard() {
        val account = HomeSteps.account("13800000603")
        val home = HomeSteps.dashboardHome(account)
        val main = HomeSteps.openMain("13800000603")
        // The softener first shows its low-salt status, so the later change is visible.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": 设备缺盐") } })
        val softener = home.devices.first { it.productModel == "4000105" }
        softener.runStatus.addProperty("SaltStatus", 0)
        // The pushed payload is an empty object, so the new text on the card must come from the
        // changed run status of the fake device.
        AppDriver.cloud.sockets.push(account, "/v1/device/runStatus", com.google.gson.JsonObject())
        assertTrue(AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": 正常运行") && it.contains("bws") } })
    }
}
