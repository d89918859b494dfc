package com.honeywell.hch.mobilesubphone.page.temp

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.TempModel
import com.honeywell.hch.mobilesubphone.data.TempOpenClose
import com.honeywell.hch.mobilesubphone.data.TempSetPoint
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import model.ItemState
import org.json.JSONObject

/**
 * Thermostat screen. The run status of the device (JSON: online, indoorTemp, setPoint in tenths of
 * a degree, systemMode 0 = off, deviceRunningMode 0/1/2) is read from HomeDataRepository on every
 * resume; commands go out as CommonRequest SetInfo over the WebSocket.
 */
class TempViewModel(private val deviceId: Int) : BaseViewModelKt(), LifecycleObserver {

    /** room-device name */
    val title = ObservableField<String>()
    val titleColor = ObservableInt(Color.WHITE)
    /** indoor temperature */
    val header = ObservableField<String>()
    /** running mode or state text */
    val subtitle = ObservableField<String>()
    /** set point */
    val message = ObservableField<CharSequence>()
    /** unit label next to the set point */
    val visibility = ObservableField<Int>(android.view.View.GONE)
    /** up/down buttons: shown while the thermostat is on and online */
    val visibilityFlag = ObservableBoolean(false)
    /** controls shown while online, the offline text otherwise */
    val secondaryVisibility = ObservableBoolean(false)
    val textColor = ObservableInt(Color.GRAY)
    /** mode 1 button */
    val buttonState = ObservableField<ItemState>(ItemState.DISABLE)
    /** power */
    val leftState = ObservableField<ItemState>(ItemState.DISABLE)
    /** mode 2 button */
    val rightState = ObservableField<ItemState>(ItemState.DISABLE)
    /** schedule */
    val bottomState = ObservableField<ItemState>(ItemState.NORMAL)

    private var online = false
    private var powerOn = false
    private var runningMode = 0
    /** tenths of a degree */
    private var setPoint = 0

    /**
     * A device command reply with errorCode 0 reloads the homes, whose push refreshes this screen.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg: Message ->
        if (msg.what == WebSocketHelper.socketMessageStringType) {
            kotlin.runCatching {
                val response = Gson().fromJson(msg.obj as String, ReceiveBaseData::class.java)
                if (response.msgType == netCommand.deviceCommandCmd && response.errorCode != 0) {
                    postMessage("操作失败")
                    initDevice()
                }
            }
        }
        false
    }

    private val socketHelper: WebSocketHelper
        get() = WebSocketHelper.getInstance(handler)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initDevice() {
        val device = HomeDataRepository.getInstance().findDeviceById(deviceId) ?: return
        val room = HomeDataRepository.getInstance().findRoomByDeviceId(deviceId)
        title.set("${room?.groupName ?: ""}-${device.deviceName}")
        kotlin.runCatching { onDeviceLoaded(device) }
    }

    private fun onDeviceLoaded(device: DeviceResponse) {
        val status = JSONObject(device.runStatus ?: "{}")
        online = status.optBoolean("online", false)
        powerOn = status.optInt("systemMode", 0) != 0
        runningMode = status.optInt("deviceRunningMode", 0)
        setPoint = status.optInt("setPoint", setPoint)
        header.set(if (status.has("indoorTemp")) "%.1f°".format(status.getInt("indoorTemp") / 10.0) else "-")
        refresh()
    }

    private fun refresh() {
        val active = online && powerOn
        secondaryVisibility.set(online)
        visibilityFlag.set(active)
        visibility.set(if (active) android.view.View.VISIBLE else android.view.View.GONE)
        message.set(if (active) "%.1f".format(setPoint / 10.0) else if (online) "已关闭" else "离线")
        subtitle.set(
            if (!online) "离线" else if (!powerOn) "关机" else when (runningMode) {
                1 -> "制热"
                2 -> "制冷"
                else -> "通风"
            }
        )
        textColor.set(if (active) Color.BLACK else Color.GRAY)
        titleColor.set(if (active) Color.WHITE else Color.LTGRAY)
        leftState.set(if (!online) ItemState.DISABLE else if (powerOn) ItemState.ENABLE else ItemState.NORMAL)
        buttonState.set(if (!active) ItemState.DISABLE else if (runningMode == 1) ItemState.ENABLE else ItemState.NORMAL)
        rightState.set(if (!active) ItemState.DISABLE else if (runningMode == 2) ItemState.ENABLE else ItemState.NORMAL)
        bottomState.set(if (online) ItemState.NORMAL else ItemState.DISABLE)
    }

    /** raise the set point by half a degree */
    fun onFirstAction() = changeSetPoint(5)

    /** lower the set point by half a degree */
    fun onSecondAction() = changeSetPoint(-5)

    /** switch the thermostat on or off */
    fun onThirdAction() {
        if (!online) return
        socketHelper.sendCommand(CommonRequest(deviceId, TempOpenClose(if (powerOn) "0" else "1")))
        powerOn = !powerOn
        refresh()
    }

    /** running mode 1 or 2 */
    fun onModeAction(mode: Int) {
        if (!online || !powerOn) return
        socketHelper.sendCommand(CommonRequest(deviceId, TempModel(mode.toString())))
        runningMode = mode
        refresh()
    }

    private fun changeSetPoint(delta: Int) {
        if (!online || !powerOn) return
        setPoint += delta
        socketHelper.sendCommand(CommonRequest(deviceId, TempSetPoint(setPoint)))
        refresh()
    }
}
