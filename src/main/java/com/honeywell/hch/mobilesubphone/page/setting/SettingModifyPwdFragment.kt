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
        // ivShowPwd's selected flag records visibility. One toggle switches the new and confirm
        // fields together, and etPwdOld is left untouched.
        if (!mBinding.ivShowPwd.isSelected) {
            // Changing inputType moves the cursor, so each field's selection end is saved and
            // restored around it.
            var pos = mBinding.etPwd.getSelectionEnd()
            mBinding.etPwd.inputType = InputType.TYPE_CLASS_TEXT
            mBinding.etPwd.setSelection(pos)
            pos = mBinding.etPwdConfirm.getSelectionEnd()
            mBinding.etPwdConfirm.inputType = InputType.TYPE_CLASS_TEXT
            mBinding.etPwdConfirm.setSelection(pos)
            mBinding.ivShowPwd.isSelected = true
            mBinding.ivShowPwd.setColorFilter(
                resources.getColor(R.color.ic_pwd_show), PorterDuff.Mode.SRC_IN
            )
        } else {
            var pos = mBinding.etPwd.getSelectionEnd()
            mBinding.etPwd.inputType = 129
            mBinding.etPwd.setSelection(pos)
            pos = mBinding.etPwdConfirm.getSelectionEnd()
            mBinding.etPwdConfirm.inputType = 129
            mBinding.etPwdConfirm.setSelection(pos)
            mBinding.ivShowPwd.isSelected = false
            mBinding.ivShowPwd.setColorFilter(
                resources.getColor(R.color.ic_pwd_hide), PorterDuff.Mode.SRC_IN
            )
        }
    }


    private fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Only etPwd is checked on blur. The confirm field gets no blur check.
            val pwd = mBinding.etPwd.text.toString().trim()
            if (!AppUtils.isValidPassword(pwd)) {
                mBinding.etPwd.error = getString(R.string.account_notice_passwordrule_1) +
                    getString(R.string.account_notice_passwordrule_2)
            } else {
                mBinding.etPwd.error = null
            }
        }
    }

    /**
     * 执行修改密码操作
     */
    private fun onSubmitClick(view: View) {
        // All three values are trimmed, so edge spaces never reach updatePassword. The old
        // password is not checked locally and may be empty.
        val oldPassword = mBinding.etPwdOld.getText().toString().trim()
        val newPassword = mBinding.etPwd.getText().toString().trim()
        val confirmPassword = mBinding.etPwdConfirm.getText().toString().trim()

        // The rule check runs before the match check, so a mismatch is reported only for a valid
        // new password. Both errors appear on etPwd, not on the confirm field.
        if (!AppUtils.isValidPassword(newPassword)) {
            mBinding.etPwd.error = (getString(R.string.account_notice_passwordrule_1) +
                getString(R.string.account_notice_passwordrule_2))
            return
        }

        if (newPassword == confirmPassword) {
            viewModel.updatePassword(oldPassword, newPassword)
        } else {
            mBinding.etPwd.error = (getString(R.string.pwd_not_ideal))
        }
    }


    private fun onBackClick(view: View){
        viewModel.goBack()
    }

    override fun initView() {
       super.initView()
        mBinding.layoutActionBar.backButton.setOnClickListener { v -> this.onBackClick(v) }
        mBinding.layoutActionBar.titleText.text = resources.getString(R.string.account_title_changepassword)
        mBinding.ivShowPwd.setOnClickListener { v -> this.onPasswordVisibilityClick(v) }
        mBinding.etPwd.setOnFocusChangeListener { v, hasFocus -> this.onPasswordFocusChanged(v, hasFocus) }
        mBinding.tvSubmit.setOnClickListener { v -> this.onSubmitClick(v) }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentView(): View {
        return mBinding.container
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSettingModifyPwdBinding {
        return FragmentSettingModifyPwdBinding.inflate(inflater)
    }


}
