/*
 * Shows the Wi-Fi name and password form for the device and hands the values to the
 * PouSetViewModel owned by the parent fragment. Its own EmptyViewModel is unused here. The loading
 * LiveData of the shared model switches the form between editable and connecting states, and it is
 * reset to false when the views are set up. A Wi-Fi name passed through newInstance is shown and
 * locked against editing.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.databinding.FragmentSetPwdBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class SetPouPwdFragment : BaseBindingFragment<FragmentSetPwdBinding, EmptyViewModel>() {

    /**
     * Scoped to the parent fragment, so this screen shares its model with the parent and its other
     * children. The `!!` throws if the fragment is not hosted in a parent fragment.
     */
    val pouViewModel by lazy {
        ViewModelProviders.of(parentFragment!!).get(PouSetViewModel::class.java)
    }

    companion object Factory {
        fun newInstance(wifiName: String?): SetPouPwdFragment {
            val args = Bundle()
            // initViews reads the name back under the same "WIFI" key and defaults to an empty
            // string.
            args.putString("WIFI", wifiName)
            return SetPouPwdFragment().apply { arguments = args }
        }
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSetPwdBinding {
        return FragmentSetPwdBinding.inflate(inflater)
    }

    override fun createViewModel(): EmptyViewModel {
        return ViewModelProviders.of(this).get(EmptyViewModel::class.java)
    }

    override fun initViews() {
        val ssid = requireArguments().getString("WIFI", "")
        binding.wifiNameEditText.setText(ssid)
        // A pre-filled SSID is made read-only. A blank one leaves the field editable, so the user
        // can type a name.
        if (!ssid.isNullOrBlank()) {
            binding.wifiNameEditText.isFocusable = false
            binding.wifiNameEditText.isFocusableInTouchMode = false
        }
        binding.actionBar.titleText.text = resources.getString(R.string.enroll_title_connectdevicetointernet)
        binding.actionBar.backButton.setOnClickListener {
            mActivity?.onBackPressed()
        }

        setPwdVisible(false)

        binding.changeStyleImage.setOnClickListener {
            // isSelected records the current visibility, so each tap flips between showing and
            // hiding the password.
            if (!binding.changeStyleImage.isSelected) {
                setPwdVisible(true)
            } else {
                setPwdVisible(false)
            }
        }
        binding.executePendingBindings()

        binding.commitButton.setOnClickListener {
            submitWifi()
        }


        pouViewModel.loading.observe(this, Observer {
            if (it) {
                binding.connectTipText.visibility = View.VISIBLE
                binding.pwdEditText.isFocusable = false
                binding.pwdEditText.isFocusableInTouchMode = false
                binding.commitButton.text = "正在连接..."
                // Removing the click listener while loading blocks a second connectDevice call.
                // The else branch puts it back once loading is false.
                binding.commitButton.setOnClickListener(null)
            } else {
                binding.pwdEditText.isFocusable = true
                binding.pwdEditText.isFocusableInTouchMode = true
                binding.connectTipText.visibility = View.GONE
                binding.commitButton.text = resources.getString(R.string.common_next)
                binding.commitButton.setOnClickListener {
                    submitWifi()
                }
            }
        })
        // Posting false clears a true value left by an earlier attempt. Since it is posted, the
        // observer above receives it on a later main-thread pass.
        pouViewModel.loading.postValue(false)
    }

    private fun submitWifi() {
        val password = binding.pwdEditText.text.toString()
        val ssid = binding.wifiNameEditText.text.toString()
        // Only the SSID is required; an empty password is passed on as it is.
        if (ssid.isBlank()) {
            showToast(resources.getString(R.string.common_input_wifi))
            return
        }
        pouViewModel.connectDevice(binding.wifiNameEditText.text.toString(), password)
    }

    private fun setPwdVisible(visible: Boolean) {
        if (visible) {
            // The cursor position is saved before the input type changes and restored afterwards,
            // so toggling does not move the caret.
            val pos = binding.pwdEditText.selectionEnd
            binding.pwdEditText.inputType = InputType.TYPE_CLASS_TEXT
            binding.pwdEditText.setSelection(pos)
            binding.changeStyleImage.isSelected = true
            binding.changeStyleImage.setColorFilter(resources.getColor(R.color.ic_pwd_show), PorterDuff.Mode.SRC_IN)
        } else {
            val pos = binding.pwdEditText.selectionEnd
            binding.pwdEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.pwdEditText.setSelection(pos)
            binding.changeStyleImage.isSelected = false
            binding.changeStyleImage.setColorFilter(resources.getColor(R.color.ic_pwd_hide), PorterDuff.Mode.SRC_IN)
        }
    }
}
