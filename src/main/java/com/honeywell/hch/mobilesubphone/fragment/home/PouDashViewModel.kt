/*
 * Turns one device's stored record into observable dashboard text, colour and online state for a
 * data-bound view. Construction runs initDevice. initDevice finds the device in HomeDataRepository
 * by id and passes it to applyDevice, and later refreshes call it again. applyDevice parses the
 * runStatus JSON. An offline device gets gray offline labels, and an online one gets a TDS
 * reading, a state label chosen by DeviceStatus, and a normal or malfunction status. The group
 * name is filled in on its own, from the room that holds the device.
 */
package com.honeywell.hch.mobilesubphone.fragment.home

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.AlarmMessages
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

class PouDashViewModel(private val deviceId: Int) : BaseViewModelKt() {
    /**
     * Starts at "0" and is only rewritten while the device is online, so going offline keeps the
     * last reading shown.
     */
    val tds = ObservableField<String>("0")
    val groupName = ObservableField<String>()
    val textColor = ObservableInt()
    val statusText = ObservableField<String>()
    val stateLabel = ObservableField<String>()
    /**
     * Posted with postValue, so observers see it later on the main thread, while the Observable
     * fields below change at once.
     */
    val offline = MutableLiveData<Boolean>()


    init {
        initDevice()
    }

    private fun applyDevice(it: DeviceResponse?) {
        var stateText = ""
        // A null device, malformed JSON or a missing key silently ends this block. Fields set
        // before the failure keep their new values. For example, an online status without
        // "tdsPure" has already posted offline=false but leaves the old state label.
        runCatching {
            val runStatus = it!!.runStatus
            // A null runStatus leaves every status field as it was.
            if (runStatus != null) {
                val statusjson = JSONObject(runStatus)
                val online = statusjson.getBoolean("online")
                if (!online)  {
                    offline.postValue(true)
                    textColor.set(context.getColor(R.color.text_gray))
                    statusText.set(MyApplication.getInstance().resources.getString(R.string.devices_lbl_deviceoffline))
                    stateLabel.set(MyApplication.getInstance().resources.getString(R.string.devices_lbl_deviceofflinebanner))
                } else {
                    offline.postValue(false)
                    tds.set(statusjson.getString("tdsPure"))
                    //0:待机  1：清洗  2:制水  3:报警
                    val DeviceStatus = statusjson.getInt("DeviceStatus")
                    // Any value other than 0, 1 or 2 (for example 4, not just 3) takes the alarm
                    // branch and needs an "AlarmInformation" key.
                    when (DeviceStatus) {
                        0 -> stateText = MyApplication.getInstance().resources.getString(R.string.devices_lbl_standy)
                        1 -> stateText = MyApplication.getInstance().resources.getString(R.string.devices_lbl_washing)
                        2 -> stateText = MyApplication.getInstance().resources.getString(R.string.devices_lbl_produce_water)
                        else -> {
                            val alarmInfos = statusjson.getString("AlarmInformation")
                            stateText = AlarmMessages.getAlarmInfo(alarmInfos)
                        }
                    }
                    stateLabel.set(stateText)
                    // Only exactly 3 shows malfunction in water_green. Alarm-branch codes such as
                    // 4 get an alarm label but still read as normal in black.
                    when (DeviceStatus) {
                        3 -> {
                            statusText.set(MyApplication.getInstance().resources.getString(R.string.devices_lbl_malfunction))
                            textColor.set(context.getColor(R.color.water_green))
                        }
                        else -> {
                            statusText.set(MyApplication.getInstance().resources.getString(R.string.common_normal))
                            textColor.set(context.getColor(R.color.black))
                        }
                    }
                }
            }
        }
        // A separate runCatching, so the group name is still looked up when status parsing failed.
        // A null device or no matching room leaves groupName unchanged.
        runCatching {
            val findRoomByDeviceId = HomeDataRepository.getInstance().findRoomByDeviceId(it!!.deviceId)
            findRoomByDeviceId?.let {
                groupName.set(it.groupName)
            }
        }
    }

    /**
     * Public so the fragment can re-read the repository on refresh events. It does the work on the
     * calling thread.
     */
    fun initDevice() {
        val deviceById = HomeDataRepository.getInstance().findDeviceById(deviceId)
        applyDevice(deviceById)
    }
}
