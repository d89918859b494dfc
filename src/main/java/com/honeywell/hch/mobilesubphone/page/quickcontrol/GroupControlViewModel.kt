/*
 * Loads the selected location's temperature controllers into LiveData, sends one command per
 * chosen device over the shared WebSocket helper, and gathers the IDs of devices that report
 * success. sendGroupCommand sets a pending counter and starts a 15-second timer. Each
 * device-change reply reaching the socket handler decrements the counter and records successful
 * IDs. resultIds receives collectedIds when the counter reaches zero, which cancels the timer, or
 * when the timer finishes first. Counter, timer and ID list are shared by every call.
 */
package com.honeywell.hch.mobilesubphone.page.quickcontrol

import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.DeviceChangeReceive
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.TempModel
import com.honeywell.hch.mobilesubphone.data.TempOpenClose
import com.honeywell.hch.mobilesubphone.data.TempSetPoint
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * 分组控制ViewModel
 */
class GroupControlViewModel : BaseViewModelKt() {

    /**
     * Stays null until loadTempControllers posts the filtered list.
     */
    val devices = MutableLiveData<List<DeviceResponse>?>()

    /**
     * Replies still awaited for the current command; with three IDs it starts at 3 and hits 0 on
     * the third reply.
     */
    private val pendingCount = AtomicInteger(0)

    /**
     * Duration and interval are both 15000 ms, so onFinish fires 15 s after start with no useful
     * ticks.
     */
    private val timeoutTimer = TimeoutTimer(15000, 15000)

        // 返回成功设备id列表
    val resultIds = MutableLiveData<List<Int>?>(ArrayList<Int>())

    // 收集成功设备 ID
    val collectedIds = mutableListOf<Int>()

    /**
     * Given to WebSocketHelper so socket messages are delivered to SocketMessageHandler.
     */
    val handler = Handler(SocketMessageHandler())

    /**
     * The helper is only fetched on first access to socketHelper.
     */
    private val socketLazy: Lazy<WebSocketHelper> = lazy {
        WebSocketHelper.getInstance(handler)
    }

    val socketHelper: WebSocketHelper
        get() = socketLazy.value

    init {
        loadTempControllers()
    }

    private fun sendTempModel(mode: Int, deviceId: Int) {
        // The mode number is sent as a string.
        val request = CommonRequest(deviceId, TempModel(mode.toString()))
        socketHelper.sendCommand(request)
    }

    private fun sendSetPoint(deviceId: Int, tempValue: Int) {
        val request = CommonRequest(deviceId, TempSetPoint(tempValue))
        socketHelper.sendCommand(request)
    }

    private fun sendClose(id: Int) {
        val request = CommonRequest(id, TempOpenClose("0"))
        socketHelper.sendCommand(request)
    }

    private fun loadTempControllers() {
        // Exceptions, such as the !! checks failing when no location or device list exists, are
        // swallowed and devices is left unchanged.
        runCatching {
            HomeDataRepository.getInstance().getSelectedLocation()!!.devices!!.filter { it.type == "Temp_Controller" }.also {
                devices.postValue(it)
            }
        }
    }

    /**
     * Type 0 sends mode 1, type 1 mode 2, type 2 mode 0, type 3 a close and type 4 the setpoint
     * degree. Any other type sends nothing, though the counter and timer are still set.
     */
    fun sendGroupCommand(type: Int, devIds: List<Int>, degree: Int) {
        // 初始化
        pendingCount.set(devIds.size)
        timeoutTimer.start()
        // Drops IDs gathered by the previous command.
        collectedIds.clear()
        when (type) {
            0 -> {
                devIds.forEach {
                    sendTempModel(1, it)
                }
            }

            1 -> {
                devIds.forEach {
                    sendTempModel(2, it)
                }
            }

            2 -> {
                devIds.forEach {
                    sendTempModel(0, it)
                }
            }

            3 -> {
                devIds.forEach {
                    sendClose(it)
                }
            }

            4 -> {
                devIds.forEach {
                    sendSetPoint(it, degree)
                }
            }
        }
    }

    inner class TimeoutTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Posts whatever successful IDs arrived before the timeout.
            resultIds.postValue(collectedIds)
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    private inner class SocketMessageHandler : Handler.Callback {

        // 收集成功设备 ID
        override fun handleMessage(msg: Message): Boolean {
            // Only string messages are parsed. The JSON is read once for msgType, then again as
            // the full reply.
            if (msg.what == WebSocketHelper.socketMessageStringType) {
                val response = msg.obj as String
                val baseRec = Gson().fromJson(response, ReceiveBaseData::class.java)
                if (baseRec.msgType == netCommand.deviceChange()) {
                    val res = Gson().fromJson(response, DeviceChangeReceive::class.java)
                    // Every deviceId in msgData counts as a success; a failed reply still counts
                    // toward pending.
                    if (res.errorCode == 0) {
                        // 成功
                        res.msgData?.forEach {
                            collectedIds.add(it.deviceId)
                        }
                    }

                    // 减一并检查是否全部收到响应
                    if (pendingCount.decrementAndGet() == 0) {
                        // 全部响应完成 → 取消定时回调 + 立即投递
                        launchJob {
                            // Stops the timer so the timeout does not post a second time.
                            timeoutTimer.cancel()
                            resultIds.postValue(collectedIds)
                        }
                    }
                }
            }
            // Returning false lets the Handler go on to its own handleMessage.
            return false
        }
    }
}
