/*
 * Dialog fragment for entering one line of text. The caller passes an initial text, a tip and a
 * maximum length through arguments built by Factory.newInstance, and registers a MessageCallback
 * with setListener. initViews reads those arguments and filters the input. On confirm it either
 * shows a toast or hands the text to the callback and dismisses.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import com.honeywell.hch.mobilesubphone.base.BaseDialogFragment
import com.honeywell.hch.mobilesubphone.databinding.DialogEditBinding
import com.honeywell.hch.mobilesubphone.uitl.EmojiInputFilter

class EditHomeDialog : BaseDialogFragment<DialogEditBinding>() {
    private var confirmListener: MessageCallback? = null


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater): DialogEditBinding {
        return DialogEditBinding.inflate(inflater)
    }

    override fun initViews() {
        val defaultText = arguments?.getString("info") ?: ""
        val tipText = arguments?.getString("tip")
        // Missing arguments and a missing key both fall back to 256 characters.
        val maxLength = arguments?.getInt("maxLength", 256) ?: 256
        mBinding.tipText.text = tipText ?: ""
        // The length filter caps typed and pasted input at maxLength, and the emoji filter runs
        // before it.
        mBinding.etInput.filters =
            arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(maxLength))

        mBinding.etInput.setText(defaultText)

        mBinding.confirmText.setOnClickListener {
            val newName = mBinding.etInput.text.toString()
            when {
                // Whitespace-only input counts as blank. Unchanged text is rejected too, but when
                // the initial text is empty, as AddHomeActivity passes it, only the blank check
                // can apply.
                newName.isNullOrBlank() -> {
                    showToast("不能为空")
                }
                newName == defaultText -> {
                    showToast("该名称已存在")
                }
                else -> {
                    // The callback runs before dismiss, so the dialog closes whatever the callback
                    // does with the text.
                    confirmListener?.showMessage(newName)
                    dismiss()
                }
            }

        }

        mBinding.cancelText.setOnClickListener {
            dismiss()
        }

        showKeyboard(mBinding.etInput)
    }

    fun setListener(listener: MessageCallback?) {
        confirmListener = listener
    }

    companion object Factory {
        fun newInstance(
            info: String?,
            tip: String,
            maxLength: Int = 256
        ): EditHomeDialog {
            // The values go into the arguments Bundle so that initViews can read them; the
            // listener is not part of it and must be set separately.
            val bundle = Bundle()
            bundle.putString("info", info)
            bundle.putString("tip", tip)
            bundle.putInt("maxLength", maxLength)
            val dialog = EditHomeDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
