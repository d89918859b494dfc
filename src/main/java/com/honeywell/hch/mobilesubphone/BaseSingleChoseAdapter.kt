/*
 * Adds single selection to a list whose rows inflate ItemSingleChoseBinding: a click stores the
 * row's position and redraws the list.
 */
package com.honeywell.hch.mobilesubphone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.databinding.ItemSingleChoseBinding

abstract class BaseSingleChoseAdapter<T : Any?> :
    BaseBindingAdapter<ItemSingleChoseBinding, T>() {
    /**
     * -1 means nothing is selected. Every assignment redraws all rows, even one that repeats the
     * value.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun dispatchItemClick(itemView: View, position: Int, bean: T) {
        super.dispatchItemClick(itemView, position, bean)
        // This runs after the base click handling, so that handling still sees the old selection.
        selectedPosition = position
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemSingleChoseBinding =
        ItemSingleChoseBinding.inflate(layoutInflater, parent, false)
}
