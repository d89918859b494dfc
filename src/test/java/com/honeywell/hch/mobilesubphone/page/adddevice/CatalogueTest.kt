/*
 * Opens the add-device catalogue from the main screen and checks its tabs, the items in each,
 * which activity an item starts, and the refusals for a second gateway or a thirteenth sensor.
 * Homes and devices are seeded in the cloud before HomeSteps.openMain, so the catalogue sees them
 * when it opens. After the limit test changes the cloud, it starts over with HomeSteps.newProcess
 * and reopens the main screen so the app reads the home again.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice

import com.google.android.material.tabs.TabLayout
import com.honeywell.hch.mobilesubphone.page.adddevice.pou.AddPouMainActivity
import com.honeywell.hch.mobilesubphone.page.leak.LeakBindActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.AddDeviceSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The device catalogue from the main screen: its tabs, the flow each item opens and the limits per home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CatalogueTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    /**
     * Drops a "label: " prefix the same way the device page tests do; text without ": " passes
     * through whole.
     */
    private fun shown(catalogue: android.app.Activity) = AppDriver.texts(catalogue).map { it.substringAfter(": ") }

    @Test
    fun tabsListTheDevicesAndAnItemOpensItsFlow() {
        val account = HomeSteps.account("13800000801")
        AddDeviceSteps.home(account)
        val catalogue = AddDeviceSteps.catalogue(HomeSteps.openMain("13800000801"))
        val tabs = catalogue.findViewById<TabLayout>(R.id.tab_layout)
        // Tab indices follow this order, so items(catalogue, 0) lists all devices, 1 the air ones,
        // and tapItem with 2 picks from the water tab.
        assertEquals(listOf("All", "Air", "Water"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("VCP800WF", "BWS", "BCF", "SpringStation", "SMT-WLG-1301", "SMT-WLS-1302", "SMT-WLV-1303"),
            AddDeviceSteps.items(catalogue, 0))
        assertEquals(listOf("VCP800WF"), AddDeviceSteps.items(catalogue, 1))
        assertEquals("VCP800WF" in shown(catalogue), true)
        AddDeviceSteps.tapItem(catalogue, 2, "SpringStation")
        val next = AppDriver.nextStarted()!!
        assertEquals(AddPouMainActivity::class.java.name, next.component!!.className)
        // The SpringStation item must start AddPouMainActivity with the string extra "type" set to
        // "POU".
        assertEquals("POU", next.getStringExtra("type"))
    }

    @Test
    fun aSecondGatewayAndAThirteenthSensorAreRefused() {
        val account = HomeSteps.account("13800000802")
        val home = AddDeviceSteps.home(account)
        val gateway = AppDriver.cloud.homes.addDevice(account, home.locationId, "4000001", "Gateway", """{"online":true}""")
        // Seeds twelve sensors, each linked to the gateway through parentDeviceId, next to the one
        // gateway.
        repeat(12) {
            AppDriver.cloud.homes.addDevice(account, home.locationId, "4000002", "Sensor $it", """{"online":true}""")
                .parentDeviceId = gateway.deviceId
        }
        val catalogue = AddDeviceSteps.catalogue(HomeSteps.openMain("13800000802"))
        AddDeviceSteps.tapItem(catalogue, 2, "SMT-WLG-1301")
        // Each refused tap shows its own toast; nextStarted(1000) returning null confirms neither
        // tap started anything.
        assertEquals(catalogue.getString(R.string.netgete_limit_tip), ShadowToast.getTextOfLatestToast())
        AddDeviceSteps.tapItem(catalogue, 2, "SMT-WLS-1302")
        assertEquals(catalogue.getString(R.string.leak_sub_full), ShadowToast.getTextOfLatestToast())
        assertNull(AppDriver.nextStarted(1000))
        // one sensor fewer: the sensor's flow opens
        AppDriver.cloud.homes.homes(account)[0].devices.removeLast()
        HomeSteps.newProcess()
        val again = AddDeviceSteps.catalogue(HomeSteps.openMain("13800000802"))
        AddDeviceSteps.tapItem(again, 2, "SMT-WLS-1302")
        assertEquals(LeakBindActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
    }
}
