package com.honeywell.hch.mobilesubphone.support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.honeywell.hch.mobilesubphone.cloud.Accounts
import com.honeywell.hch.mobilesubphone.cloud.Homes
import com.honeywell.hch.mobilesubphone.devices.LeakGateway
import com.honeywell.hch.mobilesubphone.devices.WifiAppliance
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindFinBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceNameBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakConnectWifiBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakDeviceAddBinding
import com.honeywell.hch.mobilesubphone.databinding.FragmentBindRoomBinding
import com.honeywell.hch.mobilesubphone.databinding.FragmentChooseSsdBinding
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceBindInfoBinding
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceConnectWifiBinding
import com.honeywell.hch.mobilesubphone.databinding.FragmentSetPwdBinding
import com.honeywell.hch.mobilesubphone.page.adddevice.DeviceAddAdapter
import com.honeywell.hch.mobilesubphone.page.bind.BindNameFragment
import com.honeywell.hch.mobilesubphone.page.bind.BindResultFragment
import com.honeywell.hch.mobilesubphone.page.bind.BindRoomFragment
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

/** Steps of the add-device jobs that tests and the start command share, as a person takes them. */
object AddDeviceSteps {
    /** The home's Wi-Fi and the networks around it: SSID to password. */
    val networks = linkedMapOf("HomeNet" to "home-pass-1", "Neighbour" to "n-pass-22", "Cafe" to "", "Office" to "office-pass")
    private val toCloud = WifiAppliance.Online { mac, sku, token -> AppDriver.cloud.enrollment.online(mac, sku, token) }

    /** A purifier in provisioning mode near the phone; its firmware answers challenges salted with [salt]. */
    fun purifier(salt: String = "20191231") =
        WifiAppliance("A4:CF:12:00:00:01", "SpringStation", salt, networks, toCloud).also { AppDriver.appliance = it }

    /** A leak gateway that is already in the home, online, in the room [room]. */
    fun gatewayInHome(account: Accounts.Account, home: Homes.Home, room: Homes.Room, mac: String = "A4CF12000003"): Homes.Device {
        val gateway = AppDriver.cloud.homes.addDevice(account, home.locationId, "4000001", "Gate", """{"online":true}""")
        gateway.macId = mac
        gateway.sku = "WLM-GW001"
        AppDriver.cloud.homes.putInRoom(home, gateway.deviceId, room.groupId)
        return gateway
    }

    /** A leak gateway in provisioning mode near the phone. */
    fun gateway(mac: String = "A4CF12000002") =
        LeakGateway(mac, "WLM-GW001", false, networks, toCloud).also { AppDriver.gateway = it }

    /** A home of the account in the stand-in cloud, with a room and its city's weather. */
    fun home(account: Accounts.Account): Homes.Home {
        val home = AppDriver.cloud.homes.addHome(account, "Home A", 110105)
        AppDriver.cloud.homes.addRoom(home, "Kitchen")
        AppDriver.cloud.weather.set(110105, 5, 18, 35)
        return home
    }

    /** What the person allows: location and Wi-Fi permissions, location on. */
    fun allowLocation() {
        shadowOf(AppDriver.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
        val location = AppDriver.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The phone joins that network in the system's Wi-Fi settings. */
    fun joinWifi(ssid: String) {
        val wifi = AppDriver.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(wifi).setConnectionInfo(info)
    }

    /** Back from the system's settings to the app's screen. */
    fun returnTo(activity: Activity) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.runOnMainSync {
            instrumentation.callActivityOnPause(activity)
            instrumentation.callActivityOnResume(activity)
        }
        AppDriver.idleUntil(500) { false }
    }

    /** From the main screen's add button to the catalogue. */
    fun catalogue(main: Activity): Activity {
        main.findViewById<View>(R.id.rl_title).findViewById<View>(R.id.add_home_button).performClick()
        val catalogue = AppDriver.launch(AppDriver.nextStarted()!!)
        AppDriver.idleUntil(500) { false }
        return catalogue
    }

    /** The list of the catalogue's tab [tab] (0 all, 1 air, 2 water), once shown. */
    private fun list(catalogue: Activity, tab: Int): RecyclerView {
        catalogue.findViewById<ViewPager2>(R.id.view_Pager).currentItem = tab
        AppDriver.idleUntil(500) { false }
        return (catalogue as FragmentActivity).supportFragmentManager.fragments
            .first { it.isResumed && it.view != null }.requireView().findViewById(R.id.rv_devices)
    }

    /** The names that the catalogue's tab lists. */
    fun items(catalogue: Activity, tab: Int): List<String> = (list(catalogue, tab).adapter as DeviceAddAdapter).data.map { it.name }

    /** Taps the item named [name] in the catalogue's tab [tab]. */
    fun tapItem(catalogue: Activity, tab: Int, name: String) {
        val list = list(catalogue, tab)
        list.scrollToPosition(items(catalogue, tab).indexOf(name))
        AppDriver.idleUntil(300) { false }
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<android.widget.TextView>(R.id.device_name).text == name) {
                row.performClick()
                return
            }
        }
        error("no $name in tab $tab")
    }

    /** The binding of the shown step (a fragment, nested or not) with that tag, once it is there. */
    fun <T : ViewDataBinding> step(activity: Activity, tag: String): T {
        fun find(fm: FragmentManager): Fragment? =
            fm.findFragmentByTag(tag)?.takeIf { it.view != null } ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        AppDriver.idleUntil { find((activity as FragmentActivity).supportFragmentManager) != null }
        return DataBindingUtil.getBinding(find((activity as FragmentActivity).supportFragmentManager)!!.requireView())!!
    }

    /** Taps the row of a list that shows [text]. */
    fun tapRow(list: RecyclerView, text: String) {
        AppDriver.idleUntil { (0 until list.childCount).any { rowText(list.getChildAt(it)).contains(text) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { rowText(it).contains(text) }.performClick()
        AppDriver.idleUntil(300) { false }
    }

    private fun rowText(row: View): List<String> =
        if (row is android.widget.TextView) listOf(row.text.toString())
        else if (row is android.view.ViewGroup) (0 until row.childCount).flatMap { rowText(row.getChildAt(it)) } else listOf()

    /**
     * In the add screen of a Wi-Fi appliance: past the guide, into the device's AP (from the system's
     * Wi-Fi settings), then the network that the device lists and its password; returns the add screen.
     */
    fun provisionAppliance(add: Activity, ap: String, ssid: String, password: String, look: (String) -> Unit = {}) {
        look("appliance guide")
        step<FragmentDeviceBindInfoBinding>(add, "base").infoText.performClick()
        val connect = step<FragmentDeviceConnectWifiBinding>(add, "NavigateToWifiFragment")
        look("appliance AP to join")
        connect.titleText.performClick() // "Settings": the system's Wi-Fi settings
        check(AppDriver.nextStarted()!!.component!!.className.endsWith("WifiSettings"))
        joinWifi(ap)
        returnTo(add)
        look("appliance AP joined")
        connect.titleText.performClick() // now "Next"
        val networks = step<FragmentChooseSsdBinding>(add, "SetPouWifiFragment").ssdList
        AppDriver.idleUntil { (networks.adapter?.itemCount ?: 0) > AddDeviceSteps.networks.size }
        look("appliance networks")
        tapRow(networks, ssid)
        val pwd = step<FragmentSetPwdBinding>(add, "SetPouPwdFragment")
        pwd.pwdEditText.setText(password)
        look("appliance password")
        pwd.commitButton.performClick()
    }

    /** In the bind screen: picks the room, names the device and enrolls it; returns the result step. */
    fun roomNameEnroll(bind: Activity, room: String, name: String, look: (String) -> Unit = {}): ActivityDeviceBindFinBinding {
        val rooms = step<FragmentBindRoomBinding>(bind, BindRoomFragment::class.java.name)
        tapRow(rooms.rvRooms, room)
        look("room")
        rooms.tvHint.performClick()
        val naming = step<ActivityDeviceNameBinding>(bind, BindNameFragment::class.java.name)
        naming.nameEdit.setText(name)
        look("name")
        naming.nextButton.performClick()
        return step(bind, BindResultFragment::class.java.name)
    }

    /**
     * In the add (or reconfigure) screen of a leak gateway: past the checked guide, into the gateway's AP,
     * then the network that the gateway lists and its password.
     */
    fun provisionGateway(add: Activity, ap: String, ssid: String, password: String, look: (String) -> Unit = {}) {
        val guide = step<ActivityLeakDeviceAddBinding>(add, "base")
        guide.checkFinal.isChecked = true
        look("gateway guide")
        guide.nextButton.performClick()
        val connect = step<ActivityLeakConnectWifiBinding>(add, "LeakNavigateToWifiFragment")
        look("gateway AP to join")
        connect.nextButton.performClick() // "Settings": the system's Wi-Fi settings
        check(AppDriver.nextStarted()!!.component!!.className.endsWith("WifiSettings"))
        joinWifi(ap)
        returnTo(add)
        look("gateway AP joined")
        connect.nextButton.performClick() // now "Next"
        val networks = step<FragmentChooseSsdBinding>(add, "LeakSetWifiFragment").ssdList
        AppDriver.idleUntil { (networks.adapter?.itemCount ?: 0) > AddDeviceSteps.networks.size }
        look("gateway networks")
        tapRow(networks, ssid)
        val pwd = step<FragmentSetPwdBinding>(add, "SetPouPwdFragment")
        pwd.pwdEditText.setText(password)
        look("gateway password")
        pwd.commitButton.performClick()
    }
}
