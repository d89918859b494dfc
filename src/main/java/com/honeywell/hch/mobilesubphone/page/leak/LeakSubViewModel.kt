/*
 * Keeps the observable state for a single leak sub-device screen, read by device id from the
 * shared HomeDataRepository. loadDevice caches the device and its valve flag, then refresh
 * rebuilds names, power, leak, online and parent-online state from the devices' runStatus JSON.
 * sendValveCommand sends through WebSocketHelper with messageHandler attached, and a successful
 * run-status reply makes that handler reload home info.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.os.Handler
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.page.home.ReloadHomeInfoViewModel
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

class LeakSubViewModel(private var deviceId: Int) : ReloadHomeInfoViewModel() {
    private var device: DeviceResponse? = null
    val powerLiveData = MutableLiveData<Boolean>(false)
    val leakDetected = ObservableBoolean(false)
    val online = ObservableBoolean(true)
    private val isValve = ObservableBoolean(false)
    val parentOnline = ObservableBoolean(true)
    val statusText = ObservableField<String>()
    val groupName = ObservableField<String>()
    val deviceName = ObservableField<String>()
    val modelName = ObservableField<String>()
    val standby = ObservableBoolean(false)
    private val isValveDevice = ObservableBoolean(false)
    val running = ObservableBoolean(false)
    /**
     * Read-only view of isValve, which only loadDevice sets.
     */
    val valveFlag: ObservableBoolean
        get() = isValve

    // Reloads home info once a run-status reply arrives without error
    private val messageHandler = Handler { message ->
        if (message.what == WebSocketHelper.socketMessageStringType) {
            // Messages of the string type carry the raw socket text in obj, parsed here into
            // ReceiveBaseData to read msgType and errorCode.
            val recvStr = message.obj as String
            val recvMessage =
                Gson().fromJson(recvStr, ReceiveBaseData::class.java)
            if (recvMessage.msgType == netCommand.retRunStatus()) {
                if (recvMessage.errorCode == 0) {
                    reloadHomeInfo()
                }
            }
        }
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs after this callback.
        false
    }

    /**
     * Fields are set one after another, so if a lookup or JSON parse throws midway, the values set
     * so far stay and the rest keep their previous values; refresh swallows the exception.
     */
    private fun refreshDeviceState() {
        val dataRepository = HomeDataRepository.getInstance()
        // The room name is only looked up when a location is selected; otherwise groupName keeps
        // its last value.
        if (dataRepository.getSelectedLocation() != null) {
            val groupRoom = dataRepository.findRoomByDeviceId(deviceId)
            groupName.set(groupRoom?.groupName)
        }
        val deviceResponse = dataRepository.findDeviceById(deviceId)
        if (deviceResponse != null) {
            modelName.set(AppUtils.mapDeviceSku(deviceResponse.sku))
            deviceName.set(deviceResponse.deviceName)
            // Device types other than the three listed leave the power, leak and online fields
            // untouched.
            when (deviceResponse.type) {
                "leakValve", "SmtLeakValve" -> {
                    isValveDevice.set(true)
                    val runStatus = deviceResponse.runStatus
                    if (runStatus != null) {
                        // A runStatus lacking onOffStatus or online is skipped by runCatching
                        // without changing any of these fields. Example: onOffStatus 1 sets power
                        // on with standby and running false, 2 sets power off with standby and
                        // running true, and any other value clears all three.
                        runCatching {
                            val jsonObject = JSONObject(runStatus)
                            val onOffStatus = jsonObject.getInt("onOffStatus")
                            val online = jsonObject.getBoolean("online")
                            powerLiveData.setValue(onOffStatus == 1)
                            standby.set(onOffStatus == 2)
                            running.set(onOffStatus == 2)
                            this.online.set(online)
                            statusText.set(getString(R.string.devices_lbl_deviceoffline))
                        }
                    }
                }
                "leakSensor" -> {
                    isValveDevice.set(false)
                    // A sensor counts as running whether or not its runStatus parses.
                    running.set(true)
                    val runStatus = deviceResponse.runStatus
                    if (runStatus != null) {
                        runCatching {
                            val jsonObject1 = JSONObject(runStatus)
                            val leakStatus = jsonObject1.getInt("leakStatus")
                            val online = jsonObject1.getBoolean("online")
                            // Any nonzero leakStatus, such as 1 or 2, counts as a detected leak.
                            leakDetected.set(leakStatus != 0)
                            this.online.set(online)
                            statusText.set(getString(R.string.devices_lbl_deviceoffline))
                        }
                    }
                }
            }
        }
        // The parent is found through the device's parentDeviceId; a missing device or null parent
        // id throws here and, through refresh, ends the update with parentOnline unchanged.
        val childrenDeviceResponse = dataRepository.findDeviceById(deviceId)
        val parentDeviceResponse = dataRepository.findDeviceById(
            childrenDeviceResponse!!.parentDeviceId!!
        )
        if (parentDeviceResponse != null) {
            val runStatus = parentDeviceResponse.runStatus
            if (runStatus != null) {
                // This parse has no runCatching of its own, so unreadable parent JSON ends the
                // whole refresh at this point.
                val jsonObject2 = JSONObject(runStatus)
                val parentOnline = jsonObject2.getBoolean("online")
                this.parentOnline.set(parentOnline)
                // An offline parent overrides the status text set by the device branch above.
                if (!parentOnline) {
                    statusText.set(getString(R.string.outdoorinfo_weather_unkown))
                }
            }
        }
    }

    fun loadDevice() {
        device = HomeDataRepository.getInstance().findDeviceById(deviceId)
        // Either valve type name sets the flag; a null device clears it.
        isValve.set(device?.type=="leakValve"|| device?.type=="SmtLeakValve")
        refresh()
    }

    fun refresh() {
        // Any exception from the refresh is caught and dropped, so callers never see lookup or
        // JSON failures.
        runCatching {
            refreshDeviceState()
        }
    }

    fun sendValveCommand(isOpen: Boolean) {
        // Opening sends "on" with false as the third argument. A close request only sends for
        // SmtLeakValve, with true, and does nothing for other types or before loadDevice has
        // cached the device.
        if (isOpen) {
            WebSocketHelper.getInstance(messageHandler)
                .SendDeviceCommandForBase(deviceId, "on", false)
        } else {
            if (device?.type=="SmtLeakValve") {
                WebSocketHelper.getInstance(messageHandler)
                    .SendDeviceCommandForBase(deviceId, "on", true)
            }
        }
    }
}
