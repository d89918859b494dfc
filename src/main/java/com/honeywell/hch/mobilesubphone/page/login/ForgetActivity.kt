/*
 * Shows the forgot-password form, sends its clicks to ForgetViewModel and closes once a reset
 * succeeds. The view model is bound to the layout, and this class handles the clicks. The next
 * button requests an SMS code, the tip text submits the reset, and the eye icon shows or masks
 * both password fields. When resetResult emits, the activity returns RESULT_OK to its caller and
 * finishes.
 */
package com.honeywell.hch.mobilesubphone.page.login

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityForgetBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R

class ForgetActivity(private val layoutId: Int = R.layout.activity_forget) :
    BaseBindingActivity<ActivityForgetBinding, ForgetViewModel>() {

    override fun createViewModel() = getViewModel(ForgetViewModel::class.java)

    override fun getLayoutId() = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.actionBar.titleText.visibility = View.GONE
        binding.actionBar.backButton.setOnClickListener {
            handleBack(it)
        }
        binding.nextButton.setOnClickListener {
            sendSmsCode(it)
        }
        binding.tipText.setOnClickListener {
            submitReset()
        }
        binding.showPasswordIcon.setOnClickListener {
            togglePasswordVisibility(it)
        }
        // Any value posted to resetResult counts as success here, even null or false, because
        // onResetSucceeded ignores its argument.
        viewModel.resetResult.observe(this, Observer {
            onResetSucceeded(it)
        })
    }

    private fun handleBack(view: View) {
        onBackPressed()
    }

    /**
     * The phone is read from codeEdit. Blank or spaces-only input sets an inline error on that
     * field. A number that fails AppUtils.isValidPhone is reported through logMessage. Only a
     * passing number reaches sendSMS.
     */
    private fun sendSmsCode(view: View) {
        val phone = binding.codeEdit.text.toString()
        if (phone.trim().isEmpty()) {
            binding.codeEdit.error = resources.getString(R.string.error_phone_empty)
        } else {
            if (AppUtils.isValidPhone(phone)) {
                viewModel.sendSMS(phone)
            } else {
                logMessage(getString(R.string.error_input_corroct_phone))
            }
        }
    }

    private fun submitReset() {
        viewModel.submitResetPassword()
    }

    /**
     * The selected flag of showPasswordIcon is the toggle state. When it is unselected the fields
     * are masked, so a click shows both as plain text and selects the icon; the next click
     * reverses this.
     */
    private fun togglePasswordVisibility(view: View) {
        if (!binding.showPasswordIcon.isSelected) {
            // Changing inputType can move the cursor, so each field's selection end is read first
            // and restored after the change.
            val selection = binding.passwordEdit.selectionEnd
            binding.passwordEdit.inputType = InputType.TYPE_CLASS_TEXT
            binding.passwordEdit.setSelection(selection)
            val prePosition = binding.confirmPasswordEdit.selectionEnd
            binding.confirmPasswordEdit.inputType = InputType.TYPE_CLASS_TEXT
            binding.confirmPasswordEdit.setSelection(prePosition)
            binding.showPasswordIcon.isSelected = true
            // The icon tint shows the state: ic_pwd_show while the text is visible, and
            // ic_pwd_hide while it is masked.
            binding.showPasswordIcon.setColorFilter(
                resources.getColor(R.color.ic_pwd_show),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            val selection = binding.passwordEdit.selectionEnd
            // Combining the password variation with the text class masks the input again.
            binding.passwordEdit.inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            binding.passwordEdit.setSelection(selection)
            val prePosition = binding.confirmPasswordEdit.selectionEnd
            binding.confirmPasswordEdit.inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            binding.confirmPasswordEdit.setSelection(prePosition)
            binding.showPasswordIcon.isSelected = false
            binding.showPasswordIcon.setColorFilter(
                resources.getColor(R.color.ic_pwd_hide),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun onResetSucceeded(success: Boolean?) {
        // LoginActivity checks for RESULT_OK to clear its password field.
        setResult(Activity.RESULT_OK)
        finish()
    }

}
