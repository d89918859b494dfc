/*
 * Lets the user enter and bind a new email address, with actions going through getViewModel(). The
 * input is checked only when the field loses focus. At that point onFocusChanged either shows the
 * error icon, action text and red separator, or clears them, and it enables the save label only
 * for non-empty valid text. The save label stays clickable at all times, and updateSaveButton
 * swaps its colour and its listener between submitEmail and noOp. Tapping the root layout hides
 * the keyboard and moves focus off the field, which is what triggers that check.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingEmailBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R

class SettingEmailFragment : ChildFragment<FragmentSettingEmailBinding>() {

    /**
     * The label serves as the save button. Instead of being disabled, it gets a different click
     * listener, so a "disabled" label still receives clicks that do nothing.
     */
    private fun updateSaveButton(enabled: Boolean) {
        if (enabled) {
            binding.label.setTextColor(mContext!!.resources.getColor(R.color.black))
            binding.label.setOnClickListener { v -> this.submitEmail(v) }
        } else {
            binding.label.setTextColor(mContext!!.resources.getColor(R.color.text_gray))
            binding.label.setOnClickListener { v -> this.noOp(v) }
        }
    }

    /**
     * 执行绑定邮箱操作
     */
    private fun submitEmail(view: View) {
        // The text is trimmed before checking, so surrounding spaces are not sent. An empty or
        // invalid value is ignored without any feedback.
        val newEmail = binding.emailInput.getText().toString().trim()
        if (newEmail.isNotEmpty() && AppUtils.isValidEmail(newEmail)) {
            getViewModel().changeEmail(newEmail)
        }
    }

    /**
     * 空操作占位点击处理
     */
    private fun noOp(view: View) {
        // 空实现
    }
    private fun onBackClick(view: View){
        getViewModel().signalFinish()
    }

    /**
     * 邮箱输入框焦点变化监听
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            resetErrorState()
        } else {
            binding.clearIcon.visibility = View.GONE
            val inputText = binding.emailInput.getText().toString()
            // Empty text shows no error but keeps saving disabled. Only non-empty text that passes
            // isValidEmail enables the save label.
            if ((inputText.isEmpty()) || AppUtils.isValidEmail(inputText)) {
                binding.eyeIcon.setVisibility(View.GONE)
                binding.actionText.setVisibility(View.GONE)
                binding.separatorView.setBackgroundColor(mContext!!.resources.getColor(R.color.divider))
                if (inputText.isEmpty()) {
                    updateSaveButton(false)
                } else {
                    updateSaveButton(true)
                }
            } else {
                binding.eyeIcon.setVisibility(View.VISIBLE)
                binding.actionText.setVisibility(View.VISIBLE)
                binding.separatorView.setBackgroundColor(mContext!!.resources.getColor(R.color.red_one))
                updateSaveButton(false)
            }
        }
    }

    /**
     * 清空输入框
     */
    private fun clearInput(view: View) {
        binding.emailInput.setText("")
    }

    /**
     * 点击空白区域收起键盘
     */
    private fun onContainerClick(view: View) {
        // The manager must be initialised before getInputMethodManager is called, because its
        // result is force-unwrapped.
        initInputMethodManager()
        getInputMethodManager()!!.hideSoftInputFromWindow(view.windowToken, 0)
        // Giving focus to the label before clearing the input makes the input lose focus, so
        // onFocusChanged runs its check.
        binding.label.requestFocus()
        binding.emailInput.clearFocus()
    }

    /**
     * 重置错误状态
     */
    private fun resetErrorState() {
        val inputText = binding.emailInput.getText().toString()
        // When the field regains focus, the clear icon comes back only if there is text to clear.
        binding.clearIcon.visibility = if (inputText.isEmpty()) View.GONE else View.VISIBLE
        binding.eyeIcon.setVisibility(View.GONE)
        binding.actionText.setVisibility(View.GONE)
        binding.separatorView.setBackgroundColor(mContext!!.resources.getColor(R.color.divider))
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSettingEmailBinding {
        return FragmentSettingEmailBinding.inflate(inflater)
    }

    override fun initView() {
       super.initView()
        binding.actionBar.backButton.setOnClickListener { v -> this.onBackClick(v) }
        binding.actionBar.titleText.text = resources.getString(R.string.bindEmail)
        // Saving starts disabled and is re-evaluated each time the email field loses focus.
        updateSaveButton(false)
        binding.emailInput.setOnFocusChangeListener { v, hasFocus -> this.onFocusChanged(v, hasFocus) }
        binding.clearIcon.setOnClickListener { v -> this.clearInput(v) }
        binding.rootLayout.setOnClickListener { v -> this.onContainerClick(v) }

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Keeps the clear icon in step with the text while the user types, including after
            // clearInput empties the field.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isEmpty()) {
                    binding.clearIcon.visibility = View.GONE
                } else {
                    binding.clearIcon.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentView(): View {
        return binding.rootLayout
    }
}
