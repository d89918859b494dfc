/*
 * Keeps one RxWebSocket connection open to the server, sends JSON request frames and routes each
 * incoming frame by its msgType. Incoming frames reach the UI through three routes: Messages sent
 * to the handler given to getInstance (what 1 for data, 1001 for error text, 2001 on open),
 * markers posted on LiveEventKeys buses, or alarm popups on the foreground activity. The
 * sub-device pairing flow shares mDeviceId, mLocationId and mCommandMode. SendDeviceCommand stores
 * them, a successful command reply starts SendSubDeviceFind with the same ids, and a
 * configSubDevice reply resends the command with commandMode false so that its reply is ignored.
 * Frames whose msgType matches no branch go to the handler as raw text.
 */
package com.honeywell.hch.mobilesubphone.net

import android.os.Handler
import android.os.Message
import android.util.Log

import com.dhh.websocket.Config
import com.dhh.websocket.RxWebSocket
import com.dhh.websocket.WebSocketInfo
import com.dhh.websocket.WebSocketSubscriber
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.AddRoomRequest
import com.honeywell.hch.mobilesubphone.data.ChangeModeRequest
import com.honeywell.hch.mobilesubphone.data.EditDeviceRoomRequest
import com.honeywell.hch.mobilesubphone.data.EditRoomRequest
import com.honeywell.hch.mobilesubphone.data.ISerializable
import com.honeywell.hch.mobilesubphone.data.RcvAlarmNew
import com.honeywell.hch.mobilesubphone.data.RcvDeviceEnroll
import com.honeywell.hch.mobilesubphone.data.RcvSubDeviceFind
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.RemoveRoomRequest
import com.honeywell.hch.mobilesubphone.data.SocketDeviceCommand
import com.honeywell.hch.mobilesubphone.data.SocketDeviceConfigSubDevice
import com.honeywell.hch.mobilesubphone.data.SocketDeviceSubDeviceFind
import com.honeywell.hch.mobilesubphone.data.SocketSubDeviceAdd
import com.honeywell.hch.mobilesubphone.data.SocketSubDeviceRemove
import com.honeywell.hch.mobilesubphone.data.SocketUnBind
import com.honeywell.hch.mobilesubphone.data.WSRequesData
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.ResponseUtils

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject

import util.Logger
import auth.TokenStore

/**
 * Obtain the single instance through getInstance or instance; constructing it runs connect() from
 * init. Kotlin runs initializers in textual order, so subscriber already exists when connect()
 * subscribes it, while the fields declared after init are assigned only after connect() returns.
 */
class WebSocketHelper private constructor(): WebSocketListener() {
    /**
     * Receives the socket's lifecycle callbacks and text frames; close() and clear() dispose it to
     * end the subscription.
     */
    private var subscriber: WebSocketSubscriber = object : WebSocketSubscriber(){
        override fun onClose() {
            super.onClose()
            isConnect = false
            Logger.log(Logger.LogLevel.ERROR, "webSock", "websocket closed")
        }

        override fun onMessage(text: String) {
            super.onMessage(text)
            try {
                Logger.log(Logger.LogLevel.ERROR, "websock Recevice text", text)
                // An empty frame is still passed to the handler; the JSONObject parse right after
                // then throws, and control ends in the catch below.
                if(text.length ==0){
                    sendMessage(text)
                }
                val reader = JSONObject(text)
                // getString and getInt throw when a key is missing, so a frame without msgType or
                // errorCode is only logged and routed nowhere.
                val msgType = reader.getString("msgType")
                val errCode = reader.getInt("errorCode")
                // A command reply is acted on only while mCommandMode is true, that is after
                // SendDeviceCommand was called with its default mode. Success chains into a
                // sub-device search for the stored ids, and failure sends the server's message
                // with what 1001.
                if (msgType == netCommand.deviceCommandCmd) { // Device Config
                    if (mCommandMode) {
                        val msg = Gson().fromJson(text, ReceiveBaseData::class.java)
                        if (msg.errorCode == 0) {
                            SendSubDeviceFind(mLocationId, mDeviceId)
                        } else {
                            sendError(msg.erroMsg)
                            return
                        }
                    }
                } else if (msgType == netCommand.devicesubDeviceFind) { // Find SubDevice
                    val msg = Gson().fromJson(text, RcvSubDeviceFind::class.java)
                    if (errCode == 0) {
                        if (msg.msgData.subDeviceList != null) {
                            val message: Message = Message()
                            message.obj = msg
                            message.what = SocketMessageStringType
                            mhandler?.sendMessage(message)
                        }
                    }
                } else if (msgType == netCommand.deviceSubDeviceAdd) { // SubDevice Enroll
                    val msg = Gson().fromJson(text, RcvDeviceEnroll::class.java)
                    if (errCode == 0) {
                        sendMessage(text)
                    } else {
                        sendError(msg.erroMsg)
                    }
                } else if (msgType == netCommand.deviceConfigSubDevice) { // Config SubDevice Name
                    sendMessage(text)
                    // Passing false stores mCommandMode = false, so the reply to this command
                    // skips the find step above instead of starting another search.
                    SendDeviceCommand(mLocationId, mDeviceId, false)
                } else if (msgType == netCommand.offline())  // device status change
                    {
                        // The online and run status frames both post the same fixed marker, so
                        // observers receive no frame content.
                        LiveEventKeys.runStatusEvent.post("update")
                } else if (msgType == netCommand.retRunStatus())  // run status update
                {
                    LiveEventKeys.runStatusEvent.post("update")
                } else if (msgType == netCommand.retAlarmNew()) // new alarm arrived
                {
                    sendAlarmMessage(text)
                } else if (msgType == netCommand.kickOut()) // kickout
                {
                    LiveEventKeys.kickEvent.post("kick")
                } else if (msgType == netCommand.scheduleAdd()) // schedule add
                {
                    LiveEventKeys.scheduleChangeEvent.post("scheduleChange")
                } else if (msgType == netCommand.scheduleChange()) {
                    LiveEventKeys.scheduleChangeEvent.post("scheduleChange")
                } else if (msgType == netCommand.scheduleConfig()) {
                    // Unlike the other schedule events, this one posts the raw frame rather than a
                    // fixed marker; the thermostat's schedule editor reads the reply from its handler.
                    LiveEventKeys.scheduleChangeEvent.post(text)
                    // The frame also reaches the handler, in addition to the bus post above.
                    sendMessage(text)
                } else
                    sendMessage(text)
            } catch (e: Exception) {
                // Any parse or dispatch failure is only logged, and the frame is dropped.
                Logger.log(Logger.LogLevel.ERROR, "websock err", e.message)
            }
        }

        override fun onOpen(webSocket: WebSocket) {
            super.onOpen(webSocket)
            // the query part carries the login token, so it is not logged
            Logger.log(Logger.LogLevel.ERROR, "webSock", "websocket open" + url.substringBefore("?"))
            isConnect = true
            // Tells the current handler the link is up, with what 2001.
            mhandler?.sendEmptyMessage(socketConnected)
        }

        override fun onReconnect() {
            super.onReconnect()
            isConnect = false
        }
    }

    init {
        connect()
    }

    /**
     * True means the next device-command reply triggers a sub-device search; set only by
     * SendDeviceCommand.
     */
    private var mCommandMode: Boolean = true
    private var isConnect: Boolean = false

    /**
     * Replaced on every getInstance(handler) call, so only the most recent caller receives
     * messages; while it is null, every ?. send is skipped.
     */
    private var mhandler: Handler? = null

    /**
     * Stored by SendDeviceCommand and reused by the chained search, by SendSubDeviceAdd and by the
     * resend after configSubDevice; both stay 0 until SendDeviceCommand is first called.
     */
    private var mDeviceId:Int = 0
    private var mLocationId: Int = 0
    private var mSubDeviceName = ""
    /**
     * Reports a server error to the handler with what 1001; obj may be null when the reply has no
     * message.
     */
    private fun sendError(err: String?) {
        val message = Message()
        message.what = commandReturnErr
        message.obj = err
        mhandler?.sendMessage(message)
    }

    /**
     * Wraps text as what 1; a non-null h receives the message instead of mhandler.
     */
    private fun sendMessage(text: String, h: Handler? = null) {
        val message = Message()
        message.what = SocketMessageStringType
        message.obj = text
        if (h == null) {
            mhandler?.sendMessage(message)
        } else
            h.sendMessage(message)
    }

    /**
     * Called from onMessage with the ids that SendDeviceCommand stored, so it searches under the
     * device that was just commanded.
     */
    @Synchronized
    private fun SendSubDeviceFind(mlocationId: Int, mdeviveId: Int) {
        val rid = SocketDeviceSubDeviceFind()
        rid.locationId = mlocationId
        rid.deviceId = mdeviveId
        val send = WSRequesData()
        send.msgType = netCommand.devicesubDeviceFind
        send.msgData = rid
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceFindSubDevice", deviceRequest)
        send(deviceRequest)

    }

    /**
     * Each Send method follows the same steps: set msgType to the netCommand path the server
     * dispatches on, put the payload in msgData, serialize it with jsonString, log it and send it.
     * Replies arrive later through onMessage, not as a return value.
     */
    fun SendDeleteRoom(info: RemoveRoomRequest) {
        val send = WSRequesData()
        send.msgType = netCommand.removeRoom()
        send.msgData = info
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceConfigSubDevice", deviceRequest)
        send(deviceRequest)

    }

    /**
     * Stores the ids and the mode before sending, so the reply branch in onMessage sees them; it
     * shares the instance monitor with the other synchronized senders.
     */
    @Synchronized
    fun SendDeviceCommand(mlocationId: Int, deviceId: Int, commandMode: Boolean = true) {
        mDeviceId = deviceId
        mLocationId = mlocationId
        mCommandMode = commandMode
        SendDeviceCommandForBase(deviceId, null, commandMode)
    }

    /**
     * Leaves the stored ids and mode untouched; a null action keeps the model's default, and the
     * mode flag is sent as the command's value.
     */
    fun SendDeviceCommandForBase(deviceId: Int, action: String?, value: Boolean) {
        val command: SocketDeviceCommand = SocketDeviceCommand()
        command.deviceId = deviceId
        command.value = value
        if (action != null) {
            command.action = action
        }
        val send = WSRequesData()
        send.msgType = netCommand.deviceCommandCmd
        send.msgData = command
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceCommand", deviceRequest)
        send(deviceRequest)
    }

    /**
     * A null deviceId leaves the model's default in place.
     */
    @Synchronized
    fun SendConfigSubDevice(mlocationId: Int, deviceId: Int?, subDeviceName: String) {
        val rid = SocketDeviceConfigSubDevice()
        if (deviceId != null)
            rid.deviceId = deviceId
        rid.locationId = mlocationId
        rid.name = subDeviceName
        val send = WSRequesData()
        send.msgType = netCommand.deviceConfigSubDevice
        send.msgData = rid
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceConfigSubDevice", deviceRequest)
        send(deviceRequest)
    }

    fun SendAddRoom(info: AddRoomRequest) {
        val send = WSRequesData()
        send.msgType = netCommand.addRoom()
        send.msgData = info
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceConfigSubDevice", deviceRequest)
        send(deviceRequest)
    }

    fun SendUpdateRoom(info: EditRoomRequest) {
        val send = WSRequesData()
        send.msgType = netCommand.editRoom()
        send.msgData = info
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceConfigSubDevice", deviceRequest)
        send(deviceRequest)
    }

    fun SendUpdateDeviceRoom(info: EditDeviceRoomRequest) {
        val send = WSRequesData()
        send.msgType = netCommand.editDeviceRoom()
        send.msgData = info
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceConfigSubDevice", deviceRequest)
        send(deviceRequest)
    }

    /**
     * A device id of 0 sends nothing; the parameter shadows the stored field of the same name.
     */
    fun SendDeviceRemove(mDeviceId: Int) {
        val bid = SocketUnBind()
        if (mDeviceId == 0) {
            return
        }
        bid.deviceId = mDeviceId
        val send = WSRequesData()
        send.msgType = netCommand.sendDeviceUnBindCmd()
        send.msgData = bid
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceConfigSubDevice", deviceRequest)
        send(deviceRequest)
    }

    /**
     * Uses the ids stored by the last SendDeviceCommand, so that call has to come first, or both
     * ids go out as 0.
     */
    @Synchronized
    fun SendSubDeviceAdd(sn: String) {
        val bsd = SocketSubDeviceAdd()
        bsd.deviceId = mDeviceId
        bsd.locationId = mLocationId
        bsd.subDeviceSN = sn
        val send = WSRequesData()
        send.msgType = netCommand.deviceSubDeviceAdd
        send.msgData = bsd
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceSubDeviceAdd", deviceRequest)
        send(deviceRequest)
    }

    /**
     * A null location sends nothing; the parameter shadows the stored field.
     */
    fun SendSubDeviceRemove(mLocationId: Int?, pId: Int, sid: Int) {
        val subDevReqt = SocketSubDeviceRemove()
        if (mLocationId == null) {
            return
        }
        subDevReqt.locationId = mLocationId
        subDevReqt.deviceId = pId
        subDevReqt.subDeviceId = sid

        val send = WSRequesData()
        send.msgType = netCommand.sendSubDeviceRemove()
        send.msgData = subDevReqt
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "DeviceConfigSubDevice", deviceRequest)
        send(deviceRequest)
    }

    companion object {
        private val TAG: String = "WebSock"
        private var INST: WebSocketHelper? = null
        /**
         * Values of the Message.what codes sent to the handler; the public getters below expose
         * them.
         */
        private val SocketConnected = 2001
        private val CommandReturnErr = 1001
        private val SocketMessageStringType = 1
        private val SocketMesssageByteType = 2
        /**
         * Creates the instance on first use; on every call it also replaces the handler, even when
         * the instance already exists.
         */
        fun getInstance(handler: Handler): WebSocketHelper {
            if (INST == null) {
                synchronized(
                    WebSocketHelper::class.java,
                    {
                        INST = WebSocketHelper()
                    })
            }
            INST?.mhandler = handler
            return INST!!
        }

        val commandReturnErr: Int
            get() {
                return CommandReturnErr
            }


        val socketConnected: Int
            get() {
                return SocketConnected
            }


        val socketMessageStringType: Int
            get() {
                return SocketMessageStringType
            }


        val socketMesssageByteType: Int
            get() {
                return SocketMesssageByteType
            }


        /**
         * Built anew on each read from the current login uuid and auto-login token, serialized as
         * JSON after "?t=". The base comes from the app.ws.url system property or the default
         * given here. send() addresses the socket by this string, so a frame reaches the connected
         * socket only while the uuid and token are unchanged since connect().
         */
        val url: String
            get() {
                val jsonObject = JSONObject()
                jsonObject.put("phoneUUID", LoginStore.getLoginUuid())
                jsonObject.put("autoLoginToken", TokenStore.getAutoLoginToken())
                val text = jsonObject.toString()
                return System.getProperty("app.ws.url", "wss://app.example/ws1/ws1/home_saas_ws_node_1") + "?t=" + text
            }

        /**
         * Same lazy creation as getInstance, but it keeps whatever handler was set before.
         */
        val instance: WebSocketHelper
            get() {
                if (INST == null) {
                    synchronized(
                        WebSocketHelper::class.java,
                        {
                            INST =
                                WebSocketHelper()
                        })
                }
                return INST!!
            }

    }

    private fun sendAlarmMessage(text: String) {
        try {
            val msg = Gson().fromJson(text, RcvAlarmNew::class.java)
            if (msg.msgData != null) {
                val msgData = msg.msgData
                // Each alarm in the list is shown on the current foreground activity; a failure
                // here is logged in this catch, not in onMessage's.
                for (alarmInfo in msgData!!.alarms!!) {
                    val activity: BaseBindingActivity<*, *> = MyApplication.foregroundActivity
                    activity.showAlarm(alarmInfo)
                }
            }
        } catch (e: Exception) {
            Log.e("HomeManage", e.toString())
        }
    }

    /**
     * Ends the subscription but keeps INST, so instance and getInstance still return this object.
     */
    @Synchronized
    fun close() {
        subscriber.dispose()
    }

    /**
     * Also drops INST, so the next getInstance builds a new helper, which connects again.
     */
    fun clear() {
        subscriber.dispose()
        INST = null
    }

    /**
     * Sends any ISerializable as a device-command payload. Its reply enters the command branch of
     * onMessage and, while mCommandMode is still true, starts a sub-device search.
     */
    fun <T: ISerializable> sendCommand(info: T){
        val data = WSRequesData()
        data.msgType = netCommand.deviceCommandCmd
        data.msgData = info
        val deviceRequest = data.jsonString
        Logger.log(Logger.LogLevel.ERROR, "ChangeModeRequest", deviceRequest)
        send(deviceRequest)
    }

    fun SendChangeMode(info: ChangeModeRequest) {
        val send = WSRequesData()
        send.msgType = netCommand.deviceCommandCmd
        send.msgData = info
        val deviceRequest = send.jsonString
        Logger.log(Logger.LogLevel.ERROR, "ChangeModeRequest", deviceRequest)
        send(deviceRequest)
    }

    /**
     * The caller sets msgType; this method only serializes and sends.
     */
    fun sendWsRequestData(request :WSRequesData) {
        val deviceRequest = request.jsonString
        Logger.log(Logger.LogLevel.ERROR, "ChangeModeRequest", deviceRequest)
        send(deviceRequest)
    }

    /**
     * Sets a one-second connect timeout, a 30-second ping and a one-second reconnect interval,
     * with the socket factory and trust manager from CustomTrust. The config is installed globally
     * on RxWebSocket before get() opens the socket, and the same url string is used.
     */
    fun connect() {
        val trust = CustomTrust();
        val builder = OkHttpClient().newBuilder()
                .connectTimeout(1, TimeUnit.SECONDS)
                .pingInterval(30, TimeUnit.SECONDS)
                .sslSocketFactory(trust.sslSocketFactory, trust.trustManager)
                .build();

        Config.Builder()
                .setShowLog(false)
                .setClient(builder)
                .setReconnectInterval(1, TimeUnit.SECONDS)
                .build()
                .also {
                    RxWebSocket.setConfig(it)
                }

        // the query part carries the login token, so it is not logged
        Log.d(TAG, "connect: " + url.substringBefore("?"))

        val observable: Observable<WebSocketInfo> = RxWebSocket.get(url)
        ResponseUtils.ioToMain(observable)
                .subscribe(subscriber)
    }

    /**
     * Serializes sends on the instance monitor along with the other synchronized methods.
     */
    @Synchronized
    fun send(text: String) {
        Log.d("websock  send", "start:" + text)
        val url1 = url
        RxWebSocket.send(url1, text)
    }
}
