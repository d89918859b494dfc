/*
 * Binds device rows to a list and keeps a selection of device ids that applies only while
 * selection mode is on. In that mode a row click toggles its id instead of reaching the base click
 * handling, and picking a leakNetGate device also marks its children. After each click the adapter
 * tells the listener whether every listed device is selected, then redraws all rows. selectAll and
 * setSelectionMode also redraw, but clearSelection neither redraws nor calls the listener.
 */
package com.honeywell.hch.mobilesubphone.fragment.device

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.databinding.DeviceItemBinding
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils

/**
 * @desc:   设备列表Adapter
 **/
class DeviceItemAdapter : BaseBindingAdapter<DeviceItemBinding, DeviceResponse>() {

    private var selectionMode = false
    /**
     * Keyed by deviceId, and a missing key reads as false. Ids stay stored after the item list
     * changes, but getSelectedItems and the select-all check only look at ids of current items.
     */
    private val selectedIds = SparseBooleanArray()
    private var selectionListener: SelectionListener? = null

    /**
     * Stops at the first unselected device and reports false. For example, with ids 5 and 7 listed
     * and only 5 selected, the result is false. An empty list reports true.
     */
    private fun updateSelectAllState() {
        for (device in items.orEmpty()) {
            if (!selectedIds[device.deviceId]) {
                selectionListener?.onSelectionChanged(false)
                return
            }
        }
        selectionListener?.onSelectionChanged(true)
    }

    fun clearSelection() {
        selectedIds.clear()
    }

    fun getSelectedItems(): List<DeviceResponse> {
        val selected = ArrayList<DeviceResponse>()
        for (device in items.orEmpty()) {
            if (selectedIds[device.deviceId]) {
                selected.add(device)
            }
        }
        return selected
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): DeviceItemBinding {
        return DeviceItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: DeviceItemBinding, position: Int, bean: DeviceResponse) {
        binding.deviceName.text = bean.deviceName
        binding.deviceIcon.setImageResource(DeviceImageUtils.getDevicePicRes(bean.type))
        binding.ivSelect.visibility = if (selectionMode) View.VISIBLE else View.GONE
        binding.ivSelect.isSelected = selectedIds[bean.deviceId]

    }

    override fun dispatchItemClick(v: View, position: Int, bean: DeviceResponse) {
        if (selectionMode) {
            // Deselecting removes only this id, so devices under a gateway stay selected when the
            // gateway is cleared.
            if (selectedIds[bean.deviceId]) {
                selectedIds.delete(bean.deviceId)
            } else {
                selectedIds.put(bean.deviceId, true)
                // Selecting a gateway also selects every device attached to it
                if (bean.type == "leakNetGate") {
                    val size = items!!.size
                    for (k in 0 until size) {
                        if (items!![k].parentDeviceId != null && items!![k].parentDeviceId == bean.deviceId) {
                            selectedIds.put(items!![k].deviceId, true)
                        }
                    }
                }
            }
            updateSelectAllState()
            notifyDataSetChanged()
        } else {
            super.dispatchItemClick(v, position, bean)
        }
    }

    fun selectAll(all: Boolean) {
        for (device in items.orEmpty()) {
            if (all) selectedIds.put(device.deviceId, true)
            else selectedIds.delete(device.deviceId)
        }
        notifyDataSetChanged()
    }

    fun setSelectionMode(value: Boolean) {
        selectionMode = value
        notifyDataSetChanged()
    }

    fun setSelectionListener(f: SelectionListener?) {
        selectionListener = f
    }
}
