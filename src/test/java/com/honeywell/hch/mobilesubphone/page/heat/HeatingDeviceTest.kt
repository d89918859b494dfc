package com.honeywell.hch.mobilesubphone.page.heat

import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.ActivityHeatingDeviceBinding
import com.honeywell.hch.mobilesubphone.dialog.ConfirmCancelDialog
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.ClimateSteps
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

/** The boiler from the device list: the hot-water set point, power and season go to it, reset says so; its detail page shows its values. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HeatingDeviceTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    @Test
    fun hotWaterSetPointSwitchesResetAndDetail() {
        val home = ClimateSteps.climateHome(HomeSteps.account("13800001401"))
        val page = ClimateSteps.openDevice(HomeSteps.openMain("13800001401"), "Boiler")
        val b = AccountSteps.binding<ActivityHeatingDeviceBinding>(page)
        assertTrue(AppDriver.idleUntil { b.tvShowTemp.text.toString() == "45" })
        AppDriver.tap(b.increaseButton)
        // sent once the number has stood for two seconds: 46 in the register's high byte
        assertTrue(AppDriver.idleUntil { home.boiler.runStatus.get("DATAID1524").asString == "11776" })
        assertEquals("46", b.tvShowTemp.text.toString())
        // power switches the running boiler off; season switches winter to summer (high byte 1)
        AppDriver.tap(b.powerButton)
        assertTrue(AppDriver.idleUntil { home.boiler.runStatus.get("DATAID6323").asString == "0" })
        AppDriver.tap(b.seasonButton)
        assertTrue(AppDriver.idleUntil { home.boiler.runStatus.get("DATAID6324").asString == "256" })
        AppDriver.tap(b.resetButton)
        assertTrue(AppDriver.idleUntil { AppDriver.shownDialogs(page).any { it is ConfirmCancelDialog } })
        AppDriver.shownDialogs(page).first { it is ConfirmCancelDialog }.requireView().findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("复位指令已发送") == true })
        b.tvMore.performClick()
        val detail = AppDriver.launch(AppDriver.nextStarted()!!)
        // supply, return and outdoor temperatures, fan speed, flame ratio from the registers
        assertTrue(AppDriver.idleUntil {
            AppDriver.texts(detail).map { it.substringAfter(": ") }.containsAll(listOf("54°C", "46°C", "5°C", "1500", "60%", "1.2"))
        })
    }
}
