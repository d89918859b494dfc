/*
 * Shows a selectable list of devices for group control. Selected rows can also show a status icon.
 * Callers change selection with toggleSelection, start the spinning connecting state with
 * setMode(1), then report the outcome with setSuccessIds, which stops the spin and shows a result
 * per device. Any change of selection drops back to mode 0 and hides every status icon.
 */
package com.honeywell.hch.mobilesubphone.page.quickcontrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.databinding.ItemGroupControlBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class GroupListAdapter : BaseBindingAdapter<ItemGroupControlBinding, DeviceResponse>() {

    /**
     * Device ids the user has picked. bindItem reads it both for the check icon and to decide
     * whether a status icon may appear.
     */
    val selectedIds: MutableList<Int> = ArrayList()

    // 0: no status shown, 1: connecting, 2: showing the result
    private var displayMode: Int = 0
    private val successIds: MutableList<Int> = ArrayList()
    /**
     * One spin shared by every selected row: a full turn about the icon centre each second,
     * repeated 15 more times, so about 16 seconds in all. fillAfter keeps the last angle.
     */
    private val animation: RotateAnimation by lazy {
        RotateAnimation(
            0f,
            359f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            repeatCount = 15
            duration = 1000
            repeatMode = Animation.RESTART
            fillAfter = true
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemGroupControlBinding {
        return ItemGroupControlBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemGroupControlBinding, position: Int, bean: DeviceResponse) {
        binding.nameText.text = bean.deviceName
        binding.selectIcon.isSelected = selectedIds.contains(bean.deviceId)
        // Any mode other than 0 and 1 takes the result branch. For example, in mode 2 with
        // selected [3, 5] and successes [5], device 5 gets the check icon, device 3 the unread
        // icon, and other rows none.
        if (displayMode == 0 || !selectedIds.contains(bean.deviceId)) {
            binding.statusIcon.visibility = View.INVISIBLE
        } else if (displayMode == 1) {
            binding.statusIcon.setImageResource(R.mipmap.icon_connecting)
            binding.statusIcon.visibility = View.VISIBLE
            binding.statusIcon.startAnimation(animation)
        } else {
            binding.statusIcon.visibility = View.VISIBLE
            if (successIds.contains(bean.deviceId)) {
                binding.statusIcon.setImageResource(R.mipmap.ic_wifi_right)
            } else {
                binding.statusIcon.setImageResource(R.mipmap.icon_event_unread)
            }
        }
    }

    fun setSuccessIds(ids: List<Int>?) {
        animation.setAnimationListener(null)
        animation.cancel()
        successIds.clear()
        if (ids != null) {
            successIds.addAll(ids)
        }
        setMode(2)
    }

    fun toggleSelection(deviceId: Int) {
        // Mode is reset first, but that refresh runs before the list changes, so a second notify
        // is needed to redraw the new selection.
        setMode(0)
        if (selectedIds.contains(deviceId)) {
            selectedIds.remove(deviceId)
        } else {
            selectedIds.add(deviceId)
        }
        notifyDataSetChanged()
    }

    fun setMode(value: Int) {
        displayMode = value
        notifyDataSetChanged()
    }
}
