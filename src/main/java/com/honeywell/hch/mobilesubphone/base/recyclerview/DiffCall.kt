/*
 * Compares two nullable lists for DiffUtil and treats a null list as empty.
 */
package com.honeywell.hch.mobilesubphone.base.recyclerview

import androidx.recyclerview.widget.DiffUtil
import diff.DiffItem

class DiffCall<T : DiffItem?>(private val oldList: List<T>?, private val newList: List<T>?) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return if (oldList == null) 0 else oldList!!.size
    }

    override fun getNewListSize(): Int {
        return if (newList == null) 0 else newList!!.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is judged by hashCode alone, and a null element gives 0.
        return oldList?.get(oldItemPosition).hashCode() == newList?.get(newItemPosition).hashCode()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents match when the two items are equal by equals.
        return oldList?.get(oldItemPosition) == newList?.get(newItemPosition)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList?.get(oldItemPosition)
        val newItem = newList?.get(newItemPosition)
        // The payload comes from the old item's changePayload, called with the new item, or is
        // null if either item is null.
        return if (oldItem != null && newItem != null) oldItem.changePayload(newItem) else null
    }
}
