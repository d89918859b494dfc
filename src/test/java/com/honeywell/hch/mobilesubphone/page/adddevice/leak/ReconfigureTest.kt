/*
 * Seeds a home that already holds a gateway and puts a gateway with the same MAC back into
 * provisioning. It then opens the gateway's info page straight from an intent and taps
 * reconfigure. Provisioning onto another network must end on RebindOkActivity rather than the bind
 * screen. The done page must name the home and device, and the home must still hold a single
 * device.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.leak

import android.content.Intent
import com.honeywell.hch.mobilesubphone.databinding.ActivityRebindFinBinding
import com.honeywell.hch.mobilesubphone.databinding.FragmentLeakDetailBinding
import com.honeywell.hch.mobilesubphone.page.adddevice.RebindOkActivity
import com.honeywell.hch.mobilesubphone.page.detail.LeakDetailFragment
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.AddDeviceSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reconfiguring the Wi-Fi of the home's gateway from its device info page: no new enroll, the "done" page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReconfigureTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    @Test
    fun theGatewayJoinsTheNewNetworkAndTheDonePageNamesIt() {
        val account = HomeSteps.account("13800000841")
        val home = AddDeviceSteps.home(account)
        val device = AddDeviceSteps.gatewayInHome(account, home, home.rooms[0])
        AddDeviceSteps.gateway(device.macId) // put back into provisioning mode
        AddDeviceSteps.allowLocation()
        AddDeviceSteps.joinWifi("HomeNet")
        HomeSteps.openMain("13800000841")
        // the gateway's device page opens its info page so
        val info = AppDriver.launch(Intent(AppDriver.context, LeakNetInfoActivity::class.java).putExtra("id", device.deviceId))
        // step finds LeakDetailFragment in the info page by its class name and returns its
        // binding.
        AddDeviceSteps.step<FragmentLeakDetailBinding>(info, LeakDetailFragment::class.java.name).reconfigureButton.performClick()
        val add = AppDriver.launch(AppDriver.nextStarted()!!)
        AddDeviceSteps.provisionGateway(add, "LEAKSENSOR-01", "Office", "office-pass")
        val next = AppDriver.nextStarted(40000)!!
        assertEquals(RebindOkActivity::class.java.name, next.component!!.className)
        // The gateway must have received the new network name and password.
        assertArrayEquals(arrayOf("Office", "office-pass"), AppDriver.gateway!!.joined())
        val done = AccountSteps.binding<ActivityRebindFinBinding>(AppDriver.launch(next))
        assertEquals(listOf("Home A", "Gate"), listOf(done.locationName.text.toString(), done.deviceName.text.toString()))
        // The count stays at one, so reconfiguring enrolled no second device.
        assertEquals(1, home.devices.size)
    }
}
