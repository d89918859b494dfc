package com.honeywell.hch.mobilesubphone.support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.honeywell.hch.mobilesubphone.cloud.Accounts
import com.honeywell.hch.mobilesubphone.cloud.Homes
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.robolectric.shadows.ShadowDialog

/** Steps of the home and room jobs that tests and the start command share. */
object HomeSteps {
    /** The app's process-wide home cache and live link from an earlier test are dropped, as a new process would. */
    fun newProcess() {
        WebSocketHelper.instance.clear()
        HomeDataRepository.getInstance().reset()
    }

    fun account(phone: String): Accounts.Account {
        StartSteps.storeIssuedLogin(phone)
        return AppDriver.cloud.accounts.find(phone)
    }

    /** Starts from the launcher with the stored login; the main screen once its homes have loaded and its live link is open. */
    fun openMain(phone: String): Activity {
        AppDriver.launchFromLauncher()
        val main = AppDriver.launch(AppDriver.nextStarted()!!)
        val account = AppDriver.cloud.accounts.find(phone)
        AppDriver.idleUntil { HomeDataRepository.getInstance().locations != null && AppDriver.cloud.sockets.openCount(account) > 0 }
        return main
    }

    /** A home in the stand-in cloud with a room and one device of each dashboard type, the weather of its city and two unread events. */
    fun dashboardHome(account: Accounts.Account, name: String = "Home A"): Homes.Home =
        AppDriver.cloud.homes.addHome(account, name, 110105).also { devicesInto(account, it) }

    /** Puts a room and one device of each dashboard type into the home, sets its city's weather and adds two unread events. */
    fun devicesInto(account: Accounts.Account, home: Homes.Home) {
        val cloud = AppDriver.cloud
        val room = cloud.homes.addRoom(home, "Kitchen")
        val pou = cloud.homes.addDevice(account, home.locationId, "4000103", "Purifier",
            """{"online":true,"tdsPure":"12","DeviceStatus":2,"AlarmInformation":"0"}""")
        cloud.homes.putInRoom(home, pou.deviceId, room.groupId)
        cloud.homes.addDevice(account, home.locationId, "4000104", "Filter",
            """{"online":true,"CleanStatus":0,"Alarm":0,"RemainFlowPercent":50,"RemainDaysPercent":50,"VacationMode":1}""")
        cloud.homes.addDevice(account, home.locationId, "4000105", "Softener",
            """{"online":true,"RegenerationStatus":0,"Alarm":0,"SaltStatus":1,"VacationMode":0}""")
        cloud.homes.addDevice(account, home.locationId, "4000107", "Fresh air",
            """{"online":true,"wifiSWVer":"0.0.30","scheduleStatus":1,"HoldTime":0,"indoorTemp":236,"TempScale":1,"CO2value":650,"SystemType":1,"ErrorCode":0,"FilterWarning":0,"PowerStatus":1,"fanSpeed":2}""")
        cloud.homes.addDevice(account, home.locationId, "4000102", "Thermostat",
            """{"online":true,"indoorTemp":215,"systemMode":1,"setPoint":220}""")
        cloud.weather.set(home.city, 5, 18, 35)
        cloud.events.add(home.locationId, 1, "1001", "Leak", pou.deviceId)
        cloud.events.add(home.locationId, 1, "1002", "Filter", pou.deviceId)
    }

    /** Types into the name dialog (EditHomeDialog or EditRoomDialog) on top of the activity and confirms. */
    fun typeIntoDialog(activity: Activity, text: String) {
        AppDriver.idleUntil { AppDriver.shownDialogs(activity).isNotEmpty() }
        val view = AppDriver.shownDialogs(activity).last().requireView()
        view.findViewById<EditText>(R.id.et_input).setText(text)
        (view.findViewById<View>(R.id.tv_confirm) ?: view.findViewById(R.id.tv_comfirrm)).performClick()
        AppDriver.idleUntil(300) { false }
    }

    /** In the province / city / district picker that is showing, turns the district wheel to that position and confirms. */
    fun pickDistrict(position: Int) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        views(root).filterIsInstance<WheelView>()[2].currentItem = position
        views(root).filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
        AppDriver.idleUntil(300) { false }
    }

    /** Every view under root, root first. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The row of a list under root that shows that text. */
    fun row(root: View, text: String): View {
        AppDriver.idleUntil { views(root).any { it is TextView && it.text.toString() == text } }
        var v: View = views(root).first { it is TextView && it.text.toString() == text }
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
