/*
 * Opens each water device page of a home seeded by DeviceSteps.waterHome and checks its texts and
 * controls against the run status the cloud keeps for that device. Tests change a device's
 * runStatus JSON before HomeSteps.openMain so the page loads the changed value. After a tap they
 * poll the same JSON to see that the command reached the cloud. Texts are compared through shown,
 * which drops a "label: " prefix, and assertShows waits for each expected text in turn.
 */
package com.honeywell.hch.mobilesubphone.page

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.honeywell.hch.mobilesubphone.databinding.FragmentHomeBinding
import com.honeywell.hch.mobilesubphone.fragment.home.HomeFragment
import com.honeywell.hch.mobilesubphone.page.leak.LeakNetgateCtrlActivity
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.DeviceSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Each device page opened from the devices tab after a start from the launcher, with the stand-in cloud's status. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DevicePagesTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    /**
     * substringAfter returns the whole text when ": " is missing, so "Status: Standby" and
     * "Standby" both give "Standby".
     */
    private fun shown(page: Activity) = AppDriver.texts(page).map { it.substringAfter(": ") }

    /**
     * Each text gets its own wait of up to 5000, in the order given. The failure message lists
     * everything the page showed, so a missing text is easy to spot.
     */
    private fun assertShows(page: Activity, vararg texts: String) {
        for (text in texts) assertTrue("$text on ${shown(page)}", AppDriver.idleUntil(5000) { text in shown(page) })
    }

    @Test
    fun gatewayPageShowsItsStatusAndSubDevicesAndOpensOne() {
        val water = DeviceSteps.waterHome(HomeSteps.account("13800000921"))
        val id = water.devices.getValue("Gateway").deviceId
        // Set before the main screen opens, so the gateway page reads this status when it loads.
        water.devices.getValue("Gateway").runStatus.addProperty("status", "4001")
        val main = HomeSteps.openMain("13800000921")
        // from the dashboard's gateway tile, and from an alarm's dialog
        val home = (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment }
        DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!.weatherContainer.performClick()
        assertEquals(id, AppDriver.nextStarted()!!.also { assertEquals(LeakNetgateCtrlActivity::class.java.name, it.component!!.className) }.getIntExtra("id", 0))
        // This alarm is pushed straight to the account's socket path and not through cloud.live.
        // isPopUp is 1 so a dialog shows, and its go button must also lead to the gateway's id.
        val alarm = JsonParser.parseString("""{"alarms":[{"deviceId":$id,"isPopUp":1,"alarmContent":"Leak","deviceName":"Gateway"}]}""")
        AppDriver.cloud.sockets.push(AppDriver.cloud.accounts.find("13800000921"), "/v1/api/alarm/new", alarm)
        assertTrue(AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_go).performClick()
        assertEquals(id, AppDriver.nextStarted()!!.getIntExtra("id", 0))
        val gateway = DeviceSteps.openPage(main, "Gateway")
        assertShows(gateway, "Kitchen", "Gateway", "SMT-WLG-1301", "Water leak detected", "Sensor", "传感器  在线", "Valve")
        // The gateway is online, so its page must not show the offline panel.
        assertFalse("The device is offline" in shown(gateway))
        // A sub-device row starts its page with a DeviceResponse parcel under "data", not an int
        // id, so the id is read from the parcel.
        DeviceSteps.rowWith(gateway.findViewById(R.id.sub_device_list), android.R.id.text1, "Sensor").performClick()
        assertEquals(water.devices.getValue("Sensor").deviceId, AppDriver.nextStarted()!!.getParcelableExtra<com.honeywell.hch.mobilesubphone.data.DeviceResponse>("data")!!.deviceId)
    }

    @Test
    fun sensorShowsItsLeakAndTheValveClosesOverTheCloud() {
        val water = DeviceSteps.waterHome(HomeSteps.account("13800000922"))
        // The leak flag is set before opening, so the sensor page must show the leak text on its
        // first load.
        water.devices.getValue("Sensor").runStatus.addProperty("leakStatus", 1)
        val main = HomeSteps.openMain("13800000922")
        assertShows(DeviceSteps.openPage(main, "Sensor"), "Sensor", "传感器", "Water leak detected")
        val valve = DeviceSteps.openPage(main, "Valve")
        assertShows(valve, "Valve", "执行器")
        // The valve starts selected. A tap must set onOffStatus to 0 in the cloud, and the control
        // must then become unselected.
        val power = valve.findViewById<View>(R.id.imageView2)
        assertTrue(power.isSelected)
        power.performClick()
        assertTrue(AppDriver.idleUntil { water.devices.getValue("Valve").runStatus.get("onOffStatus").asInt == 0 })
        assertTrue(AppDriver.idleUntil { !power.isSelected })
    }

    @Test
    fun purifierShowsTdsFilterLifeAndStatus() {
        DeviceSteps.waterHome(HomeSteps.account("13800000923"))
        val pou = DeviceSteps.openPage(HomeSteps.openMain("13800000923"), "Purifier")
        assertShows(pou, "Kitchen-Purifier", "12", "Producing water", "5 months left", "900 L left", "20 months left", "2.4 t left")
        assertFalse("The device is offline" in shown(pou))
    }

    @Test
    fun vacationModeTurnsOnForTheBcfAndTheBws() {
        val water = DeviceSteps.waterHome(HomeSteps.account("13800000924"))
        val main = HomeSteps.openMain("13800000924")
        // Pairs each page name with its expected texts, so the same steps run for both devices:
        // each starts in home mode, and its toggle must set VacationMode to 1 in the cloud and
        // show vacation mode.
        for ((name, texts) in listOf("Prefilter" to arrayOf("Kitchen-Prefilter", "上次清洗时间：2024年5月18日", "下次清洗周期剩余水量：1.5吨", "2.5吨", "12天", "Filter normal"),
                "Softener" to arrayOf("Kitchen-Softener", "上次再生时间：2024年6月2日", "下次再生周期剩余流量：6.0吨", "盐量不足，请加盐!", "●　服务状态"))) {
            val page = DeviceSteps.openPage(main, name)
            assertShows(page, *texts, "At home mode")
            DeviceSteps.vacationToggle(page).performClick()
            assertTrue(AppDriver.idleUntil { water.devices.getValue(name).runStatus.get("VacationMode").asInt == 1 })
            assertShows(page, "Vacation mode")
        }
    }

    @Test
    fun anOfflineDeviceShowsItsOfflinePanelAndTheCloudRejectsItsCommand() {
        val water = DeviceSteps.waterHome(HomeSteps.account("13800000925"))
        // The online flags go false before the main screen opens, so both pages load as offline.
        water.devices.getValue("Softener").runStatus.addProperty("online", false)
        water.devices.getValue("Purifier").runStatus.addProperty("online", false)
        val main = HomeSteps.openMain("13800000925")
        assertShows(DeviceSteps.openPage(main, "Purifier"), "The device is offline", "Check the device's power and Wi-Fi")
        val bws = DeviceSteps.openPage(main, "Softener")
        assertShows(bws, "The device is offline", "At home mode")
        DeviceSteps.vacationToggle(bws).performClick()
        // Idles for 2000 with a predicate that never holds, giving a command time to arrive;
        // VacationMode must stay 0 and the page must keep home mode.
        AppDriver.idleUntil(2000) { false }
        assertEquals(0, water.devices.getValue("Softener").runStatus.get("VacationMode").asInt)
        assertShows(bws, "At home mode")
    }

    @Test
    fun deviceInfoShowsVersionsRenamesAndMovesToAnotherRoom() {
        val water = DeviceSteps.waterHome(HomeSteps.account("13800000926"))
        val main = HomeSteps.openMain("13800000926")
        val info = DeviceSteps.info(DeviceSteps.openPage(main, "Purifier"))
        assertShows(info, "Purifier", "Kitchen", "MAC ID ：84f3eb1a2b3c", "型号 ：BR-SPRSTA-500", "WiFi bootloader版本：V1.0 / WIFI 固件版本：V2.3 / 主MCU固件版本：V3.1 / 副MCU固件版本：V1.2 / 硬件版本：VA")
        DeviceSteps.rename(info, "Drink")
        assertTrue(AppDriver.idleUntil { water.devices.getValue("Purifier").deviceName == "Drink" })
        assertShows(info, "Drink")
        // The purifier's info page must not offer a room change, while the gateway's below does.
        assertFalse("Change room" in shown(info))

        // the gateway's page offers the room change, and its details come from getMoreInfo
        val gateway = DeviceSteps.info(DeviceSteps.openPage(main, "Gateway"))
        assertShows(gateway, "MCU固件版本 ：2.1.0", "MAC ID :A4C138F0E1D2")
        DeviceSteps.withText(gateway.window.decorView, "Change room").performClick()
        // Lets the room list load before the Bathroom row is picked. After saving, the gateway's
        // id must appear in that room's deviceIds in the cloud.
        AppDriver.idleUntil(1000) { false }
        DeviceSteps.rowWith(gateway.findViewById<RecyclerView>(R.id.rv_rooms), R.id.tv_name, "Bathroom").performClick()
        gateway.findViewById<View>(R.id.save_button).performClick()
        val bathroom = water.home.rooms.first { it.groupName == "Bathroom" }
        assertTrue(AppDriver.idleUntil { water.devices.getValue("Gateway").deviceId in bathroom.deviceIds })
        assertShows(gateway, "Bathroom")
        val sensor = DeviceSteps.info(DeviceSteps.openPage(main, "Sensor"))
        // The sensor's info line joins its firmware version with its device id, which is read from
        // the seeded home.
        assertShows(sensor, "固件版本 ：1.0.4 / Device id:${water.devices.getValue("Sensor").deviceId}")
        DeviceSteps.rename(sensor, "Sink")
        assertTrue(AppDriver.idleUntil { water.devices.getValue("Sensor").deviceName == "Sink" })
        assertShows(sensor, "Sink")
    }
}
