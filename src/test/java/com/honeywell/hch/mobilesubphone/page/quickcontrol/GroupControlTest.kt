package com.honeywell.hch.mobilesubphone.page.quickcontrol

import android.view.View
import com.honeywell.hch.mobilesubphone.dialog.ConfirmCancelDialog
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.ClimateSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywell.hch.mobilesubphone.databinding.ActivityGroupControlBinding
import com.honeywell.hch.mobilesubphone.databinding.ItemGroupControlBinding
import org.robolectric.Shadows.shadowOf
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Quick control from the main screen's bar: all thermostats of the home off, each marked done by the cloud's change answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GroupControlTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    @Test
    fun offForAllThermostats() {
        val home = ClimateSteps.climateHome(HomeSteps.account("13800001181"))
        val main = HomeSteps.openMain("13800001181")
        // once the app holds this home with its thermostats (the page reads them once, when it opens)
        AppDriver.idleUntil {
            HomeDataRepository.getInstance().getSelectedLocation()?.let { it.locationId == home.home.locationId && it.devices?.size == 4 } == true
        }
        main.findViewById<View>(R.id.fourth_type_button).performClick()
        val page = AppDriver.launch(AppDriver.nextStarted()!!)
        val b = AccountSteps.binding<ActivityGroupControlBinding>(page)
        assertTrue("rows: " + AppDriver.texts(page), AppDriver.idleUntil { b.recyclerView.childCount == 2 })
        for (i in 0 until 2) b.recyclerView.getChildAt(i).performClick()
        b.confirmButton.performClick()
        AppDriver.idleUntil { AppDriver.shownDialogs(page).any { it is ConfirmCancelDialog } }
        AppDriver.shownDialogs(page).first { it is ConfirmCancelDialog }.requireView().findViewById<View>(R.id.confirm_button).performClick()
        // well before the page's 15 s time-out: the cloud's change answers came for both
        assertTrue(AppDriver.idleUntil(4000) { b.progressView.visibility == View.GONE })
        for (t in listOf(home.thermostat, home.thermostat2)) assertEquals("0", t.runStatus.get("systemMode").asString)
        // both rows show the success mark
        for (i in 0 until 2) {
            val icon = androidx.databinding.DataBindingUtil.getBinding<ItemGroupControlBinding>(b.recyclerView.getChildAt(i))!!.statusIcon
            assertEquals(View.VISIBLE, icon.visibility)
            assertEquals(R.mipmap.ic_wifi_right, shadowOf(icon.drawable).createdFromResId)
        }
        ClimateSteps.look(page, "quick-control")
    }
}
