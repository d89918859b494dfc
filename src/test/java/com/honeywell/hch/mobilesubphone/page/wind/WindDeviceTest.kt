/*
 * Drives the fresh-air unit's page of a climate home in Robolectric. It checks the shown status,
 * taps a fan speed and waits for the cloud's run status to follow. It then opens the schedule,
 * adds a period through the edit screen's time dialog and two list dialogs, and reads the saved
 * schedule back from the cloud. Each screen is launched from the intent the one before it started,
 * so the steps must run in this order.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.honeywell.hch.mobilesubphone.databinding.ActivityWindDeviceBinding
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
import org.robolectric.shadows.ShadowDialog

/** The fresh-air unit from its dashboard card: its status, a fan speed, and a period added to its schedule. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WindDeviceTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    @Test
    fun fanSpeedAndANewSchedulePeriod() {
        // The climate home must exist on the account before openMain logs in with the same phone,
        // or there is no "Living" card to open.
        val home = ClimateSteps.climateHome(HomeSteps.account("13800001301"))
        val main = HomeSteps.openMain("13800001301")
        val page = ClimateSteps.openDevice(main, "Living")
        val b = AccountSteps.binding<ActivityWindDeviceBinding>(page)
        // Waits until all five fan choices are laid out, since getChildAt(3) below would be null
        // before then.
        AppDriver.idleUntil { b.fanList.childCount == 5 }
        // Texts come as "Class: text"; substringAfter keeps only the shown text, so exact strings
        // can be looked up.
        val shown = AppDriver.texts(page).map { it.substringAfter(": ") }
        listOf("650", "滤网到期，需要更换", "日程表运行中").forEach { assertTrue("$it in $shown", it in shown) }
        b.fanList.getChildAt(3).performClick()
        assertTrue(AppDriver.idleUntil { home.wind.runStatus.get("fanSpeed").asString == "3" })

        page.findViewById<View>(com.honeywell.hch.mobilesubphone.R.id.wind_schedule).performClick()
        val schedule = AppDriver.launch(AppDriver.nextStarted()!!)
        // The existing periods load later; a row ending in ": 6:00" shows the list is filled
        // before adding.
        AppDriver.idleUntil { AppDriver.texts(schedule).any { it.endsWith(": 6:00") } }
        schedule.findViewById<View>(com.honeywell.hch.mobilesubphone.R.id.schedule_add).performClick()
        val edit = AppDriver.launch(AppDriver.nextStarted()!!)
        AppDriver.tap(edit.findViewById(com.honeywell.hch.mobilesubphone.R.id.edit_time))
        val time = ShadowDialog.getLatestDialog() as AlertDialog
        // Walks the view tree depth-first and collects every NumberPicker, so index 0 is the first
        // picker in layout order.
        fun pickers(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) } else emptyList()
        pickers(time.window!!.decorView)[0].value = 12
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Each pair is a row to tap and the item to pick in the list dialog it opens; the Fanspeed
        // "2" and DeviceOn "true" asserted below come from these picks.
        for ((row, item) in listOf(com.honeywell.hch.mobilesubphone.R.id.edit_fan to 1, com.honeywell.hch.mobilesubphone.R.id.edit_power to 0)) {
            AppDriver.tap(edit.findViewById(row))
            // The condition is never true, so this only waits out the limit and lets the dialog's
            // list lay out its children before getChildAt.
            AppDriver.idleUntil(2000) { false }
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            list.performItemClick(list.getChildAt(item), item, item.toLong())
        }
        AppDriver.tap(edit.findViewById(com.honeywell.hch.mobilesubphone.R.id.schedule_save))
        // The edit screen finishes only after the save, so this confirms the save round trip.
        assertTrue(AppDriver.idleUntil { edit.isFinishing })
        val saved = AppDriver.cloud.climate.schedule(home.wind.deviceId)
        // Keys of one period share a prefix; the entry whose Period is "49" gives that prefix once
        // its suffix is stripped, and first throws if no period matches.
        val key = saved.entries.first { it.key.endsWith("Period") && it.value == "49" }.key.removeSuffix("Period")
        assertEquals("2", saved[key + "Fanspeed"])
        assertEquals("true", saved[key + "DeviceOn"])
    }
}
