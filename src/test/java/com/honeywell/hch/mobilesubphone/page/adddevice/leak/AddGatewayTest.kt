/*
 * Runs the water-leak gateway add flow from the launcher. It seeds a home and a gateway in
 * provisioning mode, grants location, joins a phone Wi-Fi network, taps the gateway item and
 * provisions it with a network password. provision hands back the main screen and the bind screen.
 * The tests then pick room and name, and check what the gateway that AppDriver holds received and
 * what the cloud's home enrolled.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.leak

import android.app.Activity
import android.view.View
import com.honeywell.hch.mobilesubphone.page.bind.BindActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.AddDeviceSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding a water-leak gateway from the catalogue through its TCP provisioning, then room, name and enroll. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddGatewayTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    /** From the launcher through the gateway's provisioning with that password, to the bind screen. */
    private fun provision(phone: String, password: String): Pair<Activity, Activity> {
        AddDeviceSteps.home(HomeSteps.account(phone))
        // For 13800000821 the MAC is A4CF1200 plus 0821, giving A4CF12000821, the macId the first
        // test expects.
        AddDeviceSteps.gateway("A4CF1200" + phone.takeLast(4)) // a gateway of its own: a MAC is enrolled once
        AddDeviceSteps.allowLocation()
        AddDeviceSteps.joinWifi("HomeNet")
        val main = HomeSteps.openMain(phone)
        AddDeviceSteps.tapItem(AddDeviceSteps.catalogue(main), 2, "SMT-WLG-1301")
        val add = AppDriver.launch(AppDriver.nextStarted()!!)
        AddDeviceSteps.provisionGateway(add, "LEAKSENSOR-01", "HomeNet", password)
        // The wait for the bind screen is longer than elsewhere because it follows the whole
        // provisioning exchange.
        val next = AppDriver.nextStarted(40000)!!
        assertEquals(BindActivity::class.java.name, next.component!!.className)
        return main to AppDriver.launch(next)
    }

    @Test
    fun aGatewayJoinsTheHomeNetworkAndIsEnrolledInTheChosenRoom() {
        val (main, bind) = provision("13800000821", "home-pass-1")
        // joined gives the network name and password the gateway received, in that order.
        assertArrayEquals(arrayOf("HomeNet", "home-pass-1"), AppDriver.gateway!!.joined())
        val result = AddDeviceSteps.roomNameEnroll(bind, "Kitchen", "Gate")
        AppDriver.idleUntil { result.finButton.visibility == View.VISIBLE }
        val home = AppDriver.cloud.homes.homes(AppDriver.cloud.accounts.find("13800000821"))[0]
        val device = home.devices.single()
        assertEquals(listOf("4000001", "Gate", "A4CF12000821", "WLM-GW001"),
            listOf(device.productModel, device.deviceName, device.macId, device.sku))
        // The room's device list is polled on its own; the finish button showing does not yet
        // prove the room was updated.
        assertTrue(AppDriver.idleUntil { home.rooms[0].deviceIds == listOf(device.deviceId) })
        result.finButton.performClick()
        AddDeviceSteps.returnTo(main)
        assertTrue(AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": Gate") } })
    }

    @Test
    fun aGatewayThatCouldNotJoinIsNotEnrolledAndTheRetryIsOffered() {
        // the gateway accepts the password but cannot join with it, so it never reaches the cloud: code 1010
        val (_, bind) = provision("13800000822", "wrong-pass")
        val result = AddDeviceSteps.roomNameEnroll(bind, "Kitchen", "Gate")
        // The error group must show the 1010 message, the finish button must stay gone, and the
        // home must still have no devices.
        assertTrue(AppDriver.idleUntil { result.groupErrorAction.visibility == View.VISIBLE })
        assertEquals(bind.getString(R.string.bind_error_1010), result.tvMessage.text.toString())
        assertEquals(View.GONE, result.finButton.visibility)
        assertTrue(AppDriver.cloud.homes.homes(AppDriver.cloud.accounts.find("13800000822"))[0].devices.isEmpty())
    }
}
