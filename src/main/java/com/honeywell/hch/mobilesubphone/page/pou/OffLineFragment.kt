/*
 * A fragment whose layout comes from inflating FragmentOfflineBinding, supplied through the base
 * class's createBinding hook; PouDeviceActivity places it into its cl_content container when that
 * page is created.
 */
package com.honeywell.hch.mobilesubphone.page.pou

import android.view.LayoutInflater
import com.honeywell.hch.mobilesubphone.base.OnlyBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.FragmentOfflineBinding

@Deprecated("")
class OffLineFragment : OnlyBindingFragment<FragmentOfflineBinding>() {

    companion object {}

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentOfflineBinding {
        return FragmentOfflineBinding.inflate(inflater)
    }


}
