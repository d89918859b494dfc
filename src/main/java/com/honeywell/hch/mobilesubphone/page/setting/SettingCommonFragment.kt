/*
 * Shows the common settings page. The title comes from R.string.common_settings, and the back
 * button asks the shared view model to signal finish. The root view returned here is the one
 * ChildFragment uses to absorb clicks.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingCommonBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class SettingCommonFragment : ChildFragment<FragmentSettingCommonBinding>() {

    override fun initView() {
        super.initView()
        binding.actionBar.backButton.setOnClickListener { goBack(it) }
        binding.actionBar.titleText.text = resources.getString(R.string.common_settings)
        // The language row gets a listener with an empty body, so taps on it are taken and nothing
        // happens.
        binding.languageGroup.setOnClickListener { ignoreItemClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSettingCommonBinding {
        return FragmentSettingCommonBinding.inflate(inflater)
    }
    override fun getContentView(): View {
        return binding.rootLayout
    }

    private fun goBack(view: View) {
        getViewModel().signalFinish()
    }

    private fun ignoreItemClick(view: View) {
    }
}
