/*
 * Binds each DeviceItem to a device_item row, filling the row's name text and icon image from the
 * item.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honeywellhome.waterleakage.mobilesubphone.R
import deviceitem.DeviceItem

class DeviceAddAdapter(data: List<DeviceItem>) : BaseQuickAdapter<DeviceItem, BaseViewHolder>(R.layout.device_item, data) {
    override fun convert(helper: BaseViewHolder, item: DeviceItem) {
        helper.setText(R.id.device_name,item.name).setImageResource(R.id.device_icon,item.icon)
    }
}
