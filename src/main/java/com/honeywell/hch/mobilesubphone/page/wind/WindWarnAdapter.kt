/*
 * Shows a list of warning strings, one per row, and passes every string through
 * AppUtils.shrinkDigitTwo before it is displayed.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.view.LayoutInflater
import android.view.ViewGroup
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.databinding.ItemWindWarningBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils

class WindWarnAdapter : BaseBindingAdapter<ItemWindWarningBinding, String>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemWindWarningBinding {
        return ItemWindWarningBinding.inflate(inflater, parent, false)
    }

    /**
     * The row shows the formatted string rather than the raw one.
     */
    override fun bindItem(binding: ItemWindWarningBinding, position: Int, bean: String) {
        // 处理显示问题
        binding.tvName.text = AppUtils.shrinkDigitTwo(bean)



    }
}
