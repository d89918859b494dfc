/*
 * Robolectric tests that drive the whole app through the support helpers. Each test creates an
 * account under its own phone number and seeds a water home through DeviceSteps.waterHome. It then
 * opens the main screen and works the devices tab by row name. Outcomes are checked both on screen
 * and in the fake cloud at AppDriver.cloud.
 */
package com.honeywell.hch.mobilesubphone.fragment.device

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.hch.mobilesubphone.page.bcf.BcfDeviceActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.DeviceSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The devices tab from the launcher: the list by category, opening a device, edit mode and removing devices. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DeviceListTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    private fun names(list: RecyclerView) = DeviceSteps.names(list)

    @Test
    fun listsDevicesByCategoryAndOpensTheirPages() {
        val account = HomeSteps.account("13800000911")
        val water = DeviceSteps.waterHome(account)
        // This adds a thermostat to the same home, so it appears in the full list and in its own
        // category, but not in the water list.
        AppDriver.cloud.homes.addDevice(account, water.home.locationId, "4000102", "Thermostat", """{"online":true}""")
        val main = HomeSteps.openMain("13800000911")
        val all = DeviceSteps.devicesTab(main)
        assertEquals(listOf("Gateway", "Prefilter", "Purifier", "Sensor", "Softener", "Thermostat", "Valve"), names(all))
        // List 1 must hold only the thermostat, and list 2 the water devices.
        assertEquals(listOf("Thermostat"), names(DeviceSteps.list(main, 1)))
        val waterList = DeviceSteps.list(main, 2)
        assertEquals(listOf("Gateway", "Prefilter", "Purifier", "Sensor", "Softener", "Valve"), names(waterList))
        DeviceSteps.row(waterList, "Prefilter").performClick()
        val next = AppDriver.nextStarted()!!
        assertEquals(BcfDeviceActivity::class.java.name, next.component!!.className)
        // The device id travels as the int extra "id". The 0 default would fail this check unless
        // the seeded id were 0.
        assertEquals(water.devices.getValue("Prefilter").deviceId, next.getIntExtra("id", 0))
    }

    @Test
    fun editModeRemovesAWifiDeviceByUnbindAndASubDeviceOverTheSocket() {
        val water = DeviceSteps.waterHome(HomeSteps.account("13800000912"))
        val main = HomeSteps.openMain("13800000912")
        val list = DeviceSteps.devicesTab(main)
        val fragment = DeviceSteps.deviceTab(main, 0)
        val cloud = AppDriver.cloud.homes
        // Each pair is a device to remove and the names expected afterwards. The second round
        // starts from what the first left, so the order of the pairs matters.
        for ((name, left) in listOf("Softener" to listOf("Gateway", "Prefilter", "Purifier", "Sensor", "Valve"),
                "Sensor" to listOf("Gateway", "Prefilter", "Purifier", "Valve"))) {
            DeviceSteps.row(list, name).performLongClick()
            // The condition never holds, so this lets pending work run for the whole limit before
            // the delete bar is checked.
            AppDriver.idleUntil(500) { false }
            assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.ll_delete).visibility)
            DeviceSteps.row(list, name).performClick()
            // In edit mode, a click selects the row instead of opening the device page.
            assertTrue(DeviceSteps.row(list, name).findViewById<View>(R.id.iv_select).isSelected)
            fragment.requireView().findViewById<View>(R.id.iv_del).performClick()
            // The test waits until the fake cloud no longer knows the device, then until the list
            // shows the names left.
            assertTrue(AppDriver.idleUntil { cloud.device(water.devices.getValue(name).deviceId) == null })
            assertTrue(AppDriver.idleUntil { names(list) == left })
            // The delete bar hides after removal. That is why the next round long-clicks again to
            // return to edit mode.
            assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.ll_delete).visibility)
        }
    }

    @Test
    fun selectAllInEditModeSelectsEveryDevice() {
        DeviceSteps.waterHome(HomeSteps.account("13800000914"))
        val main = HomeSteps.openMain("13800000914")
        val list = DeviceSteps.devicesTab(main)
        DeviceSteps.row(list, "Valve").performLongClick()
        AppDriver.idleUntil(500) { false }
        DeviceSteps.withText(main.window.decorView, "Select all").performClick()
        AppDriver.idleUntil(500) { false }
        // The row name is the assertion message, so a failure shows which row was not selected.
        for (name in names(list)) {
            assertTrue(name, DeviceSteps.row(list, name).findViewById<View>(R.id.iv_select).isSelected)
        }
    }

    @Test
    fun aDeviceTheCloudKeepsStaysAndNothingSelectedRemovesNothing() {
        val water = DeviceSteps.waterHome(HomeSteps.account("13800000913"))
        // This makes the fake cloud refuse to delete the purifier.
        water.devices.getValue("Purifier").deletable = false
        val main = HomeSteps.openMain("13800000913")
        val list = DeviceSteps.devicesTab(main)
        DeviceSteps.row(list, "Purifier").performLongClick()
        AppDriver.idleUntil(500) { false }
        val delete = DeviceSteps.deviceTab(main, 0).requireView().findViewById<View>(R.id.iv_del)
        delete.performClick()
        // Deleting with nothing selected only shows this toast and sends no request.
        assertEquals("请至少选择一个设备", ShadowToast.getTextOfLatestToast())
        DeviceSteps.row(list, "Purifier").performClick()
        delete.performClick()
        // The cloud's refusal text comes back as the toast. The purifier must then remain both in
        // the cloud and in the list.
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "device cannot be removed" })
        assertNotNull(AppDriver.cloud.homes.device(water.devices.getValue("Purifier").deviceId))
        assertTrue("Purifier" in names(list))
    }
}
