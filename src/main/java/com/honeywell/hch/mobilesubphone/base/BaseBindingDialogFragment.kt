/*
 * Adds a lazily created view model to BaseDialogFragment. When the view is created, the view model
 * is registered as a lifecycle observer, and its message, finish and loading LiveData are routed
 * to a toast, to finishing the host activity and to the loading dialog.
 */
package com.honeywell.hch.mobilesubphone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

/**
 * 封装viewModel
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding, V : BaseViewModel?> : BaseDialogFragment<T>() {

    protected val viewModel: V by lazy {
        createViewModel()
    }

    protected abstract fun createViewModel(): V

    override fun onCreateView(inflater:  LayoutInflater,
                     container: ViewGroup?,
                     savedInstanceState: Bundle?): View? {
        // The first read of viewModel happens here, so createViewModel runs before the base class
        // creates the view.
        viewModel?.run {
            lifecycle.addObserver(this)
            messageLiveData.observe(this@BaseBindingDialogFragment, Observer {onMessage(it)})
            // The posted Boolean is ignored, so any value finishes the host activity.
            finishLiveData.observe(this@BaseBindingDialogFragment, Observer {onFinishActivity(it)})
            loadingLiveData.observe(this@BaseBindingDialogFragment, Observer { onLoadingChanged(it) })
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun onMessage(message: String){
        showToast(message)
    }
    private fun onFinishActivity(finish: Boolean?){
        // Does nothing when the fragment has no activity.
        getFragmentActivity()?.finish()
    }
    private fun onLoadingChanged(isLoading: Boolean){
        if (isLoading) showLoadingDialog() else dismissDialog()
    }
}
