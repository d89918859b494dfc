/*
 * Base class for the bind step fragments. It gives each step the activity's BindViewModel. In
 * initViews it puts a no-op click listener on the subclass's root view.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.base.BaseViewModel

abstract class BindChildFragment<T : ViewDataBinding, V : BaseViewModel> : BaseBindingFragment<T, V>() {
    fun getActivityViewModel(): BindViewModel {
        return ViewModelProviders.of(requireActivity()).get(BindViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        // A clickable root absorbs taps. Steps are added over earlier ones, so without it a touch
        // could reach the fragment underneath.
        getGroupView().setOnClickListener(::ignoreClick)
    }

    private fun ignoreClick(view: View) {
        // do nothing
    }

    abstract fun getGroupView(): View
}
