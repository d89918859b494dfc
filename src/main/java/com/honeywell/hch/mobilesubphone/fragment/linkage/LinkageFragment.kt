/*
 * Connects the linkage screen's generated layout binding to a LinkageViewModel, supplying both
 * through the factory methods that BaseBindingFragment calls.
 */
package com.honeywell.hch.mobilesubphone.fragment.linkage

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.FragmentLinkageBinding

class LinkageFragment : BaseBindingFragment<FragmentLinkageBinding, LinkageViewModel>() {

    override fun createBinding(inflater: LayoutInflater): FragmentLinkageBinding = FragmentLinkageBinding.inflate(inflater)

    override fun createViewModel(): LinkageViewModel {
        // The provider is scoped to this fragment, so the same LinkageViewModel is handed back
        // while the fragment lives; a null factory means the default factory is used.
        return ViewModelProviders.of(
            this, null
        ).get(LinkageViewModel::class.java)
    }

    override fun initViews() {
    }
}
