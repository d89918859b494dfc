/*
 * Adds three devices through the app's add-device flow and then reconfigures the gateway's Wi-Fi,
 * printing and capturing every screen. run clears the output folder and sets up the account, home,
 * devices, location permission and Wi-Fi before opening the main screen. For each device it taps
 * the catalogue item, provisions, and hands the resulting screen to enrolled, which names the
 * device and waits for it on the dashboard. look numbers pictures through the shared counter n.
 */
package com.honeywell.hch.mobilesubphone.run

import android.app.Activity
import android.content.Intent
import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindFinBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindInfoBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakBindBinding
import com.honeywell.hch.mobilesubphone.databinding.FragmentLeakDetailBinding
import com.honeywell.hch.mobilesubphone.page.detail.LeakDetailFragment
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.AddDeviceSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import java.io.File

/**
 * -Drun.mode=add-devices: logged in with a home, adds a purifier and a gateway through their stand-in devices
 * (room, name, enroll), a leak sensor to the gateway, then reconfigures the gateway's Wi-Fi. Prints each
 * screen's texts and writes each screen to target/run/add-devices/NN-step.png.
 */
object AddDevicesTry {
    private var n = 0

    /**
     * The wait always runs its full 500. Spaces in step become dashes, e.g. n = 3 and "sensor
     * guide" give 03-sensor-guide.png.
     */
    private fun look(activity: Activity, step: String) {
        AppDriver.idleUntil(500) { false }
        n++
        println("== $n $step (${activity.javaClass.simpleName})")
        AppDriver.texts(activity).forEach { println(it) }
        AppDriver.screenshot(activity, File("target/run/add-devices/%02d-%s.png".format(n, step.replace(' ', '-'))).absoluteFile)
    }

    /**
     * roomNameEnroll picks room "Kitchen" and the name, logging each step through look. The wait
     * ends on either outcome, the finish button or the error group, so the result screen is
     * recorded either way.
     */
    private fun enrolled(bind: Activity, name: String, main: Activity) {
        val result: ActivityDeviceBindFinBinding = AddDeviceSteps.roomNameEnroll(bind, "Kitchen", name) { look(bind, it) }
        AppDriver.idleUntil { result.finButton.visibility == View.VISIBLE || result.groupErrorAction.visibility == View.VISIBLE }
        look(bind, "enroll result")
        result.finButton.performClick()
        AddDeviceSteps.returnTo(main)
        // Dashboard texts are "Class: text", so one ending in ": name" means the new device is
        // listed.
        AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": $name") } }
        look(main, "main with $name")
    }

    fun run() {
        File("target/run/add-devices").deleteRecursively()
        val phone = "13800000000"
        val account = HomeSteps.account(phone)
        AddDeviceSteps.home(account)
        AddDeviceSteps.purifier()
        AddDeviceSteps.gateway()
        AddDeviceSteps.allowLocation()
        AddDeviceSteps.joinWifi("HomeNet")
        val main = HomeSteps.openMain(phone)
        look(main, "main")

        var catalogue = AddDeviceSteps.catalogue(main)
        look(catalogue, "catalogue")
        AddDeviceSteps.tapItem(catalogue, 2, "SpringStation")
        val pou = AppDriver.launch(AppDriver.nextStarted()!!)
        AddDeviceSteps.provisionAppliance(pou, "BR-SPRSTA-0001", "HomeNet", "home-pass-1") { look(pou, it) }
        // Provisioning takes a while, so the enroll screen is awaited for up to 40000.
        enrolled(AppDriver.launch(AppDriver.nextStarted(40000)!!), "Water", main)

        catalogue = AddDeviceSteps.catalogue(main)
        AddDeviceSteps.tapItem(catalogue, 2, "SMT-WLG-1301")
        val leak = AppDriver.launch(AppDriver.nextStarted()!!)
        AddDeviceSteps.joinWifi("HomeNet")
        AddDeviceSteps.provisionGateway(leak, "LEAKSENSOR-01", "HomeNet", "home-pass-1") { look(leak, it) }
        enrolled(AppDriver.launch(AppDriver.nextStarted(40000)!!), "Gate", main)

        // The gateway is found in the cloud's first home by product model, for its MAC and device
        // id.
        val gateway = AppDriver.cloud.homes.homes(account)[0].devices.first { it.productModel == "4000001" }
        // Recorded before the sensor screens open, so the cloud already has the sensor under the
        // gateway's MAC when pairing runs.
        AppDriver.cloud.enrollment.heard(gateway.macId, "WLM-SN001", "SN0001") // the sensor's pairing button
        catalogue = AddDeviceSteps.catalogue(main)
        AddDeviceSteps.tapItem(catalogue, 2, "SMT-WLS-1302")
        val pick = AppDriver.launch(AppDriver.nextStarted()!!)
        look(pick, "pick the gateway")
        AccountSteps.binding<ActivityLeakBindBinding>(pick).netText.performClick()
        val guide = AppDriver.launch(AppDriver.nextStarted()!!)
        look(guide, "sensor guide")
        AccountSteps.binding<ActivityDeviceBindInfoBinding>(guide).nextButton.performClick()
        val pairing = AppDriver.launch(AppDriver.nextStarted()!!)
        look(pairing, "sensor pairing")
        // The pairing screen starts the enroll screen by itself, so nothing is tapped; the intent
        // comes from nextStarted.
        enrolled(AppDriver.launch(AppDriver.nextStarted()!!), "Leak1", main)
        main.findViewById<View>(R.id.home_tab).performClick()
        look(main, "home tab")

        AddDeviceSteps.gateway(gateway.macId) // the gateway back in provisioning mode
        AddDeviceSteps.joinWifi("HomeNet")
        // Opens the gateway's info screen directly by device id rather than from the dashboard.
        val info = AppDriver.launch(Intent(AppDriver.context, LeakNetInfoActivity::class.java).putExtra("id", gateway.deviceId))
        look(info, "gateway info")
        // step finds the fragment by class name on the info screen and returns its binding.
        AddDeviceSteps.step<FragmentLeakDetailBinding>(info, LeakDetailFragment::class.java.name).reconfigureButton.performClick()
        val again = AppDriver.launch(AppDriver.nextStarted()!!)
        AddDeviceSteps.provisionGateway(again, "LEAKSENSOR-01", "Office", "office-pass") { look(again, "reconfigure $it") }
        val done = AppDriver.launch(AppDriver.nextStarted(40000)!!)
        look(done, "reconfigured")
        // screen.png holds the final screen of the run.
        val png = File("target/run/screen.png").absoluteFile
        AppDriver.screenshot(done, png)
        println("Screenshot: $png")
    }
}
