package com.honeywell.hch.mobilesubphone.dialog

import android.view.LayoutInflater
import com.honeywell.hch.mobilesubphone.base.BaseDialogFragment
import com.honeywell.hch.mobilesubphone.databinding.DialogLoadingBinding

/**
 * The progress dialog shown while a request runs; it cannot be cancelled by the user.
 */
class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {
    override fun createBinding(inflater: LayoutInflater): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater)
    }

    override fun initViews() {
    }
}
