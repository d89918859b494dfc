package com.honeywell.hch.mobilesubphone.support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityBcfDeviceBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityBwsDeviceBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.hch.mobilesubphone.cloud.Accounts
import com.honeywell.hch.mobilesubphone.cloud.Homes
import com.honeywell.hch.mobilesubphone.fragment.device.DeviceItemFragment
import com.honeywellhome.waterleakage.mobilesubphone.R

/** Steps of the device jobs that tests and the start command share. */
object DeviceSteps {
    /** The devices of [waterHome], by name. */
    class WaterHome(val home: Homes.Home, val devices: Map<String, Homes.Device>)

    /**
     * A home in the stand-in cloud with two rooms: a leak gateway with a sensor and a valve, a purifier,
     * a BCF pre-filter and a BWS softener, each with the run status keys its page reads.
     */
    fun waterHome(account: Accounts.Account, name: String = "Home W"): WaterHome {
        val homes = AppDriver.cloud.homes
        val home = homes.addHome(account, name, 110105)
        val kitchen = homes.addRoom(home, "Kitchen")
        homes.addRoom(home, "Bathroom")
        fun add(model: String, name: String, status: String, parent: Homes.Device? = null) =
            homes.addDevice(account, home.locationId, model, name, status).also {
                it.parentDeviceId = parent?.deviceId
                homes.putInRoom(home, it.deviceId, kitchen.groupId)
            }
        val gateway = add("4000001", "Gateway", """{"online":true,"status":"0","version":"2.1.0"}""")
        gateway.macId = "a4c138f0e1d2"
        gateway.sku = "SMT-WLG-1301"
        val devices = listOf(
            gateway,
            add("4000002", "Sensor", """{"online":true,"leakStatus":0,"version":"1.0.4"}""", gateway),
            add("4000013", "Valve", """{"online":true,"onOffStatus":1,"version":"1.0.7"}""", gateway),
            add("4000103", "Purifier", """{"online":true,"tdsPure":"12","DeviceStatus":2,"AlarmInformation":"0",
                "cfFilterRemainFlow":900,"cfFlowLifetimeUpper":1200,"cfFilterRemainLifetime":150,"cfFilterLifetimeUpper":300,"CfWarning":0,
                "roFilterRemainFlow":2400,"roFilterFlowLifetimeUpper":3000,"roFilterRemainTime":600,"roFilterLifetimeUpper":720,"RoWarning":0,
                "wifiBootVer":"1.0","wifiSWVer":"2.3","deviceSWVer":"3.1","deviceBootVer":"1.2","deviceHWVer":"A"}"""),
            add("4000104", "Prefilter", """{"online":true,"LastCleanYear":24,"LastCleanMonth":5,"LastCleanDate":18,"TotalFlow":5000,
                "UsedFlow":3500,"NextCleanDays":12,"RemainFlowPercent":70,"RemainDaysPercent":40,"RemainFlow":2500,"RemainDays":12,
                "VacationMode":0,"CleanStatus":0,"Alarm":0,"CurrentFlow":1234,
                "wifiBootVer":"1.0","wifiSWVer":"2.4","deviceSWVer":"3.2","deviceHWVer":"B"}"""),
            add("4000105", "Softener", """{"online":true,"LastGenerateYear":24,"LastGenerateMonth":6,"LastGenerateDate":2,
                "TotalFlow":8000,"UsedFlow":2000,"NextGenerateDays":9,"VacationMode":0,"RegenerationStatus":0,"SaltStatus":1,"Alarm":0,
                "CurrentFlow":560,"wifiBootVer":"1.0","wifiSWVer":"2.5","deviceSWVer":"3.3","deviceHWVer":"C"}"""),
        )
        devices[3].macId = "84f3eb1a2b3c"
        devices[3].sku = "BR-SPRSTA-500"
        return WaterHome(home, devices.associateBy { it.deviceName })
    }

    /** From the main screen to the devices tab; the list of the tab at [position] (0 all, 1 air, 2 water). */
    fun devicesTab(main: Activity, position: Int = 0): RecyclerView {
        main.findViewById<View>(R.id.device_tab).performClick()
        AppDriver.idleUntil(3000) { false }
        val tab = deviceTab(main, position)
        AppDriver.idleUntil { (tab.view?.findViewById<RecyclerView>(R.id.rv_devices)?.adapter?.itemCount ?: 0) > 0 }
        return tab.requireView().findViewById(R.id.rv_devices)
    }

    /** The device list fragment of the tab at [position] once it is shown. */
    fun deviceTab(main: Activity, position: Int): DeviceItemFragment {
        val device = (main as FragmentActivity).supportFragmentManager.fragments
            .first { it.javaClass.simpleName == "DeviceFragment" }
        device.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        AppDriver.idleUntil(1000) { false }
        return device.childFragmentManager.fragments.filterIsInstance<DeviceItemFragment>()
            .first { it.requireArguments().getString("deviceType") == listOf("all", "air", "water")[position] }
    }

    /** The list of the tab at [position], once it is shown. */
    fun list(main: Activity, position: Int): RecyclerView {
        val list = deviceTab(main, position).requireView().findViewById<RecyclerView>(R.id.rv_devices)
        AppDriver.idleUntil(2000) { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** The names that the list's rows show. */
    fun names(list: RecyclerView): List<String> {
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.device_name).text.toString() }
    }

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
    }

    /** The row of the list that shows [name]. */
    fun row(list: RecyclerView, name: String): View = rowWith(list, R.id.device_name, name)

    /** The row of a list whose text view [textId] shows [text]. */
    fun rowWith(list: RecyclerView, textId: Int, text: String): View {
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textId).text.toString() == text } ?: error("no row $text")
    }

    /** The view under [root] that shows [text]. */
    fun withText(root: View, text: String): View =
        if (root.visibility != View.VISIBLE) error("hidden")
        else if (root is TextView && root.text.toString() == text) root
        else (0 until ((root as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull {
            runCatching { withText((root as ViewGroup).getChildAt(it), text) }.getOrNull()
        } ?: error("no $text")

    /** From the main screen: the devices tab, a click on the device's row, and the page it opens. */
    fun openPage(main: Activity, name: String): Activity {
        row(devicesTab(main), name).performClick()
        return AppDriver.launch(AppDriver.nextStarted()!!).also { AppDriver.idleUntil(1000) { false } }
    }

    /** From a device page: "More", and the device information page it opens. */
    fun info(page: Activity): Activity {
        page.findViewById<View>(R.id.tv_more).performClick()
        return AppDriver.launch(AppDriver.nextStarted()!!).also { AppDriver.idleUntil(1000) { false } }
    }

    /** On the device information page: the edit icon, a new name in its dialog, confirm. */
    fun rename(info: Activity, name: String) {
        info.findViewById<View>(R.id.iv_edit).performClick()
        AppDriver.idleUntil(500) { false }
        val dialog = AppDriver.dialog(info, "InputDialog")!!.requireView()
        dialog.findViewById<EditText>(R.id.et_name).setText(name)
        dialog.findViewById<View>(R.id.confirm_button).performClick()
    }

    /** The vacation-mode toggle of the BCF or BWS page. */
    fun vacationToggle(page: Activity): View = when (val b = AccountSteps.binding<ViewDataBinding>(page)) {
        is ActivityBcfDeviceBinding -> b.ivToggleMode
        else -> (b as ActivityBwsDeviceBinding).ivToggleMode
    }
}
