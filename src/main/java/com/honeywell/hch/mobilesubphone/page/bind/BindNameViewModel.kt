/*
 * Decides whether a proposed device name is free within one room of the currently selected
 * location. On a clash it posts a message and reports false.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywellhome.waterleakage.mobilesubphone.R

class BindNameViewModel : BaseViewModelKt() {
    fun isNameUnique(name: String, room: RoomInfo?): Boolean {
        val location = HomeDataRepository.getInstance().getSelectedLocation()
        val deviceList =
            location?.rooms?.firstOrNull { it.groupId == room?.groupId }?.deviceIds
        // If there is no selected location, no matching room, or no device list, the name counts
        // as unique. Names are compared exactly, so case matters.
        if (deviceList != null &&
            location?.devices?.filter {
                deviceList.contains(
                    it.deviceId
                )
            }?.firstOrNull {
                it.deviceName == name
            } != null
        ) {
            postMessage(MyApplication.getInstance().getString(R.string.name_repeated))
            return false
        }
        return true
    }
}
