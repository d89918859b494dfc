package com.honeywell.hch.mobilesubphone.run

import android.app.Activity
import android.view.View
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywell.hch.mobilesubphone.support.StartSteps
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The program's start: the launcher under Robolectric, with the stand-in cloud on loopback.
 * -Drun.mode=first-start (default) stops at the agreement dialog; agree agrees and goes on;
 * token stores a login that the stand-in issued before the start. Prints each screen's texts and
 * writes the last screen to target/run/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun run() {
        val mode = System.getProperty("run.mode", "first-start")
        if (mode == "token") StartSteps.storeIssuedLogin("13800000000")
        else if (mode == "dashboard") HomeSteps.dashboardHome(HomeSteps.account("13800000000"))
        else if (mode in LiveTries.MODES) { HomeSteps.dashboardHome(HomeSteps.account("13800000000")); LiveTries.prepare(mode) }
        else if (mode != "first-start" && mode != "agree" && mode != "push") error("run.mode: first-start, agree, token, dashboard, push or ${LiveTries.MODES}")
        var screen: Activity = AppDriver.launchFromLauncher()
        AppDriver.idleUntil(3000) { false }
        show(screen)
        if (mode == "agree" || mode == "push") {
            AppDriver.dialog(screen, "AgreeDialog")!!.requireView()
                .findViewById<View>(StartSteps.commitButtonId).performClick()
        }
        if (mode != "first-start") {
            val next = AppDriver.nextStarted() ?: error("no next screen")
            screen = AppDriver.launch(next)
            AppDriver.idleUntil(3000) { false }
            show(screen)
        }
        if (mode in LiveTries.MODES || mode == "push") screen = LiveTries.run(mode, screen)
        val png = File("target/run/screen.png").absoluteFile
        AppDriver.screenshot(screen, png)
        println("Screenshot: $png")
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        AppDriver.texts(activity).forEach { println(it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
