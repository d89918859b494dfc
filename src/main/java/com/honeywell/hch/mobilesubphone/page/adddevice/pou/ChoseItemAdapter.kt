/*
 * Fills item_choose_ssd rows from SsidBean entries; an entry whose ssid is empty is shown as a
 * fixed label instead of a network name.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honeywell.hch.mobilesubphone.net.socket.SsidBean
import com.honeywellhome.waterleakage.mobilesubphone.R

class ChoseItemAdapter(data: List<SsidBean>) :
    BaseQuickAdapter<SsidBean, BaseViewHolder>(R.layout.item_choose_ssd, data) {
    override fun convert(helper: BaseViewHolder, item: SsidBean) {
        if (item.ssid.equals("")) {
            helper.setText(R.id.tv_name, "其他")
        } else {
            helper.setText(R.id.tv_name, item.ssid)
        }
        // In this adapter library, setGone(id, true) shows a view. For ssid "Home" with scrty_type
        // 3, the Wi-Fi and lock icons show and the divider hides; for an empty ssid, only the
        // divider shows.
        helper.setGone(R.id.iv_wifi, !item.ssid.equals(""))
            .setGone(R.id.iv_lock, !item.ssid.equals("") && item.scrty_type != 0L)
            .setGone(R.id.view, item.ssid.equals(""))
    }
}
