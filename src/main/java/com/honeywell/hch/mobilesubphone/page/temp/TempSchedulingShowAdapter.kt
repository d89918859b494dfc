/*
 * Fills one recycler row per ScheduleInfo with its name, display time and display temperature. The
 * state icon is selected when the schedule entry is on.
 */
package com.honeywell.hch.mobilesubphone.page.temp

import android.view.LayoutInflater
import android.view.ViewGroup
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.ScheduleInfo
import com.honeywell.hch.mobilesubphone.databinding.ItemTempScheduleBinding

class TempSchedulingShowAdapter : BaseBindingAdapter<ItemTempScheduleBinding, ScheduleInfo>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTempScheduleBinding {
        // The parent is passed only for layout parameters. The RecyclerView attaches the row
        // itself.
        return ItemTempScheduleBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemTempScheduleBinding, position: Int, bean: ScheduleInfo) {
        binding.name.text = bean.name
        binding.time.text = bean.showTime
        binding.temp.text = bean.showTemp
        binding.ivState.isSelected = bean.on
        // Applies the binding changes at once, so a recycled row never shows the previous entry's
        // values.
        binding.executePendingBindings()
    }
}
