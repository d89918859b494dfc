/*
 * Opens the "Thermostat 1" page from the main screen's card and checks that mode, set point and
 * power commands reach the cloud's thermostat run status. The page's values are checked as shown,
 * in the unit chosen in settings. Set points are kept in tenths of a degree, so "320" shows as
 * 32.0. The page is reached through TempDeviceActivity and read through its TempDeviceFragment's
 * data binding, which exists only after that fragment has a view.
 */
package com.honeywell.hch.mobilesubphone.page.temp

import android.app.Activity
import android.widget.TextView
import com.honeywell.hch.mobilesubphone.databinding.FragmentTempMainBinding
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.ClimateSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The thermostat page, opened from its dashboard card: mode, set point, power; its limits and a refused command. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TempDeviceTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    /**
     * Sets up a climate home for the phone's account, opens the device page from the main screen
     * and waits until the fragment's binding exists.
     */
    private fun open(phone: String): Pair<ClimateSteps.ClimateHome, FragmentTempMainBinding> {
        val home = ClimateSteps.climateHome(HomeSteps.account(phone))
        val page = ClimateSteps.openDevice(HomeSteps.openMain(phone), "Thermostat 1")
        AppDriver.idleUntil { binding(page) != null }
        return home to binding(page)!!
    }

    /**
     * Returns null until a TempDeviceFragment with a view is attached; the cast assumes the page
     * is a TempDeviceActivity.
     */
    private fun binding(page: Activity): FragmentTempMainBinding? =
        (page as TempDeviceActivity).supportFragmentManager.fragments.filterIsInstance<TempDeviceFragment>()
            .firstOrNull()?.view?.let { androidx.databinding.DataBindingUtil.getBinding(it) }

    /**
     * Returns null when the run status has no such key.
     */
    private fun status(device: com.honeywell.hch.mobilesubphone.cloud.Homes.Device, key: String) =
        device.runStatus.get(key)?.asString

    @Test
    fun modeSetPointAndPowerGoToTheThermostatAndShowInTheSettingsUnit() {
        // A stored value of 1 makes the pages show °F; the finally block sets 0 again so that
        // later tests see °C.
        MMKV.defaultMMKV().encode("temp_unit", 1)
        try {
            val (home, b) = open("13800001001")
            assertEquals("70.7°F", b.headerText.text.toString())
            // A set point of 22.0°C shows as 22.0 × 1.8 + 32 = 71.6.
            assertEquals("71.6", b.textOne.text.toString())
            b.rightStateView.performClick()
            b.primaryButton.performClick()
            // rightStateView sets running mode "2", and one press of primaryButton raises the set
            // point by half a degree, from 22.0 to 22.5, sent as "225".
            assertTrue(AppDriver.idleUntil { status(home.thermostat, "deviceRunningMode") == "2" && status(home.thermostat, "setPoint") == "225" })
            // the pushed run status reloads the page with the thermostat's values
            assertTrue(AppDriver.idleUntil { b.subtitleText.text.toString() == "制冷" && b.textOne.text.toString() == "72.5" })
            AppDriver.tap(b.leftStateView)
            assertTrue(AppDriver.idleUntil { status(home.thermostat, "systemMode") == "0" && b.subtitleText.text.toString() == "关机" })
            // switched off, its power button still shows and switches it on again
            AppDriver.tap(b.leftStateView)
            assertTrue(AppDriver.idleUntil { status(home.thermostat, "systemMode") == "1" })
        } finally {
            MMKV.defaultMMKV().encode("temp_unit", 0)
        }
    }

    @Test
    fun aSetPointAboveTheRangeIsLimitedAndARefusedCommandShowsAFailure() {
        val (home, b) = open("13800001002")
        // Twenty-five half-degree steps from 22.0 would reach 34.5; the page holds the set point
        // at 32.0, so the cloud gets "320".
        repeat(25) { b.primaryButton.performClick() }
        assertTrue(AppDriver.idleUntil { status(home.thermostat, "setPoint") == "320" })
        assertEquals("32.0", b.textOne.text.toString())
        // the thermostat drops off the cloud unseen; the next command is refused
        home.thermostat.runStatus.addProperty("online", false)
        // Next set-point command; the cloud refuses it, the page shows the failure toast, and the
        // stored set point stays at "320".
        b.secondaryButton.performClick()
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "操作失败" })
        assertEquals("320", status(home.thermostat, "setPoint"))
    }
}
