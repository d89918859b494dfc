/*
 * Collects a Wi-Fi name and password and hands them to the activity-scoped LeakWifiViewModel to
 * connect. A non-empty WIFI argument fills and locks the name field; otherwise the user types the
 * name. The eye image switches the password field between plain and masked text, and its selected
 * state records which mode is showing. submit checks both fields before calling connectWifi.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.graphics.PorterDuff
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.databinding.FragmentSetPwdBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class LeakSetPwdFragment : BaseBindingFragment<FragmentSetPwdBinding, EmptyViewModel>() {
    private var viewModel: LeakWifiViewModel? = null

    override fun initViews() {
        // This is the same instance the network list fragment uses when both run in one activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(LeakWifiViewModel::class.java)

        // requireArguments throws if the fragment has no arguments bundle; a missing WIFI key
        // yields the default "".
        val wifiName = requireArguments().getString("WIFI", "")
        // isEmpty here differs from isNotBlank below: a name of only spaces is disabled by
        // lockWifiName but stays focusable.
        if (!TextUtils.isEmpty(wifiName)) {
            lockWifiName()
        }
        binding.wifiNameEditText.setText(wifiName)
        wifiName?.let {
            if (it.isNotBlank()) {
                binding.wifiNameEditText.isFocusable = false
                binding.wifiNameEditText.isFocusableInTouchMode = false
            }
        }
        binding.actionBar.titleText.text = resources.getString(R.string.enroll_title_connectdevicetointernet)
        binding.actionBar.backButton.setOnClickListener {
            mActivity?.onBackPressed()
        }
        // The field starts masked, and the eye icon starts unselected.
        setPasswordVisible(false)
        binding.changeStyleImage.setOnClickListener {
            // isSelected is the only record of the current mode, so each tap flips it.
            if (!binding.changeStyleImage.isSelected)
                setPasswordVisible(true)
            else
                setPasswordVisible(false)
        }

        binding.executePendingBindings()
        binding.commitButton.setOnClickListener {
            submit()
        }
    }

    private fun setPasswordVisible(isSetPasswordVisible: Boolean) {
        if (isSetPasswordVisible) {
            // Saving selectionEnd and restoring it after the inputType change keeps the cursor
            // where the user left it.
            val index = binding.pwdEditText.selectionEnd
            binding.pwdEditText.inputType = InputType.TYPE_CLASS_TEXT
            binding.pwdEditText.setSelection(index)
            binding.changeStyleImage.isSelected = true
            binding.changeStyleImage.setColorFilter(resources.getColor(R.color.ic_pwd_show), PorterDuff.Mode.SRC_IN)
        } else {
            val index = binding.pwdEditText.selectionEnd
            // The password variation masks the characters; plain TYPE_CLASS_TEXT above shows them.
            binding.pwdEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.pwdEditText.setSelection(index)
            binding.changeStyleImage.isSelected = false
            binding.changeStyleImage.setColorFilter(resources.getColor(R.color.ic_pwd_hide), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun submit() {
        val wifiPwd = binding.pwdEditText.text.toString()
        val wifiName = binding.wifiNameEditText.text.toString()
        // The password is checked first, so if both fields are blank only the password toast
        // appears.
        when {
            wifiPwd.isBlank() -> {
                showToast(resources.getString(R.string.common_password))
            }
            wifiName.isBlank() -> {
                showToast(resources.getString(R.string.common_input_wifi))
            }
            else -> {
                // No result is shown here; whatever follows the connection attempt is up to the
                // view model.
                viewModel!!.connectWifi(wifiName, wifiPwd)
            }
        }
    }

    private fun lockWifiName() {
        binding.wifiNameEditText.isEnabled = false
        binding.dividerSsidBottom.setBackgroundResource(R.drawable.divider_dot_gray)
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSetPwdBinding {
        return FragmentSetPwdBinding.inflate(inflater)
    }

    override fun createViewModel(): EmptyViewModel = ViewModelProviders.of(this).get(EmptyViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
