/*
 * Copies a temperature schedule from another temperature controller onto the device identified by
 * deviceId. On construction it posts the selected location's other "Temp_Controller" devices into
 * devicesLiveData for the UI to show. loadSchedulesAt fetches the chosen device's THSchedule,
 * converts it to day infos and sends it as a scheduleConfig message over the shared
 * WebSocketHelper.
 */
package com.honeywell.hch.mobilesubphone.page.temp.copy

import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.DeviceIdRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.THScheduleDayInfo
import com.honeywell.hch.mobilesubphone.data.WSRequesData
import com.honeywell.hch.mobilesubphone.data.convertInfo2THScheduleRequest
import com.honeywell.hch.mobilesubphone.data.convertTHScheduleResponse2DayInfo
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.uitl.UpstreamFlowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TempCopyViewModel(private val deviceId: Int) : BaseViewModelKt() {

    private val devicesLiveData = MutableLiveData<List<DeviceResponse>>()
    /**
     * The singleton is not fetched until the first schedule is sent.
     */
    private val webSocketHelperLazy: Lazy<WebSocketHelper> = lazy { WebSocketHelper.instance }

    init {
        loadOtherTempControllers()
    }

    private fun loadOtherTempControllers() {
        // If there is no selected location or its devices are null, the exception is swallowed and
        // the list stays unset.
        try {
            devicesLiveData.postValue(
                HomeDataRepository.getInstance().getSelectedLocation()!!.devices!!.filter {
                    it.type == "Temp_Controller" &&
                            it.deviceId != deviceId
                }
            )
        } catch (e: Throwable) {

        }
    }

    fun loadSchedulesAt(selectPosition: Int) {
        // postValue applies asynchronously, so this can still be null right after init. Then the
        // !! throws, the catch swallows it and no request is made.
        val devices = devicesLiveData.value
        try {
            val device = devices!![selectPosition]
            launchJob {
                UpstreamFlowWrapper(requestFlow {
                    requestService.THSchedule(DeviceIdRequest(device.deviceId))
                }).filter {
                    // Null or empty schedule responses are dropped, so nothing is sent for them.
                    !it.isNullOrEmpty()
                }.flowOn(Dispatchers.Main)
                    .map { convertTHScheduleResponse2DayInfo(it) }
                    .collect {
                        sendScheduleConfig(it)
                    }
            }
        } catch (e: Throwable) {

        }
    }

    private fun sendScheduleConfig(dayInfos: List<THScheduleDayInfo>) {
        val request = convertInfo2THScheduleRequest(dayInfos)
        val webSocketHelper = getWebSocketHelper()
        webSocketHelper.sendWsRequestData(WSRequesData().apply {
            msgType = netCommand.scheduleConfig()
            // The message is addressed to this view model's deviceId, not the source device's, so
            // the source schedule is written onto the current device.
            msgData = CommonRequest(deviceId, request, "scheduleSetting")
        })
    }

    fun getDevicesLiveData(): MutableLiveData<List<DeviceResponse>> = devicesLiveData
    fun getWebSocketHelper(): WebSocketHelper{
        return webSocketHelperLazy.value
    }

}
