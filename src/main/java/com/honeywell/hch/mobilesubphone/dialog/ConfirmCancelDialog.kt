/*
 * Shows a two-button dialog whose confirm and cancel buttons each call an optional listener and
 * then dismiss. The setters store the title and button texts, and initViews applies them. A null
 * or empty value leaves the layout's own text in place. Each listener runs while the dialog is
 * still showing, before dismissal.
 */
package com.honeywell.hch.mobilesubphone.dialog

import android.text.TextUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.honeywell.hch.mobilesubphone.base.BaseDialogFragment
import com.honeywell.hch.mobilesubphone.databinding.DialogConfirmCancelBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class ConfirmCancelDialog : BaseDialogFragment<DialogConfirmCancelBinding>() {

    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    private var titleText: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null

    /**
     * The no-title style keeps the system title bar off, so only the custom layout shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.customDialog)
    }

    override fun createBinding(inflater: LayoutInflater): DialogConfirmCancelBinding {
        return DialogConfirmCancelBinding.inflate(inflater)
    }

    fun setConfirmListener(mConfirmListener: View.OnClickListener?) {
        this.confirmListener = mConfirmListener
    }

    fun setCancelListener(mCacnelListener: View.OnClickListener?) {
        this.cancelListener = mCacnelListener
    }

    fun setTitleText(text: String?) {
        this.titleText = text
    }

    fun setConfirmText(text: String?) {
        this.confirmText = text
    }

    fun setCancelText(text: String?) {
        this.cancelText = text
    }

    /**
     * Dismisses even when no confirm listener was set, so this button always closes the dialog.
     */
    private fun onConfirmClick(view: View) {
        confirmListener?.let {
            it.onClick(view)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Mirrors the confirm path: any cancel listener runs first, then the dialog closes with state
     * loss allowed.
     */
    private fun onCancelClick(view: View) {
        cancelListener?.let {
            it.onClick(view)
        }
        dismissAllowingStateLoss()
    }


    override fun initViews() {
        mBinding.confirmButton.setOnClickListener(this::onConfirmClick)
        mBinding.cancelButton.setOnClickListener(this::onCancelClick)
        // TextUtils.isEmpty treats null and empty alike, so setTitleText(null) and
        // setTitleText("") both keep the layout's default title.
        if (!TextUtils.isEmpty(titleText)) {
            mBinding.tipText.text = titleText
        }
        if (!TextUtils.isEmpty(confirmText)) {
            mBinding.confirmButton.text = confirmText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mBinding.cancelButton.text = cancelText
        }
    }

    override fun clearViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object

}
