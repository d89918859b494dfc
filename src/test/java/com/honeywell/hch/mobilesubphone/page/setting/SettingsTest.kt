/*
 * Covers the settings tab and its pages, reached through SettingSteps with a login that the cloud
 * issued for each test's own phone number. Each change is judged twice: by the text the page shows
 * and by the account record that AppDriver.cloud.accounts returns. A rejected change must leave
 * the record as it was and keep the page on its own fragment. Deletion and logout are followed
 * through to the next launcher start, which must go to LoginActivity.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.page.clientserver.PrivacyActivity
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.ClimateSteps
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywell.hch.mobilesubphone.support.SettingSteps
import com.honeywell.hch.mobilesubphone.support.SettingSteps.accountPage
import com.honeywell.hch.mobilesubphone.support.SettingSteps.backToTab
import com.honeywell.hch.mobilesubphone.support.SettingSteps.click
import com.honeywell.hch.mobilesubphone.support.SettingSteps.open
import com.honeywell.hch.mobilesubphone.support.SettingSteps.page
import com.honeywell.hch.mobilesubphone.support.SettingSteps.settingsTab
import com.honeywell.hch.mobilesubphone.support.StartSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mindrot.jbcrypt.BCrypt
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The settings tab and its pages, from the launcher with a login the stand-in cloud issued. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Returns null once the cloud no longer has the phone; the deletion test relies on this.
     */
    private fun account(phone: String) = AppDriver.cloud.accounts.find(phone)

    /**
     * Matched with endsWith because labels come with a prefix, for example "Nickname：" with a
     * full-width colon.
     */
    private fun shows(on: SettingActivity, text: String) = AppDriver.texts(on).any { it.endsWith(text) }

    @Test
    fun nicknameChangeReachesTheCloudAndShowsOnTheAccountPage() {
        val settings = accountPage("13700000701")
        assertTrue(shows(settings, "Phone：13700000701"))
        SettingSteps.nickname(settings, "Neo")
        assertTrue(AppDriver.idleUntil { shows(settings, "Nickname：Neo") })
        assertEquals("Neo", account("13700000701").nickname)
        // A saved nickname takes the settings activity back to the account fragment.
        assertTrue(page<Fragment>(settings) is SettingAccountFragment)
    }

    @Test
    fun blankNicknameIsNotSent() {
        val settings = accountPage("13700000702")
        SettingSteps.nickname(settings, "   ")
        // The condition is never true, so this idles for the whole 1000 wait and gives any request
        // time to be sent.
        AppDriver.idleUntil(1000) { false }
        assertEquals("Tester", account("13700000702").nickname)
        // A blank nickname keeps the page on the nickname fragment, and the cloud keeps "Tester".
        assertTrue(page<Fragment>(settings) is SettingNicknameFragment)
    }

    @Test
    fun emailChangeReachesTheCloudAndShowsOnTheAccountPage() {
        val settings = accountPage("13700000703")
        SettingSteps.email(settings, "neo@example.com")
        assertTrue(AppDriver.idleUntil { shows(settings, "Email：neo@example.com") })
        assertEquals("neo@example.com", account("13700000703").email)
    }

    @Test
    fun emailTheCodeRejectsShowsTheErrorAndIsNotSent() {
        val settings = accountPage("13700000704")
        // "neo@example" has no dot after the @ part; the page's check rejects it, shows actionText
        // and sends nothing, so the cloud email stays null.
        val fragment = SettingSteps.email(settings, "neo@example")
        AppDriver.idleUntil(1000) { false }
        assertEquals(View.VISIBLE, fragment.binding.actionText.visibility)
        assertNull(account("13700000704").email)
    }

    @Test
    fun passwordChangeWithTheRightOldOneTakesTheNewOneForTheNextLogin() {
        val settings = accountPage("13700000705")
        // "secret" is the password this account was created with, as the failed-change test below
        // confirms with its hash check.
        SettingSteps.changePassword(settings, "secret", "NewPass123")
        assertTrue(AppDriver.idleUntil { page<Fragment>(settings) is SettingAccountFragment })
        AccountSteps.newPhone()
        AccountSteps.logIn(AccountSteps.loginScreen(), "13700000705", "NewPass123")
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun wrongOldPasswordIsRefusedWithItsMessage() {
        val settings = accountPage("13700000706")
        SettingSteps.changePassword(settings, "wrong", "NewPass123")
        // The toast carries the app's message for a wrong old password, and the page stays on the
        // modify-password fragment.
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "无效的旧密码！" })
        assertTrue(page<Fragment>(settings) is SettingModifyPwdFragment)
        val account = account("13700000706")
        // The stored hash still equals "secret" hashed with the account's own salt, so the refused
        // change left the password as it was.
        assertTrue(account.passwordMatches(BCrypt.hashpw("secret", account.salt)))
    }

    @Test
    fun deletingTheAccountLeadsToLoginAndItsLoginsNoLongerWork() {
        val settings = accountPage("13700000707")
        // Kept from before the deletion, so it can be tried again once the account is gone.
        val token = account("13700000707").autoLoginToken
        SettingSteps.confirm(SettingSteps.deleteAccount(settings))
        backToTab(settings)
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        assertNull(account("13700000707"))
        // Stores the deleted account's token again; the next start must still land on login, and a
        // password login must start nothing.
        StartSteps.storeLogin("13700000707", token)
        AppDriver.launchFromLauncher()
        val login = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(login is LoginActivity)
        AccountSteps.logIn(login, "13700000707", "secret")
        assertNull(AppDriver.nextStarted(2000))
    }

    @Test
    fun accountWithDevicesIsNotDeleted() {
        val account = HomeSteps.account("13700000712")
        val home = AppDriver.cloud.homes.addHome(account, "Home", 110105)
        AppDriver.cloud.homes.addDevice(account, home.locationId, "4000103", "Purifier", "{\"online\":true}")
        val settings = accountPage("13700000712")
        // Waits until the repository holds the home's devices, because the page decides by them
        // which dialog to show.
        AppDriver.idleUntil { HomeDataRepository.getInstance().getSelectedLocation()?.devices?.isNotEmpty() == true }
        click(settings, R.id.group_logout)
        val fragment = page<SettingAccountFragment>(settings)
        // With devices present, the removal warning is not shown; the remove-device-before-logoff
        // dialog shows instead, and confirming it leaves the page open and the account in the
        // cloud.
        assertNull(fragment.childFragmentManager.findFragmentByTag("remove_warning"))
        SettingSteps.confirm(fragment.childFragmentManager.findFragmentByTag("remove_device_before_logoff") as DialogFragment)
        assertFalse(settings.isFinishing)
        assertTrue(account("13700000712") != null)
    }

    @Test
    fun logoutEndsTheLoginAndTheNextStartGoesToLogin() {
        settingsTab("13700000708")
        SettingSteps.confirm(SettingSteps.logOut())
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        // Logging out clears the account's auto-login token in the cloud, so the following
        // launcher start has no valid login and goes to LoginActivity.
        assertNull(account("13700000708").autoLoginToken)
        AppDriver.launchFromLauncher()
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun temperatureUnitIsKeptAndShownOnTheTabAndTheThermostat() {
        ClimateSteps.climateHome(HomeSteps.account("13700000709"))
        val tab = settingsTab("13700000709")
        val unit = tab.findViewById<TextView>(R.id.tv_temp_unit)
        // °C is the unit shown when nothing else has been chosen.
        assertEquals("°C", unit.text)
        val settings = open(R.id.constraint_layout)
        click(settings, R.id.cl_unit_f)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.iv_unit_f).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.iv_unit_c).visibility)
        click(settings, R.id.back_button)
        backToTab(settings)
        assertEquals("°F", unit.text)
        val thermostat = ClimateSteps.openDevice(tab, "Thermostat 1")
        // The thermostat page opened afterwards shows its temperature in the newly chosen unit, as
        // 70.7°F.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(thermostat).any { it.endsWith("70.7°F") } })
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreement() {
        settingsTab("13700000710")
        val settings = open(R.id.group_about)
        assertTrue(shows(settings, "Version 1.1.0"))
        click(settings, R.id.group_deal)
        val agreement = AppDriver.nextStarted()!!
        assertEquals(PrivacyActivity::class.java.name, agreement.component?.className)
        val privacy = AppDriver.launch(agreement)
        assertEquals(privacy.getString(R.string.user_agreement), privacy.title)
    }

    @Test
    fun commonPageShowsAndBackClosesIt() {
        val tab = settingsTab("13700000711")
        val settings = open(R.id.group_common)
        // The common page shows the "Settings" text, and closing it must leave the tab's activity
        // running.
        assertTrue(shows(settings, "Settings"))
        click(settings, R.id.back_button)
        backToTab(settings)
        assertFalse(tab.isFinishing)
    }
}
