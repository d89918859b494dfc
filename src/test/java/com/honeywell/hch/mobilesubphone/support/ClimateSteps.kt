package com.honeywell.hch.mobilesubphone.support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.hch.mobilesubphone.cloud.Accounts
import com.honeywell.hch.mobilesubphone.cloud.Homes
import com.honeywellhome.waterleakage.mobilesubphone.R

/** Steps of the thermostat, fresh-air and boiler jobs that tests and the start command share. */
object ClimateSteps {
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
        cloud.weather.set(110105, 5, 18, 35)
        listOf(t1, t2, wind, boiler).forEach { cloud.homes.putInRoom(home, it.deviceId, room.groupId) }
        for (t in listOf(t1, t2)) {
            cloud.climate.setWeek(t.deviceId, intArrayOf(25, 33, 69, 89), intArrayOf(210, 160, 220, 180),
                booleanArrayOf(true, true, true, true), intArrayOf(0, 0, 0, 0))
        }
        cloud.climate.setWeek(wind.deviceId, intArrayOf(25, 33, 0, 0), intArrayOf(65535, 65535, 65535, 65535),
            booleanArrayOf(true, false, false, false), intArrayOf(2, 0, 0, 0))
        return ClimateHome(home, t1, t2, wind, boiler)
    }

    /** From the main screen's device tab, taps the device's row; the device page that opens. */
    fun openDevice(main: Activity, name: String): Activity {
        main.findViewById<View>(R.id.device_tab).performClick()
        var row: View? = null
        AppDriver.idleUntil { row = rowOf(main.window.decorView, name); row != null }
        row!!.performClick()
        return AppDriver.launch(AppDriver.nextStarted()!!)
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private fun rowOf(v: View, name: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == name) {
            var row: View = v
            while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
            return if (row.parent is RecyclerView) row else null
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) rowOf(v.getChildAt(i), name)?.let { return it }
        return null
    }

    /** Shows a screen's texts and writes its screenshot to target/run/<name>.png. */
    fun look(activity: Activity, name: String) {
        println("== ${activity.javaClass.simpleName}")
        AppDriver.texts(activity).forEach { println(it) }
        AppDriver.screenshot(activity, java.io.File("target/run/$name.png").absoluteFile)
    }
}
