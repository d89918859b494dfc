/*
 * Keeps a temperature device's name and temperature text in private observable fields, plus an
 * online flag in LiveData. It refreshes them on each ON_RESUME by looking deviceId up in
 * HomeDataRepository and parsing the device's runStatus JSON. Parse errors are swallowed.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.temp

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import org.json.JSONObject

@Deprecated("未使用")
class TempDashItemViewModel : BaseViewModelKt() {
    private var onlineState = MutableLiveData<Boolean>()
    private var deviceId: Int = 0

    private var tempText = ObservableField<String>()
    private fun updateFromDevice(device: DeviceResponse?) {
        // The passed device is looked up again by its own deviceId, so the repository's current
        // entry is used. A null argument leaves dev null and skips every update.
        val dev =
            device?.let { HomeDataRepository.getInstance().findDeviceById(it.deviceId) }
        if (dev != null) {
            nameField.set(dev.deviceName)
        }
        kotlin.runCatching {
            if (dev == null || dev.runStatus == null) return
            val `object` = JSONObject(dev.runStatus)
            if (!`object`.getBoolean("online")) {
                // onlineState is posted true when the JSON reports the device as not online, and
                // false otherwise. postValue lets this run off the main thread.
                onlineState.postValue(true)
                tempText.set("离线")
            } else {
                onlineState.postValue(false)
                val integer = `object`.getInt("indoorTemp")
                tempText.set(("%.1f").format(integer / 10.0))
            }
        }.onFailure { }
    }


    private var nameField = ObservableField<String>()

    /**
     * Runs when an observed lifecycle owner resumes, provided this model is registered as an
     * observer of it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initDevice() {
        updateFromDevice(HomeDataRepository.getInstance().findDeviceById(deviceId))
    }
}
