/*
 * List adapter for rooms, each wrapped in a FlaggedValue whose flag marks it as chosen. In edit
 * mode a row shows a state icon that reflects the flag; otherwise it shows an edit icon. Clicks on
 * either icon go to the adapter's child-click listener.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.honeywell.hch.mobilesubphone.base.ChoseMultiAdapter
import com.honeywell.hch.mobilesubphone.base.FlaggedValue
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywellhome.waterleakage.mobilesubphone.R

class RoomEditAdapter(data: MutableList<FlaggedValue<RoomInfo>>) :
    ChoseMultiAdapter<RoomInfo, BaseViewHolder>(
        R.layout.item_room_edit,
        data
    ) {
    /**
     * Besides the base reset, clears every item's flag, so each state icon shows unselected on the
     * next bind.
     */
    override fun clearSelection() {
        super.clearSelection()
        data?.forEach {
            it.flag = false
        }
    }

    override fun convert(helper: BaseViewHolder, item: FlaggedValue<RoomInfo>) {
        val roomInfo = item.value
        helper
            .setText(R.id.tv_name, roomInfo?.groupName)
            .addOnClickListener(R.id.iv_edit)
            .addOnClickListener(R.id.iv_state)
            .setVisible(R.id.iv_state, isEditMode())
            .setVisible(R.id.iv_edit, !isEditMode())
        // Sets the state icon's selected state on every bind, so a recycled row never keeps a
        // previous item's state.
        helper.getView<ImageView>(R.id.iv_state).isSelected = item.flag
    }
}
