package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import android.app.Activity
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.honeywell.hch.mobilesubphone.page.bind.BindActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.AddDeviceSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Adding a Wi-Fi appliance (a purifier) from the catalogue through its access point, then room, name and enroll. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddApplianceTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    private var add: Activity? = null

    /** The add screen goes away as the system would take it (its view models stop polling the phone's Wi-Fi). */
    @After
    fun destroyAddScreen() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        add?.let { instrumentation.runOnMainSync { instrumentation.callActivityOnDestroy(it) } }
    }

    /** From the launcher to the purifier's add screen, provisioned with that network password. */
    private fun provision(phone: String, password: String, salt: String = "20191231"): Pair<Activity, Activity> {
        AddDeviceSteps.home(HomeSteps.account(phone))
        AddDeviceSteps.purifier(salt)
        AddDeviceSteps.allowLocation()
        AddDeviceSteps.joinWifi("HomeNet")
        val main = HomeSteps.openMain(phone)
        val catalogue = AddDeviceSteps.catalogue(main)
        AddDeviceSteps.tapItem(catalogue, 2, "SpringStation")
        val add = AppDriver.launch(AppDriver.nextStarted()!!).also { this.add = it }
        AddDeviceSteps.provisionAppliance(add, "BR-SPRSTA-0001", "HomeNet", password)
        return main to add
    }

    @Test
    fun aPurifierJoinsTheHomeNetworkAndIsEnrolledInTheChosenRoom() {
        val (main, add) = provision("13800000811", "home-pass-1")
        // the appliance got the password (under the AES key) and joined; after "over" the bind screen opens
        val next = AppDriver.nextStarted(40000)!!
        assertArrayEquals(arrayOf("HomeNet", "home-pass-1"), AppDriver.appliance!!.joined())
        assertEquals(BindActivity::class.java.name, next.component!!.className)
        assertTrue(add.isFinishing)
        val result = AddDeviceSteps.roomNameEnroll(AppDriver.launch(next), "Kitchen", "Water")
        AppDriver.idleUntil { result.finButton.visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.common_done), result.finButton.text.toString())
        val home = AppDriver.cloud.homes.homes(AppDriver.cloud.accounts.find("13800000811"))[0]
        val device = home.devices.single()
        assertEquals(listOf("4000103", "Water", "A4CF12000001"), listOf(device.productModel, device.deviceName, device.macId))
        AppDriver.idleUntil { home.rooms[0].deviceIds == listOf(device.deviceId) }
        assertEquals(listOf(device.deviceId), home.rooms[0].deviceIds)
        result.finButton.performClick()
        AddDeviceSteps.returnTo(main)
        assertTrue(AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": Water") } })
    }

    @Test
    fun aWrongChallengeResponseStopsProvisioning() {
        // a firmware that salts its challenge otherwise: the app's response does not match
        val (_, add) = provision("13800000812", "home-pass-1", salt = "20200101")
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == add.getString(R.string.bind_error_retry) })
        assertNull(AppDriver.appliance!!.joined())
    }

    @Test
    fun aWrongNetworkPasswordReportsTheFailedStatus() {
        val (_, add) = provision("13800000813", "wrong-pass")
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == add.getString(R.string.common_password_error) })
        assertNull(AppDriver.nextStarted(1000))
    }
}
