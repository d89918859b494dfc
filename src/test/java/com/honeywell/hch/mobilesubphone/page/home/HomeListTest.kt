/*
 * Tests the main screen's home popup and the home list it leads to. pickInHomePopup opens the
 * popup under select_home_button and clicks a row by its text. It idles 300 ms for the popup to
 * show and 300 ms more for the click to act. openHomeList uses pickInHomePopup with the show-all
 * row, then waits until the list has more than two views. The tests switch between a home with
 * devices and one without, delete homes from the list, and check the limit of five homes.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen's home popup: switching the home, and the home list with its delete and add. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeListTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    /**
     * Returns the current home's name as shown in the main screen's title.
     */
    private fun title(main: Activity) = main.findViewById<TextView>(R.id.fragment_home_v3).text.toString()

    /** Opens the home popup under the title and picks the row with that text. */
    private fun pickInHomePopup(main: Activity, text: String) {
        main.findViewById<View>(R.id.select_home_button).performClick()
        AppDriver.idleUntil(300) { false }
        // The popup's content view comes from the Robolectric shadow of the Application's latest
        // PopupWindow.
        HomeSteps.row(shadowOf(AppDriver.context as android.app.Application).latestPopupWindow.contentView, text).performClick()
        AppDriver.idleUntil(300) { false }
    }

    private fun openHomeList(phone: String): Activity {
        val main = HomeSteps.openMain(phone)
        pickInHomePopup(main, main.getString(R.string.show_all_home_detail))
        val list = AppDriver.launch(AppDriver.nextStarted()!!)
        AppDriver.idleUntil { HomeSteps.views(list.findViewById(R.id.rv_homes)).size > 2 }
        return list
    }

    @Test
    fun switchingTheHomeShowsTheChosenOnesDashboard() {
        val account = HomeSteps.account("13800000621")
        HomeSteps.dashboardHome(account)
        AppDriver.cloud.homes.addHome(account, "Home B", 310101)
        val main = HomeSteps.openMain("13800000621")
        // Home A from dashboardHome has devices, so its card panel fragment_home_v14 is visible.
        assertTrue(AppDriver.idleUntil { title(main) == "Home A" && main.findViewById<View>(R.id.fragment_home_v14).visibility == View.VISIBLE })
        pickInHomePopup(main, "Home B")
        assertTrue(AppDriver.idleUntil { title(main) == "Home B" })
        // Home B has no devices: no card panel shows
        listOf(R.id.fragment_home_v11, R.id.fragment_home_v12, R.id.fragment_home_v13, R.id.fragment_home_v14, R.id.fragment_home_v15)
            .forEach { assertEquals(View.GONE, main.findViewById<View>(it).visibility) }
        pickInHomePopup(main, "Home A")
        assertTrue(AppDriver.idleUntil { title(main) == "Home A" && main.findViewById<View>(R.id.fragment_home_v14).visibility == View.VISIBLE })
    }

    @Test
    fun aHomeWithoutDevicesIsDeletedAndOneWithDevicesIsRefused() {
        val account = HomeSteps.account("13800000622")
        HomeSteps.dashboardHome(account)
        AppDriver.cloud.homes.addHome(account, "Home B", 310101)
        val list = openHomeList("13800000622")
        val rows = list.findViewById<View>(R.id.rv_homes)
        // Home A's row shows its count of five devices.
        assertTrue(HomeSteps.views(HomeSteps.row(rows, "Home A")).any { it is TextView && it.text.toString() == "5个设备" })
        // The long press on Home A comes before any row tap in delete, which then selects a row to
        // delete.
        HomeSteps.row(rows, "Home A").performLongClick()
        // Selects the row, taps iv_del, confirms the latest shown dialog and idles 500 ms. It
        // checks nothing itself.
        fun delete(name: String) {
            HomeSteps.row(rows, name).performClick()
            list.findViewById<View>(R.id.iv_del).performClick()
            AppDriver.idleUntil { AppDriver.shownDialogs(list).isNotEmpty() }
            AppDriver.shownDialogs(list).last().requireView().findViewById<View>(R.id.confirm_button).performClick()
            AppDriver.idleUntil(500) { false }
        }
        delete("Home A")
        // Home A has devices, so its deletion is refused with this toast. Home B has none, so it
        // is then removed from both the cloud and the list.
        assertEquals(list.getString(R.string.cannot_delete_with_devices), ShadowToast.getTextOfLatestToast())
        delete("Home B")
        assertTrue(AppDriver.idleUntil { AppDriver.cloud.homes.homes(account).map { it.name } == listOf("Home A") })
        assertTrue(AppDriver.idleUntil { HomeSteps.views(rows).none { it is TextView && it.text.toString() == "Home B" } })
    }

    @Test
    fun aSixthHomeIsRefusedAndAFifthCanBeAdded() {
        val account = HomeSteps.account("13800000623")
        (1..4).forEach { AppDriver.cloud.homes.addHome(account, "Home $it", 110101) }
        var list = openHomeList("13800000623")
        // With four homes, the add button still starts AddHomeActivity.
        list.findViewById<View>(R.id.btn_add_home).performClick()
        assertEquals(AddHomeActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        // The fifth home is added straight into the cloud, and HomeSteps.newProcess runs again
        // before the list is reopened with five homes.
        AppDriver.cloud.homes.addHome(account, "Home 5", 110101)
        HomeSteps.newProcess()
        list = openHomeList("13800000623")
        list.findViewById<View>(R.id.btn_add_home).performClick()
        assertEquals(list.getString(R.string.home_cannot_be_more_than_five), ShadowToast.getTextOfLatestToast())
        // With five homes, the add button shows the limit toast and nextStarted(500) finds no
        // started activity.
        assertNull(AppDriver.nextStarted(500))
    }
}
