/*
 * Builds a fragment's view from a data binding that the subclass supplies. onCreateView stores the
 * context, creates the binding, flushes pending bindings, then calls initView and returns the
 * binding root.
 */
package com.honeywell.hch.mobilesubphone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * [BaseFragment] for when all you want is bindings
 */
abstract class OnlyBindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = context
        binding = createBinding(inflater)
        // Flushed before initView so that the views already show their bound values.
        binding.executePendingBindings()
        initView()
        return binding.root
    }

    protected abstract fun createBinding(inflater: LayoutInflater): T

    protected abstract fun initView()
}
