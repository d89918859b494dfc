/*
 * Shows a dialog with no title, one message and one commit button. Callers set the message and an
 * optional click listener. A click passes to that listener, then the dialog dismisses itself.
 */
package com.honeywell.hch.mobilesubphone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.honeywell.hch.mobilesubphone.databinding.DialogConfirmBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class ConfirmDialog : BaseDialogFragment<DialogConfirmBinding>() {
    private var clickListener: View.OnClickListener? = null
    private var message: String? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.customDialog)
    }

    override fun createBinding(inflater: LayoutInflater): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(inflater)
    }

    override fun initViews() {
        mBinding.commitButton.setOnClickListener(::onButtonClick)
        // The message is copied into tipText only here, so setMessage must be called before the
        // views are set up for its text to show.
        mBinding.tipText.text = message
    }

    private fun onButtonClick(view: View) {
        clickListener?.onClick(view)
        // Dismisses even after the state has been saved, without throwing.
        dismissAllowingStateLoss()
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        this.clickListener = listener
    }

    fun setMessage(message: String?) {
        this.message = message
    }
}
