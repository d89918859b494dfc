/*
 * Holds the display state for one temperature device whose id comes from the constructor. On each
 * ON_RESUME it looks that id up in HomeDataRepository, sets the name, and parses runStatus into an
 * online flag and a temperature string. A missing device, a missing status or a JSON error leaves
 * the fields unchanged.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.temp

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import org.json.JSONObject

class TempDashViewModel(deviceId: Int) : BaseViewModelKt() {
    private var onlineState = MutableLiveData<Boolean>()
    private var deviceId = deviceId
    private var tempText = ObservableField<String>()
    private fun updateFromDevice(device: DeviceResponse?) {
        val dev =
            device?.let { HomeDataRepository.getInstance().findDeviceById(it.deviceId) }
        if (dev != null) {
            nameField.set(dev.deviceName)
        }
        kotlin.runCatching {
            // Since runCatching is inline, this return leaves updateFromDevice entirely, after the
            // name may already have been set.
            if (dev == null || dev.runStatus == null) return
            val `object` = JSONObject(dev.runStatus)
            if (!`object`.getBoolean("online")) {
                onlineState.postValue(true)
                tempText.set("离线")
            } else {
                onlineState.postValue(false)
                val integer = `object`.getInt("indoorTemp")
                // Same scaling as the list cell but without the degree sign: 235 gives "23.5".
                tempText.set(("%.1f").format(integer / 10.0))
            }
        }.onFailure { }
    }

    private var nameField = ObservableField<String>()
    private var statusCode = ObservableInt()
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initDevice() {
        updateFromDevice(HomeDataRepository.getInstance().findDeviceById(deviceId))
    }
}
