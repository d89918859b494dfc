/*
 * Base view model for a single device screen. On each resume it looks the device and its room up
 * in HomeDataRepository, fills the bound title and online fields, and hands the device to the
 * subclass through onDeviceLoaded. toggleMode sends a mode change over the WebSocket, registering
 * this model's Handler as the listener. That Handler reloads home info when a successful
 * device-command reply arrives. toggleMode itself never writes modeOn.
 */
package com.honeywell.hch.mobilesubphone.page

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.data.ChangeModeRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.Value
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.page.home.ReloadHomeInfoViewModel
import org.json.JSONException
import org.json.JSONObject

abstract class BaseDeviceViewModel(val deviceId: Int):
    ReloadHomeInfoViewModel() {
    val online=ObservableBoolean(false)
    val title=ObservableField<String>()
    val powerLabel=ObservableField<String>()
    val modeOn=MutableLiveData<Boolean>(false)
    val visibility=ObservableInt(View.GONE)
    val subtitle=ObservableField<String>()
    /**
     * Sends the opposite of the current mode: "0" when modeOn is true and "1" when it is false. It
     * throws if modeOn holds null, although it starts as false.
     */
    fun toggleMode(){
        val mode:Boolean=modeOn.value!!
        val dd= Value(if(mode) "0" else "1")
        val changeModeRequest= ChangeModeRequest(deviceId,dd)
        WebSocketHelper.getInstance(messageHandler).SendChangeMode(changeModeRequest)
    }
    companion object{
        /**
         * Only string socket messages are parsed. A reload happens only when the reply's msgType
         * equals deviceCommandCmd and errorCode is 0, so failed commands and other message types
         * are ignored.
         */
        private fun handleSocketMessage(viewModel: BaseDeviceViewModel, msg: Message): Boolean {
            when (msg.what) {
                WebSocketHelper.socketMessageStringType -> {
                    var response= Gson().fromJson(msg.obj as String, ReceiveBaseData::class.java)
                    if(response.msgType== netCommand.deviceCommandCmd && response.errorCode==0){
                        viewModel.reloadHomeInfo()
                    }
                }
            }
            // Returning false from a Handler callback lets the Handler's own handleMessage run as
            // well.
            return false
        }
    }
    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this view model.
     */
    private val messageHandler = Handler { msg ->
        val viewModel: BaseDeviceViewModel = this@BaseDeviceViewModel;
        handleSocketMessage(viewModel, msg)
    }
    /**
     * Runs on every ON_RESUME of an observing lifecycle, so the fields are refreshed each time the
     * screen comes back. If the device is not found, nothing is updated.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initDevice(){
        val device= HomeDataRepository.getInstance().findDeviceById(deviceId)
        val room= HomeDataRepository.getInstance().findRoomByDeviceId(deviceId)

        device?.let {
            // With room "Kitchen" and device "Valve" the title is "Kitchen-Valve". A missing room
            // gives "-Valve".
            title.set("${room?.groupName?:""}-${it.deviceName}")

            // A null runStatus, invalid JSON or a missing "online" key throws here and is
            // swallowed. In that case onDeviceLoaded is skipped, and so is any exception it
            // throws.
            kotlin.runCatching {
                online.set(!JSONObject(it.runStatus!!).getBoolean("online"))
                onDeviceLoaded(it)
            }
        }
    }
    @Throws(JSONException::class)
    abstract fun onDeviceLoaded(device:DeviceResponse);

}
