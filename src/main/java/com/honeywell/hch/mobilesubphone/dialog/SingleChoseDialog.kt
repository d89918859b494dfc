/*
 * Popup that shows labelled values in the rvAudio list of a DialogNoticeBinding and reports the
 * tapped entry through a DataCallback. The binding and adapter are lazy, but setupAdapter forces
 * both in init. The click handler reads the callback when it fires, so setCallback may be called
 * any time before a tap.
 */
package com.honeywell.hch.mobilesubphone.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.base.BasePopupWindow
import com.honeywell.hch.mobilesubphone.base.ChoseItemAdapter
import com.honeywell.hch.mobilesubphone.base.LabeledValue
import com.honeywell.hch.mobilesubphone.databinding.DialogNoticeBinding
import com.honeywell.hch.mobilesubphone.uitl.DimensionUtils

class SingleChoseDialog<T>(context: Context, val datas: List<LabeledValue<T>>) :
    BasePopupWindow(context) {
    private var callback: DataCallback<LabeledValue<T>>? = null

    private val binding by lazy {
        DialogNoticeBinding.inflate(LayoutInflater.from(this@SingleChoseDialog.context))
    }

    /**
     * Works on a mutable copy, so later changes to the datas list are not seen by the adapter.
     */
    private val adapter by lazy {
        ChoseItemAdapter(datas.toMutableList())
    }

    init {
        setupAdapter()
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        binding.root.measuredHeight
        setContentView(binding.root)
        println("SingleChoseDialog init")
        // The height is 30 dp per item: 4 items give 120 dp, converted to pixels, and an empty
        // list gives 0.
        setHeight(datas.size * DimensionUtils.dpToPx(this.context, 30))
    }

    private fun setupAdapter() {
        binding.rvAudio.adapter = adapter
        // A click with no callback set still dismisses the popup.
        adapter.setOnItemClickListener { _, _, position ->
            callback?.onData(adapter.getItem(position)!!)
            this.dismiss()
        }
    }

    fun setCallback(callback: DataCallback<LabeledValue<T>>?) {
        this.callback = callback
    }
}
