/*
 * Runs the account and safety page. It binds the shared view model to the layout, asks it to
 * refresh account info, and turns row taps into page changes by setting currentFragment.
 * SettingActivity then adds that page on top with a back stack entry. Logging off depends on
 * hasDevices.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingAccountBinding
import com.honeywell.hch.mobilesubphone.dialog.ConfirmBlueDialog
import com.honeywellhome.waterleakage.mobilesubphone.R

class SettingAccountFragment : ChildFragment<FragmentSettingAccountBinding>() {

    override fun initView() {
        super.initView()
        binding.setViewModel(getViewModel())
        getViewModel().refreshAccountInfo()
        binding.actionBar.backButton.setOnClickListener { goBack(it) }
        binding.actionBar.titleText.text = resources.getString(R.string.accountAndSafe)
        binding.accountGroup.setOnClickListener { openEmailPage(it) }
        binding.nameGroup.setOnClickListener { openNicknamePage(it) }
        binding.modifyPwdGroup.setOnClickListener { openModifyPwdPage(it) }
        binding.logoutGroup.setOnClickListener { onLogoffClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSettingAccountBinding {
        return FragmentSettingAccountBinding.inflate(inflater)
    }
    override fun getContentView(): View {
        return binding.rootLayout
    }

    private fun goBack(view: View) {
        getViewModel().signalFinish()
    }

    /**
     * Each tap makes a new fragment instance. The activity tags it by class name, which
     * popBackStack later matches.
     */
    private fun openEmailPage(view: View) {
        getViewModel().currentFragment.value = SettingEmailFragment()
    }

    private fun openNicknamePage(view: View) {
        getViewModel().currentFragment.value = SettingNicknameFragment()
    }

    private fun openModifyPwdPage(view: View) {
        getViewModel().currentFragment.value = SettingModifyPwdFragment()
    }

    private fun onLogoffClick(view: View) {
        // While devices remain, only an information dialog is shown, with no cancel and no confirm
        // listener. The return keeps the deletion dialog from opening.
        if (getViewModel().hasDevices()) {
            val dialog = ConfirmBlueDialog()
            dialog.setTitleText(getString(R.string.remove_device_before_logoff))
            dialog.setContentText(getString(R.string.logoff_warning))
            dialog.show(childFragmentManager, "remove_device_before_logoff")
            return
        }
        showLogoffDialog()
    }

    /**
     * This dialog offers cancel. Only its confirm button reaches confirmLogoff and the view
     * model's deleteAccount.
     */
    private fun showLogoffDialog() {
        val dialog = ConfirmBlueDialog()
        dialog.setTitleText(getString(R.string.remove_warning))
        dialog.setContentText(getString(R.string.logoff_warning))
        dialog.setShowCancel(true)
        dialog.setConfirmListener { view: View -> confirmLogoff(view) }
        dialog.show(childFragmentManager, "remove_warning")
    }

    private fun confirmLogoff(view: View) {
        getViewModel().deleteAccount()
    }
}
