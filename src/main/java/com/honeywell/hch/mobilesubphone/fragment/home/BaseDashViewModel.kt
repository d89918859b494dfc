/*
 * Base for dashboard view models that show one device, looked up by dashId. Construction fills
 * groupName from the device's room and reads runStatus: an offline device gets the offline text
 * with extraText and modeText cleared, and an online one goes to the subclass's bindDevice.
 */
package com.honeywell.hch.mobilesubphone.fragment.home

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

abstract class BaseDashViewModel( private val dashId: Int) : BaseViewModelKt() {

	val offlineEvent = MutableLiveData<Boolean>()
	val statusText = ObservableField<String?>()
	val extraText = ObservableField<String?>()
	val groupName = ObservableField<String?>()
	val modeText = ObservableField<String>("假期模式")
	val count = ObservableInt()

	init {
		// bindDevice runs from here before a subclass's own properties are initialized, so an
		// override must not rely on them during this call.
		initDevice()
	}

	private fun updateStatus(device: DeviceResponse?) {
		val bean: RoomInfo? = HomeDataRepository.getInstance().findRoomByDeviceId(device!!.deviceId)
		bean?.let {
			groupName.set(it.groupName)
		}
		// A runStatus that is not valid JSON or lacks a boolean "online" throws inside runCatching
		// and is ignored. A null runStatus also leaves the status fields unchanged.
		runCatching {
			device.runStatus?.let {
				val runStatus = JSONObject(it)
				if (!runStatus.getBoolean("online")) {
					offlineEvent.postValue(true)
					statusText.set(
						MyApplication.getInstance().resources
							.getString(R.string.devices_lbl_deviceoffline)
					)
					extraText.set("")
					modeText.set("")
				} else {
					offlineEvent.postValue(false)
					bindDevice(device)
				}
			}
		}
	}

	fun initDevice() {
		updateStatus(HomeDataRepository.getInstance().findDeviceById(dashId))
	}

	abstract fun bindDevice(device: DeviceResponse)

}
