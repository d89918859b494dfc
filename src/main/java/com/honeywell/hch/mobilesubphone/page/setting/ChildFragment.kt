/*
 * Base for the setting pages. They share one view model scoped to the host activity, so state
 * written by one page is seen by the other pages and by the activity.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.OnlyBindingFragment

abstract class ChildFragment<T : ViewDataBinding> : OnlyBindingFragment<T>() {

    abstract fun getContentView(): View

    fun getViewModel(): SettingViewModel {
        return ViewModelProviders.of(requireActivity()).get(SettingViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        // Consumes clicks so they don't reach the fragment below.
        getContentView().setOnClickListener { ignoreClick(it) }
    }

    private fun ignoreClick(view: View) {
    }
}
