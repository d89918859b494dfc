/*
 * Runs the app end to end inside one Robolectric test and prints what each screen shows, picking
 * the path from the run.mode system property. The run method first hands some modes to other tries
 * or to settings. Otherwise it seeds the cloud's data, starts from the launcher, may tap through
 * the agreement dialog, and follows the next started activity, the live tries or the devices tab.
 * settings drives SettingSteps, AccountSteps and ClimateSteps for each mode and records every
 * screen through one step lambda that shares a counter and the last activity. main runs the class
 * under JUnitCore so it can start as a plain program.
 */
package com.honeywell.hch.mobilesubphone.run

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.honeywell.hch.mobilesubphone.page.setting.SettingAccountFragment
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.ClimateSteps
import com.honeywell.hch.mobilesubphone.support.SettingSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.DeviceSteps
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
 * token stores a login that the stand-in issued before the start; devices opens the devices tab of a home
 * with a leak gateway, sensor, valve, purifier, BCF and BWS; device opens the page of -Drun.device=<name>
 * from there, device-info that page's "More". Prints each screen's texts and
 * writes the last screen to target/run/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun run() {
        // Without run.mode the run is first-start. The early returns are checked in order, so the
        // first match wins, and those modes never reach the launcher code below.
        val mode = System.getProperty("run.mode", "first-start")
        if (mode == "homes") return HomesTry.run()
        if (mode == "add-devices") return AddDevicesTry.run()
        if (mode in AccountTry.modes) return AccountTry.run(mode)
        if (mode in settingsModes) return settings(mode)
        // Data is seeded before the launch so the app finds the stored login or home when it
        // starts. first-start, agree and push seed nothing, and any other unknown mode fails here
        // before anything is launched.
        if (mode == "token") StartSteps.storeIssuedLogin("13800000000")
        else if (mode == "dashboard") HomeSteps.dashboardHome(HomeSteps.account("13800000000"))
        else if (mode == "climate") return ClimateSteps.tryClimate()
        else if (mode in LiveTries.MODES) { HomeSteps.dashboardHome(HomeSteps.account("13800000000")); LiveTries.prepare(mode) }
        else if (mode.startsWith("device")) DeviceSteps.waterHome(HomeSteps.account("13800000000"))
        else if (mode != "first-start" && mode != "agree" && mode != "push") error("run.mode: one of the README's start modes")
        var screen: Activity = AppDriver.launchFromLauncher()
        // The condition never holds, so this just runs the main looper for the full 3000 ms and
        // lets the first screen settle.
        AppDriver.idleUntil(3000) { false }
        show(screen)
        // Only agree and push tap the commit button. The !! fails the run if no fragment tagged
        // AgreeDialog is there.
        if (mode == "agree" || mode == "push") {
            AppDriver.dialog(screen, "AgreeDialog")!!.requireView()
                .findViewById<View>(StartSteps.commitButtonId).performClick()
        }
        // Every mode but first-start expects the first screen to start another activity, and
        // nextStarted waits up to 15 s by default.
        if (mode != "first-start") {
            val next = AppDriver.nextStarted() ?: error("no next screen")
            screen = AppDriver.launch(next)
            AppDriver.idleUntil(3000) { false }
            show(screen)
        }
        if (mode in LiveTries.MODES || mode == "push") screen = LiveTries.run(mode, screen)
        // devices stays on the main screen's devices tab. device opens the page named by
        // run.device, or Gateway if it is unset. device-info prints that page and then opens its
        // info. main keeps the main screen because screen is reassigned.
        if (mode.startsWith("device")) {
            val main = screen
            DeviceSteps.devicesTab(main)
            if (mode != "devices") screen = DeviceSteps.openPage(main, System.getProperty("run.device", "Gateway"))
            if (mode == "device-info") screen = DeviceSteps.info(screen.also { show(it) })
            AppDriver.idleUntil(2000) { false }
            show(screen)
        }
        val png = File("target/run/screen.png").absoluteFile
        AppDriver.screenshot(screen, png)
        println("Screenshot: $png")
    }

    /**
     * These modes go to settings before any seeding in run.
     */
    private val settingsModes = listOf("account", "password", "temp-unit", "logout", "delete-account", "about", "common", "maintenance")

    /**
     * The settings jobs from the launcher with a login the stand-in issued. Each screen on the way is
     * also written to target/run/<mode>-<n>.png, the last one to target/run/screen.png.
     */
    private fun settings(mode: String) {
        val phone = "13800000000"
        var n = 0
        var last: Activity? = null
        // step prints a screen, records it in last and writes the next numbered file, so the first
        // one is <mode>-1.png.
        val step = { screen: Activity -> show(screen); last = screen; AppDriver.screenshot(screen, File("target/run/$mode-${++n}.png")) }
        // Lines from texts look like Class#id: text, so endsWith matches a label at the end of a
        // shown line. The wait uses idleUntil's 15 s default.
        fun until(screen: Activity, text: String) = AppDriver.idleUntil { AppDriver.texts(screen).any { it.endsWith(text) } }
        // Launches the activity the app started and lets SettingSteps settle it, and it throws if
        // none was started.
        fun next() = AppDriver.launch(AppDriver.nextStarted() ?: error("no next screen")).also { SettingSteps.idle() }
        when (mode) {
            "account" -> {
                val settings = SettingSteps.accountPage(phone).also(step)
                SettingSteps.nickname(settings, "Neo", step)
                // The page must show the new nickname before the email edit starts. The fullwidth
                // colon is matched exactly as the page shows it.
                until(settings, "Nickname：Neo")
                SettingSteps.email(settings, "neo@example.com", step)
                until(settings, "Email：neo@example.com")
                step(settings)
            }
            "password" -> {
                val settings = SettingSteps.accountPage(phone)
                SettingSteps.changePassword(settings, "secret", "NewPass123", step)
                // Waits until the account fragment is the current page again after the password
                // change.
                AppDriver.idleUntil { SettingSteps.page<Fragment>(settings) is SettingAccountFragment }
                step(settings)
                // Clears the stored preferences so the login screen comes up as on a new install,
                // then logs in with the new password.
                AccountSteps.newPhone()
                AccountSteps.logIn(AccountSteps.loginScreen().also(step), phone, "NewPass123")
                step(next())
            }
            "temp-unit" -> {
                ClimateSteps.climateHome(HomeSteps.account(phone))
                val tab = SettingSteps.settingsTab(phone).also(step)
                // After choosing °F on the opened settings page and going back to the tab, the
                // thermostat page is checked for a text ending in °F.
                val settings = SettingSteps.open(R.id.constraint_layout)
                SettingSteps.click(settings, R.id.cl_unit_f)
                step(settings)
                SettingSteps.click(settings, R.id.back_button)
                SettingSteps.backToTab(settings)
                step(tab)
                val thermostat = ClimateSteps.openDevice(tab, "Thermostat 1")
                until(thermostat, "°F")
                step(thermostat)
            }
            "logout" -> {
                SettingSteps.settingsTab(phone)
                // The main screen is recorded with the log-out dialog still open, before it is
                // confirmed.
                val dialog = SettingSteps.logOut().also { step(SettingSteps.main.get()) }
                SettingSteps.confirm(dialog)
                step(next())
            }
            "delete-account" -> {
                val settings = SettingSteps.accountPage(phone)
                val dialog = SettingSteps.deleteAccount(settings).also { step(settings) }
                SettingSteps.confirm(dialog)
                SettingSteps.backToTab(settings)
                // Once the account is deleted, next() expects a started screen, which is used as
                // the login screen. Logging in with the old password should then end with the
                // login-failed toast, which the wait compares to the string resource.
                val login = next().also(step)
                AccountSteps.logIn(login, phone, "secret")
                AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == login.getString(R.string.account_notice_loginfailed) }
                println("Toast: ${ShadowToast.getTextOfLatestToast()}")
                step(login)
            }
            "about", "common" -> {
                SettingSteps.settingsTab(phone)
                step(SettingSteps.open(if (mode == "about") R.id.group_about else R.id.group_common))
                if (mode == "about") {
                    SettingSteps.click(last!!, R.id.group_deal)
                    step(next())
                }
            }
            "maintenance" -> {
                StartSteps.storeIssuedLogin(phone)
                val at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val now = System.currentTimeMillis()
                // The window runs from one hour before now to one hour after, so the launch falls
                // inside it. At 12:00:00 it runs 11:00:00 to 13:00:00, formatted in the JVM's
                // default time zone.
                AppDriver.cloud.settings.setMaintenance(at.format(Date(now - 3_600_000)), at.format(Date(now + 3_600_000)))
                step(AppDriver.launchFromLauncher())
                val page = next()
                // Waits until the maintenance page has filled in its time text.
                AppDriver.idleUntil { page.findViewById<TextView>(R.id.time_text).text.isNotEmpty() }
                step(page)
            }
        }
        // last is set because every branch for the modes in settingsModes calls step at least
        // once.
        AppDriver.screenshot(last!!, File("target/run/screen.png"))
        println("Screenshot: ${File("target/run").absolutePath}")
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        AppDriver.texts(activity).forEach { println(it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs RunApp's tests, prints each failure's trace and exits with 0 on success,
            // otherwise 1.
            val result = JUnitCore().run(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
