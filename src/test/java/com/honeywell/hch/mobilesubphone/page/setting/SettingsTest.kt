package com.honeywell.hch.mobilesubphone.page.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.page.clientserver.PrivacyActivity
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.StartSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mindrot.jbcrypt.BCrypt
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The settings tab and its pages, from the launcher with a login the stand-in cloud issued. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var request: Intent

    private fun settingsTab(phone: String): MainActivity {
        StartSteps.storeIssuedLogin(phone)
        AppDriver.launchFromLauncher()
        main = Robolectric.buildActivity(MainActivity::class.java, AppDriver.nextStarted()!!).setup()
        click(main.get(), R.id.setup_tab)
        return main.get()
    }

    /** Clicks a row of the settings tab and opens the settings page that it starts. */
    private fun open(row: Int): SettingActivity {
        main.get().findViewById<View>(row).performClick()
        request = AppDriver.nextStarted()!!
        main.pause().stop()
        val page = AppDriver.launch(request) as SettingActivity
        idle()
        return page
    }

    /** The settings page has finished: the tab gets its result and shows again. */
    private fun backToTab(page: Activity) {
        assertTrue(AppDriver.idleUntil { page.isFinishing })
        shadowOf(main.get()).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        main.restart().resume()
        idle()
    }

    private fun idle() = AppDriver.idleUntil(300) { false }

    private fun click(on: Activity, id: Int) {
        on.findViewById<View>(id).performClick()
        idle()
    }

    private inline fun <reified F : Fragment> page(settings: Activity): F =
        (settings as SettingActivity).supportFragmentManager.fragments.filterIsInstance<F>().last()

    private fun accountPage(phone: String): SettingActivity {
        settingsTab(phone)
        return open(R.id.group_account)
    }

    private fun account(phone: String) = AppDriver.cloud.accounts.find(phone)

    private fun shows(activity: Activity, text: String) = AppDriver.texts(activity).any { it.endsWith(text) }

    private fun nickname(settings: SettingActivity, name: String) {
        page<SettingAccountFragment>(settings).binding.nameGroup.performClick()
        idle()
        settings.findViewById<EditText>(R.id.et_name).setText(name)
        click(settings, R.id.tv_submit)
    }

    @Test
    fun nicknameChangeReachesTheCloudAndShowsOnTheAccountPage() {
        val settings = accountPage("13700000701")
        assertTrue(shows(settings, "Phone：13700000701"))
        nickname(settings, "Neo")
        assertTrue(AppDriver.idleUntil { shows(settings, "Nickname：Neo") })
        assertEquals("Neo", account("13700000701").nickname)
        assertTrue(page<Fragment>(settings) is SettingAccountFragment)
    }

    @Test
    fun blankNicknameIsNotSent() {
        val settings = accountPage("13700000702")
        nickname(settings, "   ")
        AppDriver.idleUntil(1000) { false }
        assertEquals("Tester", account("13700000702").nickname)
        assertTrue(page<Fragment>(settings) is SettingNicknameFragment)
    }

    private fun typeEmail(settings: SettingActivity, email: String): SettingEmailFragment {
        page<SettingAccountFragment>(settings).binding.accountGroup.performClick()
        idle()
        val fragment = page<SettingEmailFragment>(settings)
        fragment.binding.emailInput.requestFocus()
        fragment.binding.emailInput.setText(email)
        fragment.binding.rootLayout.performClick()
        click(settings, R.id.tv_save)
        return fragment
    }

    @Test
    fun emailChangeReachesTheCloudAndShowsOnTheAccountPage() {
        val settings = accountPage("13700000703")
        typeEmail(settings, "neo@example.com")
        assertTrue(AppDriver.idleUntil { shows(settings, "Email：neo@example.com") })
        assertEquals("neo@example.com", account("13700000703").email)
    }

    @Test
    fun emailTheCodeRejectsShowsTheErrorAndIsNotSent() {
        val settings = accountPage("13700000704")
        val fragment = typeEmail(settings, "neo@example")
        AppDriver.idleUntil(1000) { false }
        assertEquals(View.VISIBLE, fragment.binding.actionText.visibility)
        assertNull(account("13700000704").email)
    }

    private fun changePassword(settings: SettingActivity, old: String, new: String) {
        click(settings, R.id.group_modify_pwd)
        settings.findViewById<EditText>(R.id.et_pwd_old).setText(old)
        settings.findViewById<EditText>(R.id.et_pwd).setText(new)
        settings.findViewById<EditText>(R.id.et_pwd_confirm).setText(new)
        click(settings, R.id.tv_submit)
    }

    private fun passwordIs(phone: String, plain: String) =
        account(phone).let { it.passwordMatches(BCrypt.hashpw(plain, it.salt)) }

    @Test
    fun passwordChangeWithTheRightOldOneTakesTheNewOneForTheNextLogin() {
        val settings = accountPage("13700000705")
        changePassword(settings, "secret", "NewPass123")
        assertTrue(AppDriver.idleUntil { page<Fragment>(settings) is SettingAccountFragment })
        AccountSteps.newPhone()
        AccountSteps.logIn(AccountSteps.loginScreen(), "13700000705", "NewPass123")
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun wrongOldPasswordIsRefusedWithItsMessage() {
        val settings = accountPage("13700000706")
        changePassword(settings, "wrong", "NewPass123")
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "无效的旧密码！" })
        assertTrue(page<Fragment>(settings) is SettingModifyPwdFragment)
        assertTrue(passwordIs("13700000706", "secret"))
    }

    @Test
    fun deletingTheAccountLeadsToLoginAndItsLoginNoLongerWorks() {
        val settings = accountPage("13700000707")
        val token = account("13700000707").autoLoginToken
        click(settings, R.id.group_logout)
        val dialog = page<SettingAccountFragment>(settings).childFragmentManager.findFragmentByTag("remove_warning") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        backToTab(settings)
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        assertNull(account("13700000707"))
        StartSteps.storeLogin("13700000707", token)
        AppDriver.launchFromLauncher()
        val login = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(login is LoginActivity)
        AccountSteps.logIn(login, "13700000707", "secret")
        assertNull(AppDriver.nextStarted(2000))
    }

    @Test
    fun logoutEndsTheLoginAndTheNextStartGoesToLogin() {
        val tab = settingsTab("13700000708")
        click(tab, R.id.btn_logout)
        val dialog = tab.supportFragmentManager.fragments.filterIsInstance<SettingMainFragment>().single()
            .childFragmentManager.findFragmentByTag("ConfirmCancelDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        assertNull(account("13700000708").autoLoginToken)
        AppDriver.launchFromLauncher()
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }

    @Test
    fun temperatureUnitIsKeptAndShownOnTheTab() {
        val tab = settingsTab("13700000709")
        val unit = tab.findViewById<TextView>(R.id.tv_temp_unit)
        assertEquals("°C", unit.text)
        val settings = open(R.id.constraint_layout)
        click(settings, R.id.cl_unit_f)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.iv_unit_f).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.iv_unit_c).visibility)
        click(settings, R.id.back_button)
        backToTab(settings)
        assertEquals("°F", unit.text)
        assertTrue(!tab.isFinishing)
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
        settingsTab("13700000711")
        val settings = open(R.id.group_common)
        assertTrue(shows(settings, "Settings"))
        click(settings, R.id.back_button)
        backToTab(settings)
        assertFalse(main.get().isFinishing)
    }
}
