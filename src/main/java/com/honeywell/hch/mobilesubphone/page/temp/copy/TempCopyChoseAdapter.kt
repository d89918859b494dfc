/*
 * Fills each device row with the device name and marks the icon selected only on the row at
 * selectedPosition.
 */
package com.honeywell.hch.mobilesubphone.page.temp.copy

import com.honeywell.hch.mobilesubphone.BaseSingleChoseAdapter
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.databinding.ItemSingleChoseBinding

class TempCopyChoseAdapter : BaseSingleChoseAdapter<DeviceResponse>() {

    override fun bindItem(binding: ItemSingleChoseBinding, position: Int, bean: DeviceResponse) {
        binding.nameText.text = bean.deviceName
        // Assigns false on every other row as well, so a recycled row does not keep an earlier
        // selected state.
        binding.stateIcon.isSelected = selectedPosition == position
    }
}
