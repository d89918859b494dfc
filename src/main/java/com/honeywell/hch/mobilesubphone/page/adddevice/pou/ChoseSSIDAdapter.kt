/*
 * Fills item_choose_ssd rows from plain network names, where an empty string becomes a fixed
 * label.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honeywellhome.waterleakage.mobilesubphone.R

class ChoseSSIDAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choose_ssd, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        if (item.equals("")) {
            helper.setText(R.id.tv_name, "其他")
        } else {
            helper.setText(R.id.tv_name, item)
        }
        // Without a security type, every named entry shows the lock icon, and only the empty entry
        // shows the divider.
        helper.setGone(R.id.iv_wifi, !item.equals(""))
            .setGone(R.id.iv_lock, !item.equals(""))
            .setGone(R.id.view, item.equals(""))
    }
}
