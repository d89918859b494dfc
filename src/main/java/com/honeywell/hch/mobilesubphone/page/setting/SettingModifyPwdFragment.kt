/*
 * Lets the user change the password. onSubmitClick checks the new password against
 * AppUtils.isValidPassword and against the confirmation field, then passes the old and new values
 * to getViewModel().changePassword. The new-password field is also checked whenever it loses
 * focus, and errors are shown through EditText.error. One eye icon toggles the visibility of the
 * new and confirmation fields together, and its selected state records whether they are shown.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.graphics.PorterDuff
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingModifyPwdBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R

class SettingModifyPwdFragment : ChildFragment<FragmentSettingModifyPwdBinding>() {


    private fun onPasswordVisibilityClick(view: View) {
        // Changing inputType can move the cursor, so each field's selection end is saved and then
        // restored. The old-password field is left unchanged.
        if (!binding.ivShowPwd.isSelected) {
            var pos = binding.etPwd.getSelectionEnd()
            binding.etPwd.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPwd.setSelection(pos)
            pos = binding.etPwdConfirm.getSelectionEnd()
            binding.etPwdConfirm.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPwdConfirm.setSelection(pos)
            // isSelected is the only record of the shown state. The next click reads it to decide
            // which way to toggle.
            binding.ivShowPwd.isSelected = true
            binding.ivShowPwd.setColorFilter(
                resources.getColor(R.color.ic_pwd_show), PorterDuff.Mode.SRC_IN
            )
        } else {
            var pos = binding.etPwd.getSelectionEnd()
            binding.etPwd.inputType = 129
            binding.etPwd.setSelection(pos)
            pos = binding.etPwdConfirm.getSelectionEnd()
            binding.etPwdConfirm.inputType = 129
            binding.etPwdConfirm.setSelection(pos)
            binding.ivShowPwd.isSelected = false
            binding.ivShowPwd.setColorFilter(
                resources.getColor(R.color.ic_pwd_hide), PorterDuff.Mode.SRC_IN
            )
        }
    }


    private fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // This check runs only when the field loses focus. A valid password clears any earlier
            // error, including a mismatch error set by onSubmitClick.
            val pwd = binding.etPwd.text.toString().trim()
            if (!AppUtils.isValidPassword(pwd)) {
                binding.etPwd.error = getString(R.string.account_notice_passwordrule_1) +
                    getString(R.string.account_notice_passwordrule_2)
            } else {
                binding.etPwd.error = null
            }
        }
    }

    /**
     * 执行修改密码操作
     */
    private fun onSubmitClick(view: View) {
        val oldPassword = binding.etPwdOld.getText().toString().trim()
        val newPassword = binding.etPwd.getText().toString().trim()
        val confirmPassword = binding.etPwdConfirm.getText().toString().trim()

        // The rule check comes first. An invalid new password returns before the confirmation is
        // compared, so only the rule message appears.
        if (!AppUtils.isValidPassword(newPassword)) {
            binding.etPwd.error = (getString(R.string.account_notice_passwordrule_1) +
                getString(R.string.account_notice_passwordrule_2))
            return
        }

        // The comparison uses trimmed values, so trailing spaces in either field do not cause a
        // mismatch. The mismatch error is shown on etPwd rather than on the confirmation field,
        // and the old password is not checked locally.
        if (newPassword == confirmPassword) {
            getViewModel().changePassword(oldPassword, newPassword)
        } else {
            binding.etPwd.error = (getString(R.string.pwd_not_ideal))
        }
    }


    private fun onBackClick(view: View){
        getViewModel().signalFinish()
    }

    override fun initView() {
       super.initView()
        binding.layoutActionBar.backButton.setOnClickListener { v -> this.onBackClick(v) }
        binding.layoutActionBar.titleText.text = resources.getString(R.string.account_title_changepassword)
        binding.ivShowPwd.setOnClickListener { v -> this.onPasswordVisibilityClick(v) }
        binding.etPwd.setOnFocusChangeListener { v, hasFocus -> this.onPasswordFocusChanged(v, hasFocus) }
        binding.tvSubmit.setOnClickListener { v -> this.onSubmitClick(v) }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentView(): View {
        return binding.container
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSettingModifyPwdBinding {
        return FragmentSettingModifyPwdBinding.inflate(inflater)
    }


}
