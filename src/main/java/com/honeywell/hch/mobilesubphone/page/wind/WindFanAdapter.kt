/*
 * Shows fan speed names as a list in which at most one row, the one at selectedPosition, is
 * highlighted with a blue background and white text. setSelectedPosition redraws every row, and
 * the enabled flag only affects the highlighted row, while the other rows stay enabled.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.databinding.ItemWindFanBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class WindFanAdapter : BaseBindingAdapter<ItemWindFanBinding, String>() {

    /**
     * -1 matches no position, so no row is highlighted until a position is set.
     */
    private var selectedPosition: Int = -1

    private var enabled = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemWindFanBinding {
        return ItemWindFanBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemWindFanBinding, position: Int, bean: String) {
        binding.tvName.text = bean
        if (selectedPosition == position) {
            binding.tvName.setBackgroundResource(R.drawable.shape_10_blue)
            binding.tvName.isEnabled = enabled
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.black80))
            binding.tvName.setBackgroundResource(R.color.transparent)
            binding.tvName.isEnabled = true
        }
    }

    /**
     * No redraw happens here; the value takes effect when rows are next bound, for example after
     * setSelectedPosition.
     */
    fun setItemEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

}
