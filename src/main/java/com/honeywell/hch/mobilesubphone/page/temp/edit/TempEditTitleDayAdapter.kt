/*
 * Shows weekday labels and tracks the selected row indices, starting with index 0. In
 * single-select mode a tap replaces the selection; otherwise it toggles that index. Each change
 * rebinds all rows, and each row marks itself selected when its position is in the list.
 */
package com.honeywell.hch.mobilesubphone.page.temp.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.databinding.ItemScheduleDayBinding

/**
 * 星期列表
 */
class TempEditTitleDayAdapter : BaseBindingAdapter<ItemScheduleDayBinding, String> {
    private val singleSelectModel: Boolean
    /**
     * Starts with 0 so the first day is selected before any tap.
     */
    private val selectedDays = mutableListOf<Int>(0)

    fun getSelectedDays(): List<Int> {
        // Returns the backing mutable list itself, so later selectDay calls are visible through
        // it.
        return selectedDays;
    }

    constructor(singleSelect: Boolean) {
        singleSelectModel = singleSelect
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemScheduleDayBinding {
        return ItemScheduleDayBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemScheduleDayBinding, position: Int, bean: String) {
        binding.dayText.text = bean
        binding.dayText.isSelected = selectedDays.contains(position)
    }

    fun selectDay(position: Int) {
        if (singleSelectModel) {
            selectedDays.clear()
            selectedDays.add(position)
        } else {
            if (selectedDays.contains(position)) {
                // The Kotlin remove here takes the element, so it removes the value, not the entry
                // at that index. For example, [0, 3] becomes [0] after tapping 3. Multi-select can
                // leave the list empty.
                selectedDays.remove(position)
            } else {
                selectedDays.add(position)
            }
        }
        notifyDataSetChanged()
    }

}
