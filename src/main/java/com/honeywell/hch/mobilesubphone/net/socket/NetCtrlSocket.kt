/*
 * Drives the gateway's Wi-Fi provisioning session over the socket held by BaseSocket, sending JSON
 * commands framed by getSendBytes. connectNetControl runs connect, verify and the sku query on the
 * IO dispatcher, then reports either a LeakWaterDeviceConfig or an error text to an
 * OnSocketListener. After that, sendPassword delivers the network credentials, getSsidWithNotify
 * and readSsidResponse form a write-then-read pair for the scan list, and exitAp ends
 * provisioning. getSsidWithNotify and readSsidResponse use mSSLSocket directly and throw if it is
 * null; only sendPassword reconnects on its own.
 */
package com.honeywell.hch.mobilesubphone.net.socket

import android.util.Log
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.uitl.CryptoUtil
import com.honeywell.hch.mobilesubphone.uitl.config.LeakWaterDeviceConfig
import java.io.DataOutputStream
import java.io.IOException
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.ByteCodec
import util.Logger

/**
 * 与网关的 TCP 连接，用于 WiFi 配网
 * */
class NetCtrlSocket : BaseSocket() {

    /**
     * Asks the gateway for its sku and returns the reply's sku field, or null when no reply
     * arrives or any step throws.
     */
    private fun getSku(): String? {
        try {
            val msgBodyJo = JSONObject()
            msgBodyJo.put("msgType","getsku")
            val reqSsidStr = msgBodyJo.toString()
            var msgJb = sendSocketRequest(getSendBytes(reqSsidStr), true)
            if (msgJb != null) {
                return msgJb.getString("sku")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Queries the gateway's last error and maps the JSON reply to NetCtrError with Gson; any
     * exception yields null instead of propagating.
     */
    private fun getErr(): NetCtrError?{
        try {
            val reqSsidJo = JSONObject()
            reqSsidJo.put("msgType","geterr")

            val reqSsdiStr = reqSsidJo.toString()
            val respErrStr = sendSocketRequestJson(getSendBytes(reqSsdiStr), true)
            val error: NetCtrError? = Gson().fromJson(respErrStr, NetCtrError::class.java)
            return error
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 发送密码 返回结果
    //[{"msgType":"send","ssid":"...","psword":"..."}]
    //[{"msgType":"send","data":"accept"}]
    suspend fun sendPassword(ssid: String, password: String, newGate: Boolean): Boolean {
        Logger.log(
            Logger.LogLevel.ERROR,
            "TEST",
            "sendPassword"
        )
        Logger.log(
            Logger.LogLevel.ERROR,
            "TEST",
            mSSLSocket.toString()
        )
        Logger.log(
            Logger.LogLevel.ERROR,
            "TEST",
            mSSLSocket?.isConnected.toString()
        )

        // Reconnects through connectProcess when the socket is missing or no longer connected,
        // because the request below assumes mSSLSocket is usable.
        if (mSSLSocket == null || !mSSLSocket!!.isConnected) {
            connectProcess()
        }
        var msgBodyJo = JSONObject()
        msgBodyJo.put("msgType", "send")

        // Only new gateways receive the ssid and password encrypted by CryptoUtil with a fixed
        // key; other gateways get both as plain text under the same field names.
        val encryptSsid = if (newGate) { // new
            CryptoUtil.encrypt(
                ssid,
                "1qaz2wsx3edc45aa"
            )
        } else {
            ssid
        }

        val encryptPwd = if (newGate) {
            CryptoUtil.encrypt(
                password,
                "1qaz2wsx3edc45aa"
            )
        } else {
            password
        }

        msgBodyJo.put("ssid", encryptSsid)
        msgBodyJo.put("psword", encryptPwd)

        val reqSsidStr = msgBodyJo.toString()
        var respDataJb =sendSocketRequest(getSendBytes(reqSsidStr), true)

        // A missing reply gives false through the safe call, and so does any data value other than
        // accept.
        return respDataJb?.getString("data") == "accept"
    }

    // 退出配网 返回是否收到应答
    //[{"msgType":"exit","data":"noconfig","ssid":"","psword":""}]
    fun exitAp(): Boolean {
        val msgBodyJo = JSONObject()
        msgBodyJo.put("msgType", "exit")
        msgBodyJo.put("data", "noconfig")
        msgBodyJo.put("ssid", "")
        msgBodyJo.put("psword", "")
        // Success means only that some reply arrived; its content is not checked.
        return sendSocketRequest(getSendBytes(msgBodyJo.toString()), true) != null
    }

    /**
     * Writes the getssid request without waiting for a reply, so the caller must follow it with
     * readSsidResponse on the same socket; throws NullPointerException if mSSLSocket is null.
     */
    suspend fun getSsidWithNotify(){
        val reqSsidJo = JSONObject()
        reqSsidJo.put("msgType","getssid")
        val reqSsdiStr = reqSsidJo.toString()
        val sendBytes = getSendBytes(reqSsdiStr)

        val sendStream = DataOutputStream(mSSLSocket!!.outputStream)
        sendStream.write(sendBytes)
        sendStream.flush()
    }

    /**
     * Reads one SSID reply frame: bytes 4 and 5 carry the JSON length, and the JSON body starts at
     * byte 6.
     */
    suspend fun readSsidResponse(): SocketInfo {
        val ssidResult: ByteArray = readBytes(mSSLSocket!!.inputStream)
        // Anything shorter than 6 bytes cannot hold the header and the length, so it is rejected.
        if (ssidResult.size < 6) {
            throw IOException("Incomplete ssid response")
        }
        val totalSizeLong = ByteCodec.bytesToShort(ssidResult, 4, false)
        if (totalSizeLong < 0) {
            throw IOException("Invalid ssid response length")
        }
        val ssidJson = ByteArray(totalSizeLong.toInt())
        // Copies the smaller of the declared length and the bytes actually read; for example, 20
        // bytes read with a declared length of 30 copies 14 bytes and leaves 16 zero bytes at the
        // end of ssidJson, while a declared length of 10 copies just 10.
        if (ssidResult.size - 6 < totalSizeLong) {
            System.arraycopy(
                ssidResult,
                6,
                ssidJson,
                0,
                ssidResult.size - 6
            )
        } else {
            System.arraycopy(
                ssidResult,
                6,
                ssidJson,
                0,
                totalSizeLong.toInt()
            )
        }
        val temp = String(ssidJson, Charset.forName("utf-8"))
        Log.e(NetCtrlSocket::class.java.name, "readSsidResponse: $temp")
        // The decoded text, including any trailing zero bytes left by a short read, is parsed by
        // Gson as a SocketInfo.
        val userShowBean: SocketInfo = Gson().fromJson(temp, SocketInfo::class.java)
        return userShowBean
    }

    // 连接 获取连接Token 与 sku
    fun connectNetControl(scope: CoroutineScope, listener: OnSocketListener){
        // Runs in the caller's scope, so the listener callbacks fire on that scope's dispatcher,
        // while the socket work below moves to Dispatchers.IO.
        scope.launch {
            var err: String? = null
            try {
                Log.e("leak", "connectNetControl")

                // Order matters: connect, then verify, then getSku run one after another in a
                // single IO block, and the connect result later supplies the mac and the token.
                val result = withContext(Dispatchers.IO){
                    val connectSuccess = connect()
                    val verifyResult = verify()
                    val sku: String? = getSku()
                    Triple(connectSuccess, verifyResult, sku)
                }

                val netCtrError: NetCtrError? = withContext(Dispatchers.IO){
                    getErr()
                }

                // A non-null sku is the only success test; the results of connect and verify are
                // not checked here.
                if (result.third != null) {
                    val wifiInfo = LeakWaterDeviceConfig()
                    // If connect returned null, the !! throws and the catch below reports the
                    // connection failure message instead.
                    wifiInfo.mac = result.first!!.mac
                    wifiInfo.token = result.first!!.data
                    wifiInfo.sku = result.third!!
                    listener.onWifiLoaded(wifiInfo)
                } else {
                    err = "获取sku失败"
                }

            } catch (e: Exception) {
                // Any exception in the steps above, including one thrown by onWifiLoaded, sets the
                // connection failure message.
                e.printStackTrace()
                err = "连接网关失败"
            }
            // onError fires either for a missing sku or for a caught exception.
            if (err != null) {
                listener.onError(err)
            }
        }
    }

    /**
     * Receives the outcome of connectNetControl: onWifiLoaded with mac, token and sku on success,
     * or onError with a message text.
     */
    interface OnSocketListener {
        fun onWifiLoaded(netSockInfo: LeakWaterDeviceConfig)
        fun onError(msg: String)
    }
}
