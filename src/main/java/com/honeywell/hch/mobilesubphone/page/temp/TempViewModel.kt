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
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.TempModel
import com.honeywell.hch.mobilesubphone.data.TempOpenClose
import com.honeywell.hch.mobilesubphone.data.TempSetPoint
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.uitl.mmkvInt
import com.tencent.mmkv.MMKV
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
     * A refused device command (WebSocketHelper reports it as commandReturnErr) shows a failure and
     * reloads the device; a pushed run status refreshes this screen through the home reload.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg: Message ->
        if (msg.what == WebSocketHelper.commandReturnErr) {
            postMessage("操作失败")
            initDevice()
        }
        false
    }

    /** 0 °C, 1 °F (the settings' temperature unit) */
    private val tempUnit: Int by MMKV.defaultMMKV().mmkvInt("temp_unit", 0)

    /** tenths of a degree Celsius, shown in the unit that the settings hold */
    private fun show(tenths: Int) = "%.1f".format(if (tempUnit == 1) tenths * 0.18 + 32 else tenths / 10.0)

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
        header.set(if (status.has("indoorTemp")) show(status.getInt("indoorTemp")) + (if (tempUnit == 1) "°F" else "°C") else "-")
        refresh()
    }

    private fun refresh() {
        val active = online && powerOn
        secondaryVisibility.set(online)
        visibilityFlag.set(active)
        visibility.set(if (active) android.view.View.VISIBLE else android.view.View.GONE)
        message.set(if (active) show(setPoint) else if (online) "已关闭" else "离线")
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

    /** running mode 1 or 2; TempModel's systemMode "1" switches the thermostat on with it */
    fun onModeAction(mode: Int) {
        if (!online) return
        socketHelper.sendCommand(CommonRequest(deviceId, TempModel(mode.toString())))
        runningMode = mode
        powerOn = true
        refresh()
    }

    private fun changeSetPoint(delta: Int) {
        if (!online || !powerOn) return
        // the set points that the quick control's wheel offers: 10.0 to 32.0 degrees
        setPoint = (setPoint + delta).coerceIn(100, 320)
        socketHelper.sendCommand(CommonRequest(deviceId, TempSetPoint(setPoint)))
        refresh()
    }
}
