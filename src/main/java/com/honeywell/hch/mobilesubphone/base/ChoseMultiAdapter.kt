/*
 * Base adapter for FlaggedValue lists that keeps an edit-mode flag and rebinds every row whenever
 * that flag or the selection changes.
 */
package com.honeywell.hch.mobilesubphone.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 批量选择列表的
 */
abstract class ChoseMultiAdapter<K, T : BaseViewHolder>(res: Int, mData1: MutableList<FlaggedValue<K>>) : BaseQuickAdapter<FlaggedValue<K>, T>(res, mData1) {
    private var editMode = false

    /**
     * Flips editMode through setEditMode, so each toggle also triggers a full rebind.
     */
    open fun toggleEditMode() {
        setEditMode(!editMode)
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Rebinds every row so they show the cleared selection.
     */
    open fun clearSelection() {
        notifyDataSetChanged()
    }

    fun setEditMode(value: Boolean) {
        editMode = value
        notifyDataSetChanged()
    }
}
