/*
 * Builds a climate home in the in-memory cloud, drives the app's thermostat, quick-control,
 * fresh-air and boiler pages through their views, and prints and screenshots each page.
 * climateHome seeds the cloud and returns the devices it made. openDevice and rowOf find and tap a
 * row by its text. look writes out what a page shows. tryClimate chains these steps, after each
 * tap waiting until the cloud's stored run status changes, so a tap only counts once it has
 * reached the cloud.
 */
package com.honeywell.hch.mobilesubphone.support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.honeywell.hch.mobilesubphone.cloud.Accounts
import com.honeywell.hch.mobilesubphone.cloud.Homes
import com.honeywellhome.waterleakage.mobilesubphone.R

/** Steps of the thermostat, fresh-air and boiler jobs that tests and the start command share. */
object ClimateSteps {
    /**
     * Keeps the seeded devices so later steps can read their run status from the cloud after the
     * app has written to it.
     */
    class ClimateHome(val home: Homes.Home, val thermostat: Homes.Device, val thermostat2: Homes.Device,
                      val wind: Homes.Device, val boiler: Homes.Device)

    /** A home with two thermostats, a fresh-air unit and a boiler in the stand-in cloud, the thermostats with a weekly schedule. */
    fun climateHome(account: Accounts.Account): ClimateHome {
        val cloud = AppDriver.cloud
        val home = cloud.homes.addHome(account, "Home C", 110105)
        val room = cloud.homes.addRoom(home, "Living")
        val t1 = cloud.homes.addDevice(account, home.locationId, "4000102", "Thermostat 1",
            """{"online":true,"indoorTemp":215,"systemMode":1,"deviceRunningMode":1,"setPoint":220,"scheduleStatus":1}""")
        val t2 = cloud.homes.addDevice(account, home.locationId, "4000102", "Thermostat 2",
            """{"online":true,"indoorTemp":198,"systemMode":1,"deviceRunningMode":2,"setPoint":260,"scheduleStatus":1}""")
        val wind = cloud.homes.addDevice(account, home.locationId, "4000107", "Fresh air",
            """{"online":true,"wifiSWVer":"0.0.30","scheduleStatus":1,"HoldTime":0,"indoorTemp":235,"TempScale":1,"CO2value":650,
               "SystemType":1,"ErrorCode":0,"FilterWarning":1,"PowerStatus":1,"fanSpeed":2,"InternalCycleSwitch":1,
               "InternalCycleStatus":1,"FilterWarningOption":1,"FilterWarningPeriod":6,"FilterRemains":45,"HumStatus":0,
               "HumOrDehumOption":1,"inConfigTestMode":0}""")
        val boiler = cloud.homes.addDevice(account, home.locationId, "4000106", "Boiler",
            """{"online":true,"DATAID856":"13824","DATAID817":"11776","DATAID13575":"1280","DATAID5964":"17920",
               "DATAID1389":"15360","DATAID1524":"11520","DATAID14":"60","DATAID5910":"30","DATAID6323":"65280",
               "DATAID6324":"0","DHWInTemp":"43","waterFlow":"5.2","waterPress":"1.5","deviceSWVer":"1.2"}""")
        /**
         * The weather uses the same city number as the home, so the home's city has a forecast.
         */
        cloud.weather.set(110105, 5, 18, 35)
        /**
         * All four devices go into the one room, Living.
         */
        listOf(t1, t2, wind, boiler).forEach { cloud.homes.putInRoom(home, it.deviceId, room.groupId) }
        /**
         * Both thermostats get the same weekly schedule, so their schedule pages start out alike.
         */
        for (t in listOf(t1, t2)) {
            cloud.climate.setWeek(t.deviceId, intArrayOf(25, 33, 69, 89), intArrayOf(210, 160, 220, 180),
                booleanArrayOf(true, true, true, true), intArrayOf(0, 0, 0, 0))
        }
        /**
         * Only the first entry of the fresh-air week's boolean array is true.
         */
        cloud.climate.setWeek(wind.deviceId, intArrayOf(25, 33, 0, 0), intArrayOf(65535, 65535, 65535, 65535),
            booleanArrayOf(true, false, false, false), intArrayOf(2, 0, 0, 0))
        return ClimateHome(home, t1, t2, wind, boiler)
    }

    /** On the main screen (its dashboard, then its device tab), taps the card or row that shows the text; the device page that opens. */
    fun openDevice(main: Activity, name: String): Activity {
        // The tab is tapped on every call, so this works whichever screen of main is showing.
        main.findViewById<View>(R.id.device_tab).performClick()
        var row: View? = null
        // Polls, because the device list loads asynchronously and the row may not exist until a
        // later pass.
        AppDriver.idleUntil { row = rowOf(main.window.decorView, name); row != null }
        row!!.performClick()
        // The tap only queues an intent; nextStarted takes it and launch starts the page it names.
        return AppDriver.launch(AppDriver.nextStarted()!!)
    }

    /** The nearest clickable view (a list row, a card) that holds the text. */
    private fun rowOf(v: View, name: String): View? {
        // A hidden view, together with everything under it, is never matched.
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == name) {
            var row: View? = v
            // Climbs the parents until one has a click listener. At the top of the tree the cast
            // gives null, so a text with no clickable ancestor yields null.
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            return row
        }
        // Depth first in child order, so the first match in layout order wins.
        if (v is ViewGroup) for (i in 0 until v.childCount) rowOf(v.getChildAt(i), name)?.let { return it }
        return null
    }

    /** Shows a screen's texts and writes its screenshot to target/run/<name>.png. */
    fun look(activity: Activity, name: String) {
        println("== ${activity.javaClass.simpleName}")
        AppDriver.texts(activity).forEach { println(it) }
        AppDriver.screenshot(activity, java.io.File("target/run/$name.png").absoluteFile)
    }

    /**
     * The climate try (RunApp mode climate): from the launcher with the climate home, a thermostat's mode and
     * set point, quick control's off for all thermostats, the schedule, the fresh-air unit's fan speed and
     * schedule, the boiler's hot-water set point and detail; each page printed and drawn to target/run/.
     */
    fun tryClimate() {
        // The login is stored before the app starts, so openMain enters with this account's homes.
        val home = climateHome(HomeSteps.account("13800000000"))
        val main = HomeSteps.openMain("13800000000")
        look(main, "main")
        val temp = openDevice(main, "Thermostat 1")
        // The condition never holds, so this only lets the app run for the whole span. The other
        // idleUntil calls with { false } do the same.
        AppDriver.idleUntil(2000) { false }
        val t = androidx.databinding.DataBindingUtil.getBinding<com.honeywell.hch.mobilesubphone.databinding.FragmentTempMainBinding>(
            (temp as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first().requireView())!!
        t.rightStateView.performClick()
        t.primaryButton.performClick()
        // The set point starts at 220. The step goes on only once the cloud holds 225.
        AppDriver.idleUntil { home.thermostat.runStatus.get("setPoint").asString == "225" }
        AppDriver.idleUntil(2000) { false }
        look(temp, "thermostat")
        t.bottomStateView.performClick()
        val schedule = AppDriver.launch(AppDriver.nextStarted()!!)
        AppDriver.idleUntil(3000) { false }
        look(schedule, "thermostat-schedule")
        main.findViewById<View>(R.id.fourth_type_button).performClick()
        val quick = AppDriver.launch(AppDriver.nextStarted()!!)
        val q = AccountSteps.binding<com.honeywell.hch.mobilesubphone.databinding.ActivityGroupControlBinding>(quick)
        // Waits for two rows, one for each thermostat, and then selects both.
        AppDriver.idleUntil { q.recyclerView.childCount == 2 }
        for (i in 0 until 2) q.recyclerView.getChildAt(i).performClick()
        quick.findViewById<View>(R.id.btn_commit).performClick()
        AppDriver.idleUntil { AppDriver.shownDialogs(quick).isNotEmpty() }
        // The commit opens a confirm dialog, and its confirm button sends the command.
        AppDriver.shownDialogs(quick).first().requireView().findViewById<View>(R.id.confirm_button).performClick()
        AppDriver.idleUntil { q.progressView.visibility == View.GONE }
        look(quick, "quick-control")
        // This is reached through the row whose text is the room name. The page is then read with
        // the fresh-air unit's binding.
        val wind = openDevice(main, "Living")
        AppDriver.idleUntil(2000) { false }
        AccountSteps.binding<com.honeywell.hch.mobilesubphone.databinding.ActivityWindDeviceBinding>(wind).fanList.getChildAt(3)?.performClick()
        // fanSpeed starts at 2. The wait ends once the cloud holds 3.
        AppDriver.idleUntil { home.wind.runStatus.get("fanSpeed").asString == "3" }
        AppDriver.idleUntil(2000) { false }
        look(wind, "fresh-air")
        wind.findViewById<View>(com.honeywell.hch.mobilesubphone.R.id.wind_schedule).performClick()
        val windSchedule = AppDriver.launch(AppDriver.nextStarted()!!)
        AppDriver.idleUntil(3000) { false }
        look(windSchedule, "fresh-air-schedule")
        val boiler = openDevice(main, "Boiler")
        val h = AccountSteps.binding<com.honeywell.hch.mobilesubphone.databinding.ActivityHeatingDeviceBinding>(boiler)
        h.increaseButton.performClick()
        // Waits until the cloud's DATAID1524 has changed from its seeded 11520 to 11776 after the
        // increase tap.
        AppDriver.idleUntil { home.boiler.runStatus.get("DATAID1524").asString == "11776" }
        AppDriver.idleUntil(2000) { false }
        look(boiler, "boiler")
        // "More" on the boiler page opens its detail page.
        h.tvMore.performClick()
        val detail = AppDriver.launch(AppDriver.nextStarted()!!)
        AppDriver.idleUntil(2000) { false }
        look(detail, "boiler-detail")
    }
}
