/*
 * Base for fragments over a leak detail screen. These fragments share the activity-scoped
 * LeakDetailViewModel and drop their cached views along with their view. Each subclass names one
 * view in getClickableView, and initViews sets a click listener on it.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.base.BaseViewModel
import com.honeywell.hch.mobilesubphone.page.detail.LeakDetailViewModel

abstract class DetailChildFragment<T : ViewDataBinding, V : BaseViewModel> :
    BaseBindingFragment<T, V>() {
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Fetched on every access; requireActivity throws once the fragment is detached.
     */
    val detailViewModel: LeakDetailViewModel get() = ViewModelProviders.of(requireActivity())
        .get(LeakDetailViewModel::class.java)

    abstract fun getClickableView(): View

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun initViews() {
        //防止底层传递点击
        getClickableView().setOnClickListener { }
    }


}
