/*
 * Shows a dialog with a title, a message and a confirm button, and adds a cancel button only when
 * asked. The setters just store values, and initViews copies them into the binding, so they take
 * effect only if set before the views are built. Confirm calls the stored listener, if any, then
 * dismisses. Cancel only dismisses, with no callback.
 */
package com.honeywell.hch.mobilesubphone.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.honeywell.hch.mobilesubphone.base.BaseDialogFragment
import com.honeywell.hch.mobilesubphone.databinding.DialogConfirmBlueBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class ConfirmBlueDialog : BaseDialogFragment<DialogConfirmBlueBinding>() {

    private var confirmListener: View.OnClickListener? = null
    private var titleText: String? = null
    private var contentText: String? = null
    /**
     * Defaults to false, which hides the cancel button and its bottom group and leaves confirm
     * alone.
     */
    private var showCancel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.customDialog)
    }

    override fun createBinding(inflater: LayoutInflater): DialogConfirmBlueBinding {
        return DialogConfirmBlueBinding.inflate(inflater)
    }

    fun setConfirmListener(listener: View.OnClickListener?) {
        this.confirmListener = listener
    }

    fun setShowCancel(show: Boolean) {
        this.showCancel = show
    }

    fun setTitleText(text: String?) {
        this.titleText = text
    }

    fun setContentText(text: String?) {
        this.contentText = text
    }

    /**
     * The listener runs before dismissal. dismissAllowingStateLoss still closes the dialog after
     * the host's state has been saved, instead of throwing.
     */
    private fun onConfirmClick(view: View) {
        confirmListener?.onClick(view)
        dismissAllowingStateLoss()

    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }


    override fun initViews() {
        mBinding.confirmButton.setOnClickListener(this::onConfirmClick)
        mBinding.titleText.text = titleText
        mBinding.contentText.text = contentText
        // groupBottom is toggled together with the cancel button, so the two always show or hide
        // as one.
        if (showCancel) {
            mBinding.cancelButton.visibility = View.VISIBLE
            mBinding.groupBottom.visibility = View.VISIBLE
            mBinding.cancelButton.setOnClickListener(this::onCancelClick)
        } else {
            mBinding.cancelButton.visibility = View.GONE
            mBinding.groupBottom.visibility = View.GONE
        }
    }

    override fun clearViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
