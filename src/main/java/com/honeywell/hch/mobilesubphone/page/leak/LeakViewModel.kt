/*
 * Holds alarm, online and naming state for one leak device, read by id from the shared
 * HomeDataRepository; reload and loadDeviceInfo perform the same full refresh.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import org.json.JSONObject

class LeakViewModel(private val deviceId: Int) : BaseViewModelKt() {

    val alarmActive = ObservableBoolean(false)
    val online = ObservableBoolean(true)

    val groupName = ObservableField<String>()
    val deviceName = ObservableField<String>()
    val modelName = ObservableField<String>()

    fun reload() {
        loadDeviceInfo()
    }

    fun loadDeviceInfo() {
        val dataRepository = HomeDataRepository.getInstance()
        if (dataRepository.getSelectedLocation() != null) {
            val found = dataRepository.findRoomByDeviceId(deviceId)
            groupName.set(found?.groupName)
        }
        val deviceResponse = dataRepository.findDeviceById(deviceId)
        // If no device has this id, only groupName may change; the other fields keep their
        // previous values.
        deviceResponse?.let {
            val string = deviceResponse.runStatus
            if (string != null) {
                // runStatus must hold a boolean online entry, or JSONObject throws before the
                // alarm, model and name fields are set.
                val jObjStatus = JSONObject(string)
                val oline = jObjStatus.getBoolean("online")
                online.set(oline)
                // status "4001" marks an active alarm
                if ("4001" == jObjStatus.optString("status")) {
                    alarmActive.set(true)
                } else {
                    alarmActive.set(false)
                }
            }
            modelName.set(AppUtils.mapDeviceSku(it.sku))
            deviceName.set(it.deviceName)
        }
    }
}
