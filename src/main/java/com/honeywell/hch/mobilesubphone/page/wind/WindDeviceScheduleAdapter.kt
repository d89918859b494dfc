/*
 * Binds each ScheduleInfo to a row that shows its time, fan and power texts. Rows whose period is
 * 0 show neither content nor a delete action. A tap on the content goes through dispatchItemClick
 * to the listener the activity sets. After the base binding, onBindViewHolder rebuilds the row's
 * single red delete button. That button casts the context to WindDeviceScheduleActivity and calls
 * confirmDelete with the bound position, so the adapter works only inside that activity.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.ScheduleInfo
import com.honeywell.hch.mobilesubphone.databinding.ItemScheduleBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class WindDeviceScheduleAdapter
    : BaseBindingAdapter<ItemScheduleBinding, ScheduleInfo>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemScheduleBinding {
        return ItemScheduleBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemScheduleBinding, position: Int, bean: ScheduleInfo) {
        binding.timeText.text = bean.showTime
        binding.fanText.text = bean.fan
        binding.stateText.text = bean.power

        // A period of 0 marks an unused slot: for example, period 0 hides both views, while period
        // 2 shows them.
        binding.contentLayout.visibility = if (bean.period == 0) View.GONE else View.VISIBLE
        binding.swipeContainer.visibility = if (bean.period == 0) View.GONE else View.VISIBLE

        binding.contentLayout.isClickable = true
        binding.contentLayout.setOnClickListener {
            dispatchItemClick(binding.contentLayout, position, bean)
        }
        binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val container = holder.itemView.findViewById<SwipeButtonContainer>(R.id.swipeContainer)

        // Clearing first keeps a recycled row from gathering an extra delete button on each bind.
        container.removeAllViews()
        val button = SwipeButton(context)
        button.setText("删除")
        button.setTextColor(Color.WHITE)
        button.setBackgroundColor(Color.RED)
        button.setPadding(100, 0, 100, 0)
        // The position captured here is the one this row was bound with.
        button.setOnClickListener {
            (context as WindDeviceScheduleActivity).confirmDelete(position)
        }
        container.addView(button)
    }
}
