/*
 * Drives the device bind flow over the WebSocket connection and reports progress to the bind
 * screens. startBind shows a waiting message and starts a 30-second timeout. It then sends a
 * sub-device add request for the leakSensor, leakValve and SmtLeakValve types, or an enroll
 * request built from waterConfig for any other type. Replies arrive as JSON strings in
 * handleMessage, which cancels the timeout and publishes a BindResult and a message. On success it
 * assigns the device to selectedRoom; for sub-devices it also pushes the entered name, and that
 * reply reloads home info. setDeviceName and a room selection must both happen before a successful
 * reply arrives, because later steps dereference both.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.EditDeviceRoom
import com.honeywell.hch.mobilesubphone.data.EditDeviceRoomRequest
import com.honeywell.hch.mobilesubphone.data.RcvDeviceEnroll
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.RegisterDevice
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.data.SocketLeakWaterEnroll
import com.honeywell.hch.mobilesubphone.data.WSRequesData
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.page.home.ReloadHomeInfoViewModel
import com.honeywell.hch.mobilesubphone.uitl.ErrorMessages
import com.honeywell.hch.mobilesubphone.uitl.SingleLiveEvent
import com.honeywell.hch.mobilesubphone.uitl.config.LeakChildDeviceConfig
import com.honeywell.hch.mobilesubphone.uitl.config.LeakWaterDeviceConfig
import com.honeywellhome.waterleakage.mobilesubphone.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okio.ByteString
import org.json.JSONObject
import io.reactivex.disposables.Disposable
import enroll.ConfigBuilder
import span.ColorClickSpan
import util.Logger

class BindViewModel(val deviceType: String? = null) : ReloadHomeInfoViewModel() {
    //系统配置
    var waterConfig = LeakWaterDeviceConfig()
        set(value) {
            // Replacing the config stamps the selected location's id onto the new config; with no
            // selected location, the config keeps the locationId it already had.
            field = value
            // 设置配置的其他参数
            getLocationId()?.let { value.locationId = getLocationId()!! }
        }
    var childConfig = LeakChildDeviceConfig()//联动设备
    val nameSetEvent: MutableLiveData<Boolean> = MutableLiveData()
    val roomRequired: MutableLiveData<Boolean> = MutableLiveData()
    val bindResult = SingleLiveEvent<BindResult>()
    val message: ObservableField<CharSequence> = ObservableField()
    val errorEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val retryEvent: MutableLiveData<Boolean> = MutableLiveData()
    val hasRoom: ObservableBoolean = ObservableBoolean(false)

    var selectedRoom: RoomInfo? = null
        set(data) {
            field = data
            // A non-null room sets hasRoom so the bound layout can react to a choice being made.
            if (data != null) {
                hasRoom.set(true)
            }
        }

    private var enteredName: String? = null
    val deviceName: String?
        get() = enteredName

    private var enrollRequest = SocketLeakWaterEnroll()
    /**
     * The callback routes every socket message into handleMessage; the Handler uses the Looper of
     * the thread that creates this view model, so replies are handled there.
     */
    private val handler = Handler(Handler.Callback { handleMessage(it) })

    private var timerSubscription: Disposable? = null


    /**
     * Sends a single EditDeviceRoom that pairs the device with selectedRoom's groupId under the
     * selected location; a null deviceId sends nothing. Both selectedRoom and a selected location
     * must be non-null by now.
     */
    private fun assignRoom(deviceId: Int?) {
        if (deviceId != null) {
            val device = EditDeviceRoom(deviceId, selectedRoom!!.groupId)
            val request = EditDeviceRoomRequest(getLocationId()!!, arrayListOf(device))
            WebSocketHelper.getInstance(handler).SendUpdateDeviceRoom(request)
        }
    }

    /**
     * Returns the deviceId of the registered sub-device whose localId equals
     * childConfig.serialNumber; a null anywhere in the chain, or no match, gives null.
     */
    private fun findDeviceId(data: RegisterDevice?): Int? {
        return data?.msgData?.subDevices?.firstOrNull {
            it.localId == childConfig.serialNumber
        }?.deviceId
    }

    /**
     * canRetry is true only for error code 1010 and for the bind timeout.
     */
    class BindResult(val success: Boolean, val canRetry: Boolean = false)  // 是否成功


    /**
     * Makes the customer-service phrase tappable and colored, and posts errorEvent when the phrase
     * is present. The phrase is four characters long, so if it starts at index 3 the span covers
     * indices 3 to 7. Tapping it posts retryEvent. Text without the phrase is returned unstyled.
     */
    private fun buildErrorMessage(error: String): SpannableString {
        val result = SpannableString(error)
        if (error.contains("联系客服")) {
            val index = error.indexOf("联系客服")
            val color = MyApplication.getInstance().resources.getColor(R.color.text_dialog_action)
            val span = object : ColorClickSpan(color) {
                override fun onClick(widget: View) {
                    retryEvent.postValue(true)
                }
            }
            result.setSpan(span, index, index + "联系客服".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            errorEvent.postValue(true)
        }
        return result
    }

    private fun getErrorText(errorCode: Int) = ErrorMessages.getErrorMessage(errorCode)

    private fun getLocationId() = HomeDataRepository.getInstance().getSelectedLocation()?.locationId


    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            WebSocketHelper.socketMesssageByteType -> {
                msg.obj as ByteString
            }

            WebSocketHelper.socketMessageStringType -> {
                val receStr = msg.obj as String
                // Every string frame must be JSON with a msgType field; JSONObject.getString
                // throws when the field is missing.
                val msgType: String = JSONObject(receStr).getString("msgType")

                if (msgType == netCommand.sendkLeakWaterBindCmd()) {
                    //漏水传感器场景
                    cancelTimeout()
                    loadingLiveData.postValue(false)
                    val result = Gson().fromJson((msg.obj as String), RcvDeviceEnroll::class.java)
                    if (result.errorCode == 0) {
                        bindResult.postValue(BindResult(true))
                        message.set(getString(R.string.bind_success))
                        assignRoom(result.msgData?.deviceId)
                    } else {
                        val errorText = getErrorText(result.errorCode)
                        // Code 1010 gives a retryable failure, the same as the timeout; any other
                        // nonzero code is final. The text comes from ErrorMessages in both cases.
                        if (result.errorCode == 1010) {
                            bindResult.postValue(BindResult(false, true))
                        } else {
                            bindResult.postValue(BindResult(false))
                        }
                        message.set(buildErrorMessage(errorText))
                    }
                } else if (msgType == netCommand.editDeviceRoom()) {
                    // Room assignment replies only surface failures; on success the bind-success
                    // message stays.
                    val result = Gson().fromJson(receStr, ReceiveBaseData::class.java)
                    if (result.errorCode != 0) {
                        message.set(buildErrorMessage("绑定房间失败：${result.erroMsg}"))
                    }
                } else if (msgType == netCommand.retRgisterDevice()) {
                    //联动设备绑定
                    cancelTimeout()
                    loadingLiveData.postValue(false)
                    val result = Gson().fromJson(receStr, RegisterDevice::class.java)
                    if (result.errorCode == 0) {
                        //设置房间信息
                        bindResult.postValue(BindResult(true))
                        message.set(getString(R.string.bind_success))
                        // If no registered sub-device matches the serial number, neither the room
                        // nor the name is sent, although success has already been posted.
                        val deviceId = findDeviceId(result)
                        if (deviceId != null) {
                            assignRoom(deviceId)
                            //设置设备名称
                            sendConfigSubDevice(deviceId)
                        }
                    } else {
                        val errorText = getErrorText(result.errorCode)
                        if (result.errorCode == 1010) {
                            bindResult.postValue(BindResult(false, true))
                        } else {
                            bindResult.postValue(BindResult(false))
                        }
                        message.set(buildErrorMessage(errorText))
                    }
                } else if (msgType == netCommand.deviceConfigSubDevice) {
                    val result = Gson().fromJson(receStr, ReceiveBaseData::class.java)
                    if (result.errorCode == 0) {
                        // A saved name triggers a reload of the home info.
                        reloadHomeInfo()
                    } else {
                        messageLiveData.value = "保存名称失败：${result.erroMsg}"
                    }
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well, which a plain Handler
        // leaves empty.
        return false
    }

    private fun sendConfigSubDevice(deviceId: Int) {
        val name = deviceName
        // Both the entered name and a selected location are required here; a null name throws.
        WebSocketHelper.getInstance(handler).SendConfigSubDevice(getLocationId()!!, deviceId, name!!)
    }


    private fun startTimeout() {
        // Observable.timer emits once after 30 seconds on RxJava's computation scheduler, so
        // onBindTimeout runs off the main thread and posts its LiveData values.
        timerSubscription = Observable.timer(30, TimeUnit.SECONDS).subscribe { onBindTimeout(it) }
    }

    private fun onBindTimeout(l: Long) {
        loadingLiveData.postValue(false)
        // A timeout is reported with the 1010 error text and as retryable, matching a 1010 reply.
        val errorText = MyApplication.getInstance().getString(R.string.bind_error_1010)
        message.set(buildErrorMessage(errorText))
        bindResult.postValue(BindResult(false, true))
    }


    fun cancelTimeout() {
        // Disposing stops a pending timer; with no timer, or after it has fired, this has no
        // effect.
        timerSubscription?.dispose()
    }

    private fun sendSubDeviceAdd() {
        WebSocketHelper.getInstance(handler).SendSubDeviceAdd(childConfig.serialNumber)
    }

    private fun sendBindRequest() {
        try {
            // The enroll request is wrapped in an envelope whose msgType is the leak-water bind
            // command, the same type handleMessage matches for the reply.
            val wsRequesData = WSRequesData()
            wsRequesData.msgType = netCommand.sendkLeakWaterBindCmd()
            wsRequesData.msgData = enrollRequest
            val sendStr = wsRequesData.jsonString
            Logger.log(Logger.LogLevel.ERROR, "BindDevice", sendStr)
            WebSocketHelper.getInstance(handler).send(sendStr)
        } catch (e: Exception) {
            // Build or send errors are logged and shown through messageLiveData instead of being
            // thrown to the caller.
            e.message?.let { Log.d("websock", it) }
            messageLiveData.value = "websocket error:$e"
        }
    }


    fun requireRoom() {
        // Only signals observers; no request is sent.
        roomRequired.value = true
    }

    fun startBind() {
        message.set(getString(R.string.binding_wait))
        loadingLiveData.value = true
        startTimeout()
        // A null deviceType takes the else branch, like any type outside the three sub-device
        // types.
        when (deviceType) {
            "leakSensor", "leakValve", "SmtLeakValve" -> sendSubDeviceAdd()
            else -> {
                // The name must have been set through setDeviceName before this point, or the !!
                // throws.
                waterConfig.deviceName = deviceName!!
                enrollRequest = ConfigBuilder().build(waterConfig)
                sendBindRequest()
            }
        }

    }

    fun setDeviceName(name: String) {
        // The name is stored before nameSetEvent fires, so observers that read deviceName see the
        // new value.
        enteredName = name
        nameSetEvent.value = true
    }
}
