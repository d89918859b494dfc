/*
 * Lists rooms for single choice: each row shows the room's groupName and marks its state icon
 * selected when its position equals the base adapter's selectedPosition.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import com.honeywell.hch.mobilesubphone.BaseSingleChoseAdapter
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.databinding.ItemSingleChoseBinding

class RoomAdapter : BaseSingleChoseAdapter<RoomInfo>() {


    override fun bindItem(binding: ItemSingleChoseBinding, position: Int, bean: RoomInfo) {
        binding.nameText.text = bean.groupName
        binding.stateIcon.isSelected = selectedPosition == position
    }

}
