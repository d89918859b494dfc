/*
 * Tests the add-home page opened from the main screen's no-home bar. openAddHome opens the main
 * screen for a phone and launches the page that the add button starts. The first test fills in the
 * name, district and street, submits, and checks the cloud's single home and the main screen. The
 * second test checks the limit on the name's length.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast

/** Adding a home from the main screen's "no home" bar: name, district from the city table, street, default rooms. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddHomeTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    private fun openAddHome(phone: String): Pair<Activity, Activity> {
        val main = HomeSteps.openMain(phone)
        // The add button is looked up inside no_home_layout, the bar shown while the account has
        // no home.
        main.findViewById<View>(R.id.no_home_layout).findViewById<View>(R.id.add_home_button).performClick()
        return main to AppDriver.launch(AppDriver.nextStarted()!!)
    }

    @Test
    fun addedHomeHasThePickedDistrictAndTheDefaultRoomsAndShowsOnTheMainScreen() {
        val account = HomeSteps.account("13800000611")
        val (main, add) = openAddHome("13800000611")
        add.findViewById<View>(R.id.tv_home_name).performClick()
        HomeSteps.typeIntoDialog(add, "MyHome")
        add.findViewById<View>(R.id.et_address).performClick()
        // The district at index 2 of the picker shows as province, city and district, separated by
        // spaces.
        HomeSteps.pickDistrict(2)
        assertEquals("北京市 北京市 朝阳区", add.findViewById<TextView>(R.id.et_address).text.toString())
        add.findViewById<EditText>(R.id.et_street).setText("1 Main St")
        add.findViewById<View>(R.id.tv_submit).performClick()
        // The page finishing is the sign that the submit went through.
        assertTrue(AppDriver.idleUntil { add.isFinishing })

        // single() fails unless the account has exactly one home.
        val home = AppDriver.cloud.homes.homes(account).single()
        assertEquals(listOf("MyHome", "110105", "北京市", "朝阳区", "1 Main St"),
            listOf(home.name, home.city.toString(), home.state, home.district, home.street))
        assertEquals(listOf("客厅", "餐厅", "主卧", "次卧", "书房"), home.rooms.map { it.groupName })
        // The main screen's title turns to the new name and the no-home bar is hidden.
        assertTrue(AppDriver.idleUntil { main.findViewById<TextView>(R.id.fragment_home_v3).text.toString() == "MyHome" })
        assertEquals(View.GONE, main.findViewById<View>(R.id.no_home_layout).visibility)
    }

    @Test
    fun aNameLongerThanEightCharactersIsRefused() {
        HomeSteps.account("13800000612")
        val (_, add) = openAddHome("13800000612")
        add.findViewById<View>(R.id.tv_home_name).performClick()
        // Nine characters bring the limit toast and leave the name field empty. Eight characters
        // then go through, so the limit is eight inclusive.
        HomeSteps.typeIntoDialog(add, "123456789")
        assertEquals(add.getString(R.string.home_name_number_limit), ShadowToast.getTextOfLatestToast())
        assertEquals("", add.findViewById<TextView>(R.id.tv_home_name).text.toString())
        add.findViewById<View>(R.id.tv_home_name).performClick()
        HomeSteps.typeIntoDialog(add, "12345678")
        assertEquals("12345678", add.findViewById<TextView>(R.id.tv_home_name).text.toString())
    }
}
