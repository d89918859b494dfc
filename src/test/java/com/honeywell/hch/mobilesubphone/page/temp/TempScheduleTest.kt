/*
 * Works the weekly schedule of a thermostat through three pages: the show page opened from the
 * device page, the edit page and the copy page. The test turns Monday's first period with a tap on
 * the time wheel and saves it. The cloud's stored schedule must then match what
 * AppUtils.timeToSlot gives for the shown time. The schedule is copied to the second thermostat,
 * and both schedules are read back through their show pages.
 */
package com.honeywell.hch.mobilesubphone.page.temp

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempCopyBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempSchedulingEditBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempSchedulingShowBinding
import com.honeywell.hch.mobilesubphone.databinding.FragmentTempMainBinding
import com.honeywell.hch.mobilesubphone.databinding.ItemTempScheduleBinding
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.ClimateSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The thermostat's weekly schedule from its page: view, edit a period, copy it to the other thermostat, pause. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheel measures its rows by the font
class TempScheduleTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    /**
     * Works only on rows that are laid out as children; it fails if the i-th child has no binding.
     */
    private fun row(list: RecyclerView, i: Int) = androidx.databinding.DataBindingUtil.getBinding<ItemTempScheduleBinding>(list.getChildAt(i))!!

    /** The thermostat's page, then its schedule page once the schedule has loaded. */
    private fun schedulePage(main: Activity, name: String): Activity {
        val page = ClimateSteps.openDevice(main, name)
        var b: FragmentTempMainBinding? = null
        // The fragment and its binding appear after the activity starts, so the test waits for
        // them before pressing bottomStateView.
        AppDriver.idleUntil {
            b = (page as TempDeviceActivity).supportFragmentManager.fragments.filterIsInstance<TempDeviceFragment>()
                .firstOrNull()?.view?.let { androidx.databinding.DataBindingUtil.getBinding(it) }; b != null
        }
        b!!.bottomStateView.performClick()
        val show = AppDriver.launch(AppDriver.nextStarted()!!)
        // The schedule has loaded once all four periods are shown as rows.
        AppDriver.idleUntil { AccountSteps.binding<ActivityTempSchedulingShowBinding>(show).recyclerItems.childCount == 4 }
        return show
    }

    private fun times(show: Activity): List<String> {
        val list = AccountSteps.binding<ActivityTempSchedulingShowBinding>(show).recyclerItems
        // Each row reads as time, a space and temperature, for example "8:00 16.0°".
        return (0 until list.childCount).map { row(list, it).time.text.toString() + " " + row(list, it).temp.text }
    }

    @Test
    fun editAPeriodCopyItToTheOtherThermostatAndReadBothBack() {
        val home = ClimateSteps.climateHome(HomeSteps.account("13800001201"))
        val main = HomeSteps.openMain("13800001201")
        val show = schedulePage(main, "Thermostat 1")
        AccountSteps.binding<ActivityTempSchedulingShowBinding>(show).textEdit.performClick()
        val edit = AppDriver.launch(AppDriver.nextStarted()!!)
        val e = AccountSteps.binding<ActivityTempSchedulingEditBinding>(edit)
        AppDriver.idleUntil { e.rvSchedule.childCount == 4 }
        e.rvSchedule.getChildAt(0).performClick()
        AppDriver.idleUntil { row(e.rvSchedule, 0).wheelPeriod.visibility == View.VISIBLE && row(e.rvSchedule, 0).wheelPeriod.height > 0 }
        // a tap low on the time wheel turns it to a later time
        val wheel = row(e.rvSchedule, 0).wheelPeriod
        // A down and an up event at the same spot make a tap: the spot is at half the wheel's
        // width and 2 px above its bottom edge.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, wheel.width / 2f, wheel.height - 2f, 0))
        }
        val edited = row(e.rvSchedule, 0).time.text.toString()
        // The first period showed "6:00" before the tap, so it must have changed.
        assertNotEquals("6:00", edited)
        AppDriver.tap(e.tvSave)
        assertTrue(AppDriver.idleUntil { edit.isFinishing })
        // every day's first period (Monday's edited, the rest as before) went through the converters and back
        val saved = AppDriver.cloud.climate.schedule(home.thermostat.deviceId)
        // The saved slot must equal the converter's slot for the shown time; Tuesday keeps "25",
        // and the set point "210" is the 21.0° shown.
        assertEquals(com.honeywell.hch.mobilesubphone.uitl.AppUtils.timeToSlot(edited).toString(), saved["mon1stPeriod"])
        assertEquals("25", saved["tue1stPeriod"])
        assertEquals("210", saved["mon1stSetPoint"])
        // Closes Thermostat 1's show page before the second thermostat's page is opened.
        show.finish()

        // the other thermostat copies this schedule, and both read it back
        val other = schedulePage(main, "Thermostat 2")
        AccountSteps.binding<ActivityTempSchedulingShowBinding>(other).textCopy.performClick()
        val copy = AppDriver.launch(AppDriver.nextStarted()!!)
        val c = AccountSteps.binding<ActivityTempCopyBinding>(copy)
        // The copy list offers one target, the thermostat that is not open.
        AppDriver.idleUntil { c.itemList.childCount == 1 }
        c.itemList.getChildAt(0).performClick()
        c.commitButton.performClick()
        // The copy is complete when the second thermostat's stored schedule equals the first one's
        // in every entry.
        assertTrue(AppDriver.idleUntil { AppDriver.cloud.climate.schedule(home.thermostat2.deviceId) == saved })
        other.finish()
        for (name in listOf("Thermostat 1", "Thermostat 2")) {
            // Both read back as the edited first period followed by the three periods that were
            // not changed.
            assertEquals(listOf("$edited 21.0°", "8:00 16.0°", "17:00 22.0°", "22:00 18.0°"), times(schedulePage(main, name)))
        }
    }

    @Test
    fun pauseTheSchedule() {
        val home = ClimateSteps.climateHome(HomeSteps.account("13800001202"))
        val show = schedulePage(HomeSteps.openMain("13800001202"), "Thermostat 1")
        AppDriver.tap(AccountSteps.binding<ActivityTempSchedulingShowBinding>(show).imageToggle)
        // Tapping the toggle pauses the schedule, which the cloud records as scheduleStatus "0".
        assertTrue(AppDriver.idleUntil { home.thermostat.runStatus.get("scheduleStatus").asString == "0" })
    }
}
