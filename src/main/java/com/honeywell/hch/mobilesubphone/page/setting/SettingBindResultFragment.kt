/*
 * Shows the bind result page with its back button hidden, so Next is the only way on. Next writes
 * SettingAccountFragment's class name into toastMessage, and SettingActivity pops the back stack
 * down to that page.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingBindResultBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class SettingBindResultFragment : ChildFragment<FragmentSettingBindResultBinding>() {

    override fun initView() {
        super.initView()
        binding.actionBar.backButton.visibility = View.GONE
        binding.actionBar.titleText.text = resources.getString(R.string.me_profile_title_changenickname)
        binding.nextButton.setOnClickListener { onNextClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSettingBindResultBinding {
        return FragmentSettingBindResultBinding.inflate(inflater)
    }
    override fun getContentView(): View {
        return binding.rootLayout
    }

    private fun onNextClick(view: View) {
        // The value is read as a fragment tag and back stack name, not as message text.
        getViewModel().toastMessage.value = SettingAccountFragment::class.java.name
    }
}
