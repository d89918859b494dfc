/*
 * Shows a nickname editing page: the back button asks the view model to finish, and the submit
 * button sends the text field's value to the view model's changeNickname, which sends the update
 * request and closes the page on success.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingNicknameBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class SettingNicknameFragment : ChildFragment<FragmentSettingNicknameBinding>() {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun clearViews() {
        viewCache.clear()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSettingNicknameBinding {
        return FragmentSettingNicknameBinding.inflate(inflater)
    }

    override fun getContentView(): View = binding.container

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun initView() {
        super.initView()
        binding.layoutActionBar.backButton.setOnClickListener { getViewModel().signalFinish() }
        binding.layoutActionBar.titleText.setText(resources.getString(R.string.me_profile_title_changenickname))

        binding.tvSubmit.setOnClickListener {
            // Surrounding spaces are trimmed, so input made only of spaces becomes empty and no
            // request is sent.
            val name = binding.etName.text.toString().trim()
            if (name.isNotEmpty())
                getViewModel().changeNickname(name)
        }
    }
}
