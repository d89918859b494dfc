/*
 * Asks the user for a short name in a centred dialog and hands the typed text to an InputCallback
 * on confirm. initViews sets up the window and applies any stored texts. It filters input and
 * keeps the confirm button enabled only while the field holds at least one character. Confirm
 * reads the field at click time, calls the callback and dismisses. Cancel calls the optional
 * cancel listener and dismisses.
 */
package com.honeywell.hch.mobilesubphone.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.honeywell.hch.mobilesubphone.base.BaseDialogFragment
import com.honeywell.hch.mobilesubphone.databinding.DialogInputBinding
import com.honeywell.hch.mobilesubphone.uitl.EmojiInputFilter
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * Create through newInstance(); the public no-arg constructor lets the system recreate it.
 */
class EditNameDialog : BaseDialogFragment<DialogInputBinding>() {

    private var cancelListener: View.OnClickListener? = null
    private var titleText: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    private var callback: InputCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.customDialog)
    }

    override fun createBinding(inflater: LayoutInflater): DialogInputBinding {
        return DialogInputBinding.inflate(inflater)
    }

    fun setCallback(callback: InputCallback?) {
        this.callback = callback
    }

    fun setTitleText(text: String?) {
        this.titleText = text
    }

    /**
     * The text is passed on as typed, with no trimming, so a name made only of spaces reaches the
     * callback.
     */
    private fun onConfirmClick(view: View) {
        val name = mBinding.etName.text.toString()
        callback?.onTextConfirmed(name)
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View) {
        cancelListener?.let {
            it.onClick(view)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Sets the gray text colour as well as disabling the button, so the disabled state is visible.
     */
    private fun setConfirmEnabled(enable: Boolean) {
        mBinding.confirmButton.isEnabled = enable
        mBinding.confirmButton.setTextColor(resources.getColor(if (enable)
            R.color.text_dialog_action else R.color.text_gray))
    }

    override fun initViews() {
        // A transparent window background lets the layout draw its own shape. Tapping outside the
        // dialog cancels it.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.setCanceledOnTouchOutside(true)
        mBinding.confirmButton.setOnClickListener(this::onConfirmClick)
        mBinding.cancelButton.setOnClickListener(this::onCancelClick)
        if (!TextUtils.isEmpty(titleText)) {
            mBinding.tipText.text = titleText
        }
        if (!TextUtils.isEmpty(confirmText)) {
            mBinding.confirmButton.text = confirmText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mBinding.cancelButton.text = cancelText
        }
        // Starts disabled because the new field is empty and onTextChanged has not fired yet.
        setConfirmEnabled(false)
        // Input passes the emoji filter and then LengthFilter(6). Pasting eight characters into an
        // empty field keeps only the first six.
        mBinding.etName.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(6))
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence or a length of 0 disables confirm. Typing "a" gives length 1 and
                // enables it.
                setConfirmEnabled(s?.length?.let { it > 0 } ?: false)
            }

        })
        showKeyboard(mBinding.etName)
    }

    override fun clearViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {
        /**
         * 构造方法
         */
        fun newInstance(): EditNameDialog {
            return EditNameDialog()
        }
    }


    interface InputCallback {
        fun onTextConfirmed(text: String)
    }
}
