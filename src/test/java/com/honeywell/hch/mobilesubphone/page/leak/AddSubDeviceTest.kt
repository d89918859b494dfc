/*
 * Tests adding a leak sensor under a gateway. The fake cloud holds a home with a gateway in its
 * first room, and enrollment.heard makes that gateway report a sensor in pairing mode. The test
 * walks through the catalogue item, the gateway pick, the guide, the pairing screen and
 * BindActivity. It then checks the cloud's new device and the main screen.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindInfoBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakBindBinding
import com.honeywell.hch.mobilesubphone.page.bind.BindActivity
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.AddDeviceSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding a leak sensor to the home's gateway: pick the gateway, pair, find the sensor, room, name. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddSubDeviceTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    @Test
    fun aSensorInPairingModeIsFoundByTheGatewayAddedNamedAndPutInTheRoom() {
        val account = HomeSteps.account("13800000831")
        val home = AddDeviceSteps.home(account)
        val gateway = AddDeviceSteps.gatewayInHome(account, home, home.rooms[0], "A4CF12000031") // not the MAC of AddGatewayTest's gateway: the cloud outlives a test
        // the sensor's pairing button is pressed near the gateway
        AppDriver.cloud.enrollment.heard(gateway.macId, "WLM-SN001", "SN0001")
        val main = HomeSteps.openMain("13800000831")
        // Picks item index 2 in the add-device catalogue, the one with the text SMT-WLS-1302.
        AddDeviceSteps.tapItem(AddDeviceSteps.catalogue(main), 2, "SMT-WLS-1302")
        val pick = AppDriver.launch(AppDriver.nextStarted()!!)
        val gatewayRow = AccountSteps.binding<ActivityLeakBindBinding>(pick).netText
        // The gateway row reads the room name, two spaces, then the gateway name.
        assertEquals("Kitchen  Gate", gatewayRow.text.toString())
        gatewayRow.performClick()
        val guide = AppDriver.launch(AppDriver.nextStarted()!!)
        AccountSteps.binding<ActivityDeviceBindInfoBinding>(guide).nextButton.performClick()
        // The pairing screen is launched only for the activity it starts next, and the screen
        // itself is not kept.
        AppDriver.launch(AppDriver.nextStarted()!!) // pairing: the gateway looks for sub-devices
        val next = AppDriver.nextStarted()!!
        assertEquals(BindActivity::class.java.name, next.component!!.className)
        // roomNameEnroll picks the Kitchen room and names the sensor Leak1. finButton shows once
        // this is done.
        val result = AddDeviceSteps.roomNameEnroll(AppDriver.launch(next), "Kitchen", "Leak1")
        assertTrue(AppDriver.idleUntil { result.finButton.visibility == View.VISIBLE })
        // The sensor is the device whose parent is the gateway. Its macId is the serial number
        // that was passed to heard.
        val sensor = AppDriver.cloud.homes.homes(account)[0].devices.first { it.parentDeviceId == gateway.deviceId }
        assertTrue(AppDriver.idleUntil { sensor.deviceName == "Leak1" && home.rooms[0].deviceIds.contains(sensor.deviceId) })
        assertEquals(listOf("4000002", "SN0001"), listOf(sensor.productModel, sensor.macId))
        result.finButton.performClick()
        // Back on the main screen, a text ending in Leak1 shows the new sensor.
        AddDeviceSteps.returnTo(main)
        assertTrue(AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": Leak1") } })
    }
}
