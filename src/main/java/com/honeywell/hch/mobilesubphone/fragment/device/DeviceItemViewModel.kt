/*
 * Lists the devices of the selected location, filtered by type and sorted by name, and removes
 * devices. initDevice posts that list to devices. removeDevice sends top-level devices to the
 * server through unbindDevice and sub-devices over the socket through removeSubDevice. Each socket
 * reply is matched to the oldest device in pendingSubDevices. Either success path removes the
 * device from HomeDataRepository, sets removeSuccess and calls reloadHomeInfo, while a failed
 * socket reply goes to messageLiveData.
 */
package com.honeywell.hch.mobilesubphone.fragment.device

import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.launchRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.PostUnBindRequest
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.page.home.ReloadHomeInfoViewModel

class DeviceItemViewModel(private val deviceType: String) : ReloadHomeInfoViewModel() {

    val devices = MutableLiveData<List<DeviceResponse>?>()
    val removeSuccess = MutableLiveData<Boolean>()

    private var currentDevice: DeviceResponse? = null

    /**
     * Devices waiting for a socket reply, in send order; removeSubDevice appends to it and handler
     * takes one device off the front per removal reply.
     */
    private val pendingSubDevices = mutableListOf<DeviceResponse>()

    init {
        initDevice()
    }

    private fun removeSubDevice(item: DeviceResponse) {
        // The socket reply does not say which device it is for, so devices are queued here and
        // each reply acts on the oldest pending one.
        pendingSubDevices.add(item)
        // handler is initialized after the init block, so this must only run once construction has
        // finished.
        WebSocketHelper.getInstance(handler).SendSubDeviceRemove(
            item.locationId,
            (item.parentDeviceId)!!,
            item.deviceId
        )
    }

    private fun unbindDevice(item: DeviceResponse) {
        val postUnBindRequest = PostUnBindRequest()
        postUnBindRequest.deviceList.add(item.deviceId)
        // The request carries only this one device id, so removeDevices sends one request and
        // triggers one reload per device.
        launchRequest({ requestService.unBindDevice(postUnBindRequest) }, {
            HomeDataRepository.getInstance().removeDevice(item)
            removeSuccess.value = true
            reloadHomeInfo()
        })
    }

    // Devices without a parent are unbound through the server, sub-devices over the socket
    fun removeDevice(item: DeviceResponse) {
        if (item.parentDeviceId == null) {
            unbindDevice(item)
        } else {
            removeSubDevice(item)
        }
    }

    fun removeDevices(list: List<DeviceResponse>) {
        for (response in list) {
            removeDevice(response)
        }
    }

    // Handles the socket reply to a sub-device removal
    private val handler = Handler { msg: Message? ->
        if (msg!!.what == WebSocketHelper.socketMessageStringType) {
            val result = msg.obj as String
            val base = Gson().fromJson(result, ReceiveBaseData::class.java)
            if (base.msgType == netCommand.sendSubDeviceRemove()) {
                // Example: removing sub-devices A then B queues [A, B]; the first reply takes A
                // and the second takes B. The device is taken off the queue even when errorCode is
                // nonzero, and a success reply that arrives with an empty queue changes nothing.
                currentDevice = if (pendingSubDevices.isEmpty()) null else pendingSubDevices.removeAt(0)
                if (base.errorCode == 0) {
                    currentDevice?.let {
                        HomeDataRepository.getInstance().removeDevice(it)
                        removeSuccess.value = true
                        reloadHomeInfo()
                    }
                } else {
                    messageLiveData.value = "解绑失败：" + base.erroMsg
                }
            }
        }
        // Returning false passes the message on to the Handler's own handleMessage.
        false
    }

    fun initDevice() {
        // postValue delivers the list asynchronously, and null is posted when no location is
        // selected.
        devices.postValue(
            HomeDataRepository.getInstance().getSelectedLocation()?.devices?.filter {
                // A deviceType of "all" keeps every device; otherwise it must equal getBigType().
                it.getBigType() == deviceType || deviceType == "all"
            }?.sortedWith(DeviceNameComparator())
        )
    }


    private class DeviceNameComparator : Comparator<DeviceResponse> {
        override fun compare(o1: DeviceResponse?, o2: DeviceResponse?): Int {
            // compareValues puts a null deviceName before any non-null one.
            return compareValues(o1!!.deviceName, o2!!.deviceName)
        }
    }

}
