/*
 * Shows a dialog with no title, a message and a commit button. The message is read once when the
 * views are set up. A click on the button dismisses the dialog, even after the state has been
 * saved.
 */
package com.honeywell.hch.mobilesubphone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.honeywell.hch.mobilesubphone.databinding.DialogKickBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class KickDialog : BaseDialogFragment<DialogKickBinding>() {
    private var clickListener: View.OnClickListener? = null
    private var message: String? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.customDialog)
    }

    override fun createBinding(inflater: LayoutInflater): DialogKickBinding {
        return DialogKickBinding.inflate(inflater)
    }

    override fun initViews() {
        mBinding.commitButton.setOnClickListener(::onButtonClick)
        // Read only here, so a setMessage call after the views are set up leaves the shown text
        // unchanged.
        mBinding.tipText.text = message
    }

    private fun onButtonClick(view: View) {
        clickListener?.onClick(view)
        dismissAllowingStateLoss()
    }

    fun setMessage(message: String?) {
        this.message = message
    }
}
