/*
 * Hosts the setting pages in R.id.group_ft and turns the shared view model's events into fragment
 * changes. The page_type extra picks the first page, which is put in with replace and no back
 * stack entry. Later pages arrive through currentFragment and are added on top, each with a back
 * stack entry named by its class. finishEvent runs the back press, toastMessage carries a fragment
 * class name to pop back to, and logoutEvent ends the activity with RESULT_OK.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivitySettingBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor the
 * system uses to create activities.
 */
class SettingActivity(
    private val layoutId: Int = R.layout.activity_setting
) : BaseBindingActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun getLayoutId(): Int = layoutId

    override val statusBarColor: Int
        get() = resources.getColor(R.color.setting_bg)

    override fun createViewModel(): SettingViewModel {
        return getViewModel(SettingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.currentFragment.observe(this) { fragment -> onFragmentChanged(fragment!!) }
        viewModel.finishEvent.observe(this) { finishEvent -> onBackEvent(finishEvent) }
        viewModel.toastMessage.observe(this) { fragmentName -> popToFragment(fragmentName) }
        viewModel.logoutEvent.observe(this) { logoutEvent -> onFinishEvent(logoutEvent) }

        // Any other or missing page_type leaves the container empty.
        if ("account" == intent.getStringExtra("page_type")) {
            showAccountPage()
        } else if ("common" == intent.getStringExtra("page_type")) {
            showCommonPage()
        } else if ("about" == intent.getStringExtra("page_type")) {
            showAboutPage()
        } else if ("temp_unit" == intent.getStringExtra("page_type")) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.group_ft,
                    SettingTempUnitFragment(),
                    SettingTempUnitFragment::class.java.name
                ).commit()
        }
    }

    private fun onFinishEvent(logoutEvent: Boolean?) {
        finishWithOk()
    }

    /**
     * Example: the account page is shown first and two pages are added on top. The account class
     * name matches no back stack entry but does match a tag, so the whole stack is popped and the
     * account page shows again.
     */
    private fun popToFragment(fragmentName: String) {
        popBackStack(fragmentName)
    }

    private fun onBackEvent(finishEvent: Boolean?) {
        onBackPressed()
    }

    private fun onFragmentChanged(fragment: ChildFragment<*>) {
        addFragment(fragment)
    }

    private fun showCommonPage() {
        supportFragmentManager.beginTransaction().replace(
            R.id.group_ft,
            SettingCommonFragment(),
            SettingCommonFragment::class.java.name
        ).commit()
    }

    private fun showAccountPage() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.group_ft, SettingAccountFragment(),
                SettingAccountFragment::class.java.name
            ).commit()
    }

    private fun showAboutPage() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.group_ft, SettingAboutFragment(), SettingAboutFragment::class.java.name)
            .commit()
    }

    /**
     * Add, not replace, keeps the lower page's view in the container under the new one.
     * ChildFragment's click-consuming root stops taps from reaching it.
     */
    private fun addFragment(fragment: ChildFragment<*>) {
        supportFragmentManager.beginTransaction().add(R.id.group_ft, fragment, fragment.javaClass.name)
            .addToBackStack(fragment.javaClass.name).commit()
    }

    private fun popBackStack(name: String) {
        // Flag 0 pops only the entries above the named one and keeps it. The first page is shown
        // with no entry: when it has that name, every entry is popped to reach it.
        if (!supportFragmentManager.popBackStackImmediate(name, 0) && supportFragmentManager.findFragmentByTag(name) != null) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
    }
}
