package com.honeywell.hch.mobilesubphone.support

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.page.setting.SettingAccountFragment
import com.honeywell.hch.mobilesubphone.page.setting.SettingActivity
import com.honeywell.hch.mobilesubphone.page.setting.SettingEmailFragment
import com.honeywell.hch.mobilesubphone.page.setting.SettingMainFragment
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Settings steps through the screens, as a person takes them; tests and the start command share them. */
object SettingSteps {
    /** The main screen of the last [settingsTab], kept running as the settings pages open over it. */
    lateinit var main: ActivityController<MainActivity>
    private lateinit var request: Intent

    fun idle() = AppDriver.idleUntil(300) { false }

    fun click(on: Activity, id: Int) {
        on.findViewById<View>(id).performClick()
        idle()
    }

    /** From the launcher, with a login that the stand-in cloud issued, to the main screen's settings tab. */
    fun settingsTab(phone: String): MainActivity {
        HomeSteps.newProcess()
        StartSteps.storeIssuedLogin(phone)
        AppDriver.launchFromLauncher()
        main = Robolectric.buildActivity(MainActivity::class.java, AppDriver.nextStarted()!!).setup()
        click(main.get(), R.id.setup_tab)
        return main.get()
    }

    /** Taps a row of the settings tab and opens the settings page that it starts. */
    fun open(row: Int): SettingActivity {
        main.get().findViewById<View>(row).performClick()
        request = AppDriver.nextStarted()!!
        main.pause().stop()
        val page = AppDriver.launch(request) as SettingActivity
        idle()
        return page
    }

    /** Once the settings page has finished, the tab gets its result and shows again. */
    fun backToTab(page: Activity) {
        check(AppDriver.idleUntil { page.isFinishing }) { "the settings page stays open" }
        shadowOf(main.get()).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        main.restart().resume()
        idle()
    }

    /** The page on top of a settings screen. */
    inline fun <reified F : Fragment> page(settings: Activity): F =
        (settings as SettingActivity).supportFragmentManager.fragments.filterIsInstance<F>().last()

    fun accountPage(phone: String): SettingActivity {
        settingsTab(phone)
        return open(R.id.group_account)
    }

    /** On the account page: the nickname page, the name typed ([seen] looks at it) and submitted. */
    fun nickname(settings: SettingActivity, name: String, seen: (Activity) -> Unit = {}) {
        page<SettingAccountFragment>(settings).binding.nameGroup.performClick()
        idle()
        settings.findViewById<EditText>(R.id.et_name).setText(name)
        seen(settings)
        click(settings, R.id.tv_submit)
    }

    /** On the account page: the email page, the address typed, the field left (its check) and save tapped. */
    fun email(settings: SettingActivity, email: String, seen: (Activity) -> Unit = {}): SettingEmailFragment {
        page<SettingAccountFragment>(settings).binding.accountGroup.performClick()
        idle()
        val fragment = page<SettingEmailFragment>(settings)
        fragment.binding.emailInput.requestFocus()
        fragment.binding.emailInput.setText(email)
        fragment.binding.rootLayout.performClick()
        seen(settings)
        click(settings, R.id.tv_save)
        return fragment
    }

    /** On the account page: the password page, filled in and submitted. */
    fun changePassword(settings: SettingActivity, old: String, new: String, seen: (Activity) -> Unit = {}) {
        click(settings, R.id.group_modify_pwd)
        settings.findViewById<EditText>(R.id.et_pwd_old).setText(old)
        settings.findViewById<EditText>(R.id.et_pwd).setText(new)
        settings.findViewById<EditText>(R.id.et_pwd_confirm).setText(new)
        seen(settings)
        click(settings, R.id.tv_submit)
    }

    /** On the account page: "delete account", whose dialog asks to confirm; returns the dialog. */
    fun deleteAccount(settings: SettingActivity): DialogFragment {
        click(settings, R.id.group_logout)
        return page<SettingAccountFragment>(settings).childFragmentManager.findFragmentByTag("remove_warning") as DialogFragment
    }

    /** On the settings tab: "log out", whose dialog asks to confirm; returns the dialog. */
    fun logOut(): DialogFragment {
        click(main.get(), R.id.btn_logout)
        return main.get().supportFragmentManager.fragments.filterIsInstance<SettingMainFragment>().single()
            .childFragmentManager.findFragmentByTag("ConfirmCancelDialog") as DialogFragment
    }

    fun confirm(dialog: DialogFragment) {
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        idle()
    }
}
