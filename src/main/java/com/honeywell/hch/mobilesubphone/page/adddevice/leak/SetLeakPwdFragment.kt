/*
 * Collects a Wi-Fi name and password and hands them to the parent fragment's BindSocketViewModel,
 * along with smtMode from the activity-wide LeakBindViewModel. The network name comes from the
 * "WIFI" argument that newInstance stores, and a non-blank name locks that field. The
 * sendingPassword LiveData drives the screen: true puts it in a connecting state that blocks
 * editing and submission, and false restores an idle state whose button submits again.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.leak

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

class SetLeakPwdFragment : BaseBindingFragment<FragmentSetPwdBinding, EmptyViewModel>() {

    /**
     * Scoped to the parent fragment, so this fragment must be added as a child fragment or
     * parentFragment!! throws; the parent and any sibling share this instance.
     */
    val bindSocketViewModel by lazy {
        ViewModelProviders.of(parentFragment!!).get(BindSocketViewModel::class.java)
    }
    /**
     * Scoped to the activity and shared by every fragment in it; only smtMode is read here.
     */
    val leakBindViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(LeakBindViewModel::class.java)
    }

    override fun createViewModel(): EmptyViewModel {
        return ViewModelProviders.of(this).get(EmptyViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSetPwdBinding {
        return FragmentSetPwdBinding.inflate(inflater)
    }

    override fun initViews() {
        // A missing key yields "" rather than null.
        val wifiName = requireArguments().getString("WIFI", "")
        binding.wifiNameEditText.setText(wifiName)
        // A name supplied by the caller is locked read-only, while a blank one leaves the field
        // editable so the user can type the network name.
        if (!wifiName.isNullOrBlank()) {
            binding.wifiNameEditText.isFocusable = false
            binding.wifiNameEditText.isFocusableInTouchMode = false
        }
        binding.actionBar.titleText.text = resources.getString(R.string.enroll_title_connectdevicetointernet)

        binding.actionBar.backButton.setOnClickListener {
            onBackClick()
        }
        // Starts masked; the toggle image's selected state records which mode is active.
        setPwdVisible(false)
        binding.changeStyleImage.setOnClickListener {
            onPasswordToggleClick()
        }
        binding.executePendingBindings()
        binding.commitButton.setOnClickListener {
            onSubmitClick()
        }
        // Runs on every value posted to sendingPassword, including values posted by the view model
        // while a submission is in progress.
        bindSocketViewModel.sendingPassword.observe(this, Observer {
            onConnectStateChanged(it)
        })
        // postValue is delivered later on the main thread, so the idle state is applied after
        // initViews returns; that pass also replaces the submit listener with the retry listener,
        // and both call connectWifi.
        bindSocketViewModel.sendingPassword.postValue(false)
    }

    private fun connectWifi() {
        val password: String = binding.pwdEditText.getText().toString()
        val ssid: String = binding.wifiNameEditText.getText().toString()
        // A blank name such as "  " only shows a toast and submits nothing; the password is not
        // checked and may be empty.
        if (ssid.isBlank()) {
            showToast(resources.getString(R.string.common_input_wifi))
        } else {
            bindSocketViewModel.submitPassword(ssid, password, leakBindViewModel.smtMode)
        }
    }

    private fun onBackClick() {
        mActivity?.onBackPressed()
    }

    private fun onPasswordToggleClick() {
        // The toggle's isSelected flag is the only record of whether the password is currently
        // shown.
        if (!binding.changeStyleImage.isSelected) {
            setPwdVisible(true)
        } else {
            setPwdVisible(false)
        }
    }

    private fun onSubmitClick() {
        connectWifi()
    }

    /**
     * In the connecting state the click listener is removed, so repeated taps cannot start a
     * second submission while one is in progress.
     */
    private fun onConnectStateChanged(connecting: Boolean) {
        if (connecting) {
            binding.connectTipText.visibility = View.VISIBLE
            binding.pwdEditText.isFocusable = false
            binding.pwdEditText.isFocusableInTouchMode = false
            binding.commitButton.text = "正在连接..."
            binding.commitButton.setOnClickListener(null)
        } else {
            binding.pwdEditText.isFocusable = true
            binding.pwdEditText.isFocusableInTouchMode = true
            binding.connectTipText.visibility = View.GONE
            binding.commitButton.text = resources.getString(R.string.common_next)
            // The idle state routes through onRetryClick, which does exactly what the first submit
            // does.
            binding.commitButton.setOnClickListener { onRetryClick() }
        }
    }

    private fun onRetryClick() {
        connectWifi()
    }

    /**
     * Changing the input type moves the cursor, so the selection end is read first and restored
     * afterwards. For example, with the cursor at 5 in an 8-character password, it stays at 5
     * after the toggle. TYPE_CLASS_TEXT alone shows plain text, and adding
     * TYPE_TEXT_VARIATION_PASSWORD masks it.
     */
    private fun setPwdVisible(visible: Boolean) {
        var i: Int = binding.pwdEditText.getSelectionEnd()
        if (visible) {
            binding.pwdEditText.setInputType(InputType.TYPE_CLASS_TEXT)
            binding.pwdEditText.setSelection(i)
            binding.changeStyleImage.setSelected(true)
            binding.changeStyleImage.setColorFilter(
                resources.getColor(R.color.ic_pwd_show),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            i = binding.pwdEditText.getSelectionEnd()
            binding.pwdEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
            binding.pwdEditText.setSelection(i)
            binding.changeStyleImage.setSelected(false)
            binding.changeStyleImage.setColorFilter(
                resources.getColor(R.color.ic_pwd_hide),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    companion object Factory {
        /**
         * Stores the name under "WIFI", the same key initViews reads, so creating the fragment any
         * other way leaves the name empty.
         */
        fun newInstance(wifiName: String): SetLeakPwdFragment {
            val args = Bundle()
            args.putString("WIFI", wifiName)
            val fragment = SetLeakPwdFragment()
            fragment.arguments = args
            return fragment
        }


    }

    /**
     * Emptied through clearViews whenever the fragment's view is destroyed.
     */
    val viewCache: MutableMap<Int,View> = LinkedHashMap()
    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
