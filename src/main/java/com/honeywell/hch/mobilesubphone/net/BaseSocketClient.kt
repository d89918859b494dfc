/*
 * Runs a device-setup session over a TCP socket to HOST:PORT. BeginProcess opens the socket, reads
 * a challenge and answers it with a SHA-256 hash. When the device replies verify/success, it then
 * asks for the error state, the SKU and the SSID list. Every exchange is a frame of a 4-byte head,
 * a 2-byte body length and a JSON body; getSendBytes builds frames, and readBytes and
 * sendSocketRequest take them apart. Results reach the caller as Messages on mHandler, tagged with
 * DeviceConnectCmd codes. The challenge fills mRandomData and mMacId, so getRandomData must run
 * before combineByteArray; sendPassword reuses the socket and, on an accept reply, sends exit and
 * closes it.
 */
package com.honeywell.hch.mobilesubphone.net

import android.os.Handler
import android.os.Message
import android.util.Log
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.data.LeakChallenge
import com.honeywell.hch.mobilesubphone.net.wifi20.MessageData
import util.ByteCodec
import util.DigestUtil
import util.EncodeUtil
import util.Logger
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.Socket
import org.json.JSONException
import org.json.JSONObject

open class BaseSocketClient(private val handle: Handler) {
    /**
     * Set from the challenge's mac field; verifyCN fills it only while it is still null or empty.
     */
    protected open var mMacId: ByteArray? = null
    private var mSSLSocket: Socket? = null
    protected var mHandler: Handler = handle

    /**
     * Parsed from the hex in the challenge's data field; combineByteArray copies its first 16 and
     * next 16 bytes, so it must hold at least 32.
     */
    protected open lateinit var mRandomData: ByteArray
    /**
     * The first 4 bytes of this text open every outgoing frame.
     */
    protected open val mPackHead: String = "\r\n\r\n"

    companion object {
        /**
         * Both host and port can be set through JVM system properties; otherwise the defaults
         * shown are used.
         */
        val HOST: String = System.getProperty("app.leakGateway.host", "10.10.10.1")
        val PORT: Int = Integer.getInteger("app.leakGateway.port", 8883)
        /**
         * verifyCN accepts a name part only when it is exactly this many characters long.
         */
        private const val FIXED_MACID_LENGTH = 21
        private const val CN_INDEX_STR = "CN="
        private const val DEVICE_STR = "device"
        private const val RESPONSE_MESSAGE_TYPE = "response"
        private const val KEY_STORE_TYPE_BKS = "bks"

        private const val TAG = "TEST"
    }


    /**
     * Close errors are ignored, and a null socket is skipped, so it can be called more than once.
     */
    fun closeSSLSocket() {
        try {
            mSSLSocket?.close()
        } catch (exception: Exception) {
        }
    }

    //first step
    private fun getRandomData() {
        Log.e(TAG, "getRandomData ===")
        try {

            // Reads one frame; its 6-byte head is dropped below and the rest is parsed as JSON
            // text.
            var streamData: ByteArray? = readBytes(mSSLSocket!!.getInputStream())

            var jsonStreamData: ByteArray? = ByteArray(streamData!!.size - 6)
            System.arraycopy(streamData, 6, jsonStreamData, 0, (streamData!!.size - 6))

            var jsondata: String? = ByteCodec.bytesToString(jsonStreamData!!)
            Log.e(TAG, "getRandomData === " + jsondata!!)

            //使用JSONObject解析
            var jsonObject = JSONObject(jsondata)
            // The data field carries the random bytes as hex, e.g. "0aff" becomes the two bytes
            // 0x0a and 0xff.
            var jsonDataItem = jsonObject.getString("data")

            // Transfer hexadecimal string into byte array.
            // get random data.
            mRandomData = hexStringTransferBytes(jsonDataItem)

            // Change json string to entity.
            val challenge: LeakChallenge = Gson().fromJson(jsondata, LeakChallenge::class.java)
            val msg = Message()

            // Replaced with the hex form of the bytes actually parsed, so the posted challenge
            // matches mRandomData.
            challenge.data = ByteCodec.bytesToHexString(mRandomData)
            msg.obj = challenge
            msg.what = DeviceConnectCmd.LeakChallengeCmd
            mHandler?.sendMessage(msg)

            // The bytes of the mac string, which combineByteArray places between the two halves of
            // the random data.
            mMacId = challenge.mac.toByteArray()

            Logger.log(Logger.LogLevel.ERROR, TAG, "Json:" + jsondata)

        } catch (e: Exception) {

        }
    }

    /**
     * Read one frame from the stream, in chunks of up to 1 MiB.
     *
     * @param inputStream inputStream
     * @return data
     */
    private fun readBytes(inputStream: InputStream?): ByteArray {
        val arrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024 * 1024)
        var len = inputStream!!.read(buffer)
        // A frame may come in several reads: read on until its 6-byte head and the body length
        // that the head gives have all arrived.
        while (len > 0) {
            arrayOutputStream.write(buffer, 0, len)
            // The body length is read from bytes 4 and 5 of what has been buffered so far; e.g. a
            // length of 20 stops the loop once 26 bytes are held, and any extra bytes from the
            // same read stay in the result.
            if (arrayOutputStream.size() >= 6 && arrayOutputStream.size() >= 6 + ByteCodec.bytesToShort(arrayOutputStream.toByteArray(), 4, false)) break
            len = inputStream.read(buffer)
        }
        // Reached with len <= 0 only when the stream ended before a full frame; the partial bytes
        // are still returned.
        if (len <= 0) {
            Logger.log(Logger.LogLevel.DEBUG, TAG, "readBytes Len error:" + len)
        }
        return arrayOutputStream.toByteArray()
    }

    /**
     * With sendReq false nothing is written and only the next frame is read, which getSSID uses
     * for follow-up groups. Any failure, such as a short frame or a body that is not JSON, is
     * logged and returns null.
     */
    private fun sendSocketRequest(requestBytes: ByteArray, sendReq: Boolean): JSONObject? {

        try {

            if (sendReq == true) {
                val outputStream = mSSLSocket!!.getOutputStream()
                val dataOutputStream = DataOutputStream(outputStream)

                dataOutputStream.write(requestBytes)
                dataOutputStream.flush()
            }

            val socketDataTemp = readBytes(mSSLSocket!!.inputStream)

            // Get string length.
            val len = ByteCodec.bytesToShort(socketDataTemp!!, 4, false)

            // Get string.
            val socketData = ByteArray(len.toInt())

            // E.g. a length of 12 copies bytes 6 to 17 as the body; if fewer bytes arrived,
            // arraycopy throws and the catch returns null.
            System.arraycopy(socketDataTemp, 6, socketData, 0, len.toInt())
            val responeData = ByteCodec.bytesToString(socketData)
            Logger.log(Logger.LogLevel.ERROR, TAG, responeData!!)

            //使用JSONObject解析
            val jsonObject = JSONObject(responeData)
            return jsonObject

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("haha", "sendSocketRequest Exception e === " + e)
            return null
        }
    }

    /**
     * Sends an exit request and closes the socket only if some reply comes back; with no reply the
     * socket stays open.
     */
    private fun exitAp() {
        val jsonObject = JSONObject()
        jsonObject.put("msgType", "exit")
        jsonObject.put("data", "noconfig")
        jsonObject.put("ssid", "")
        jsonObject.put("psword", "")
        val requestGsonStr = jsonObject.toString()
        Logger.log(Logger.LogLevel.ERROR, TAG, requestGsonStr.toString())

        val responseBytes = sendSocketRequest(getSendBytes(requestGsonStr), true)
        if (responseBytes == null) return

        val jos = responseBytes.getString("data")
        Logger.log(Logger.LogLevel.ERROR, TAG, "End Socket")
        closeSSLSocket()
    }

    private fun combineByteArray(): ByteArray {

        // The hash input is random[0..16), then the mac bytes, then random[16..32); e.g. a 12-byte
        // mac with 32 random bytes fills 44 bytes, with the mac at 16 to 27 and the second half at
        // 28 to 43.
        var combineArray: ByteArray = ByteArray(mMacId!!.size + mRandomData.size)
        System.arraycopy(mRandomData, 0, combineArray, 0, 16)
        System.arraycopy(mMacId!!, 0, combineArray, 16, mMacId!!.size)
        System.arraycopy(mRandomData, 16, combineArray, 16 + mMacId!!.size, 16)

        val combineHashArray = DigestUtil.digest(combineArray, "SHA-256")
        return combineHashArray
    }

    /**
     * Errors from opening the socket propagate to the caller; BeginProcess turns them into
     * LeakConnectErr.
     */
    open fun ConnetedProcess(): Boolean {
        // Setup socket.
        mSSLSocket = Socket(HOST, PORT)
        // Each blocking read waits at most 30 seconds before throwing.
        mSSLSocket!!.setSoTimeout(30000)
        // Get random data from server.
        getRandomData()

        val combineHashArray = combineByteArray()

        Logger.log(Logger.LogLevel.INFO, "Combine randomData", ByteCodec.bytesToHexString(mRandomData))

        // Create respond message and encode it.
        var messageObject: MessageData = MessageData()
        messageObject.msgType = RESPONSE_MESSAGE_TYPE
        messageObject.data = EncodeUtil.encode(combineHashArray)

        // Change object to json string.
        val requestGsonStr = Gson().toJson(messageObject)
        Logger.log(Logger.LogLevel.INFO, "requestGsonStr", requestGsonStr)

        // Send respond message.
        val responseResult : JSONObject? = sendSocketRequest(getSendBytes(requestGsonStr),true)

        Logger.log(Logger.LogLevel.INFO, "responseResult== ", responseResult.toString())

        if (responseResult != null) {
            // Analysis response result.
            if (responseResult.getString("msgType") == "verify" && responseResult.getString("data") == "success"){
                return true
            }else{
                return false
            }
        } else {
            return false
        }
    }

    fun IsConnected():Boolean{
        // Returns false when no socket exists yet; otherwise it returns Socket.isConnected, which
        // only tells whether the socket was ever connected and stays true after close.
        if (mSSLSocket?:false == false) return false

        return mSSLSocket!!.isConnected()
    }

    fun getErr() {
        // Always posts LeakGetErrCmd, with a null obj when the request failed; getSku, by
        // contrast, posts nothing in that case.
        try {
            // get value
            var jsonObject = JSONObject()
            jsonObject.put("msgType", "geterr")
            var requestGsonStr = jsonObject.toString()
            Logger.log(Logger.LogLevel.ERROR, TAG, requestGsonStr.toString())

            val responseResult = sendSocketRequest(getSendBytes(requestGsonStr),true)

            // report device error info
            val msg = Message()
            msg.what = DeviceConnectCmd.LeakGetErrCmd
            msg.obj = responseResult
            mHandler?.sendMessage(msg)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getSku() {
        try {
            // get value.
            var jsonObject = JSONObject()
            jsonObject.put("msgType", "getsku")
            var requestGsonStr = jsonObject.toString()

            Logger.log(Logger.LogLevel.ERROR, TAG, requestGsonStr.toString())
            val responseResult = sendSocketRequest(getSendBytes(requestGsonStr),true)

            if (responseResult == null) return
            // get device sku.
            val msg = Message()
            msg.what = DeviceConnectCmd.LeakGetSkuCmd
            // A reply without "sku" throws a JSONException, which is caught and printed, so no
            // message is posted.
            val result: String = responseResult.getString("sku")
            msg.obj = result
            mHandler?.sendMessage(msg)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getSSID(ssidList : ArrayList<String>, sendReq: Boolean) {
        // Appends SSIDs across groups. The first call sends the request, and while part_group_num
        // is below total_group_num it recurses with sendReq false to read the next frame without
        // asking again; e.g. a total of 3 reads parts 1, 2 and 3, then stops.
        try {

            // Get SSID value.
            var jsonObject = JSONObject()
            jsonObject.put("msgType", "getssid")

            var requestGsonStr = jsonObject.toString()

            val responseResult = sendSocketRequest(getSendBytes(requestGsonStr), sendReq)
            if (responseResult == null) return

            // Any missing key throws a JSONException, which ends collection with the names
            // gathered so far.
            val dataObject = responseResult.getJSONObject("data") as JSONObject
            val totalGroupNum : Int = dataObject.getInt("total_group_num")
            val partGroupNum : Int = dataObject.getInt("part_group_num")

            val jsonArry = dataObject.getJSONArray("list")

            var length: Int = jsonArry.length();
            for (i in 0..(length - 1)) {
                val json = jsonArry.getJSONObject(i);
                var ssid : String = json.getString("ssid")
                ssidList.add(ssid)
            }

            if(partGroupNum < totalGroupNum) {
                getSSID(ssidList,false)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun verifyCN(x500PrincipalName: String): Boolean{
        // E.g. the part "CN=device" followed by 12 characters is 21 long, so it passes, and those
        // 12 characters become mMacId unless one is already set.
        for (page in x500PrincipalName.split(",".toRegex()).toTypedArray()) {
            if (page.startsWith(CN_INDEX_STR) && page.contains(DEVICE_STR) &&(page.length == FIXED_MACID_LENGTH)) {
                if((mMacId == null) || mMacId!!.size == 0) {
                    val tempString = page.substring((CN_INDEX_STR + DEVICE_STR).length)
                    mMacId = tempString.toByteArray()
                }
                return true
            }
        }
        return false
    }

    fun BeginProcess(){
        // Only when the handshake passes does it query the error state, the SKU and the SSIDs in
        // that order, then post the list, possibly empty, as LeakGetSSIDListCmd. A failed
        // handshake posts nothing; an uncaught exception posts LeakConnectErr.
        try {
            val result = ConnetedProcess()

            if(result == true)
            {
                getErr()
                getSku()
                val netWorkArray = ArrayList<String>()
                getSSID(netWorkArray,true)

                val configMessage = Message()
                configMessage.obj = netWorkArray
                configMessage.what = DeviceConnectCmd.LeakGetSSIDListCmd
                mHandler?.sendMessage(configMessage)
            }

        } catch (e: Exception) {
            Logger.log(Logger.LogLevel.ERROR, TAG, e.toString())
            mHandler.sendEmptyMessage(DeviceConnectCmd.LeakConnectErr)
        }
    }

    fun sendPassword(ssid: String?,password:String?) {
        try {
            Logger.log(Logger.LogLevel.ERROR, TAG, "sendPassword")
            Logger.log(Logger.LogLevel.ERROR, TAG, mSSLSocket.toString())
            Logger.log(Logger.LogLevel.ERROR, TAG, mSSLSocket?.isConnected().toString())

            // With no socket, or one that reports not connected, it reruns the whole handshake,
            // and BeginProcess then posts its err, SKU and SSID messages again.
            if(mSSLSocket != null)
            {
                if(mSSLSocket!!.isConnected() == false){
                    BeginProcess()
                }
            }
            else
            {
                BeginProcess()
            }

            var jsonObject = JSONObject()
            jsonObject.put("msgType", "send")
            jsonObject.put("ssid", ssid)
            jsonObject.put("psword", password)

            var requestGsonStr = jsonObject.toString()
            Logger.log(Logger.LogLevel.ERROR, TAG, "send ssid: " + ssid)

            val responseResult = sendSocketRequest(getSendBytes(requestGsonStr),true)
            if (responseResult != null) {
                val msgType: String = responseResult.getString("data")
                // On "accept" it sends exit and closes the socket before the reply is posted;
                // other replies are posted without closing it.
                if(msgType.equals("accept"))
                {
                    exitAp()
                }

                // after send psword
                val msg = Message()
                msg.what = DeviceConnectCmd.LeakSendPwdRetCmd
                msg.obj = responseResult.getString("data")
                mHandler?.sendMessage(msg)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    //****************************************************************
    // Packet format:  |Header(4byte)|Len(2byte)|Data(n byte)      *
    //****************************************************************
    private fun getSendBytes(requestGsonStr: String): ByteArray {
        // E.g. the body "{}" is 2 bytes, which gives an 8-byte frame: 4 head bytes, the length 2
        // as two bytes from ByteCodec.shortToBytes, then the body.
        var headLen = 6
        val stringBytes: ByteArray = requestGsonStr.toByteArray()
        val sendBytes: ByteArray = ByteArray(stringBytes.size + headLen)

        // Set "\r\n\r\n".
        val headBytes: ByteArray = mPackHead!!.toByteArray()
        System.arraycopy(headBytes, 0, sendBytes, 0, 4)

        // Set packet data length at index(4, 5).
        val len: Short = requestGsonStr.toByteArray().size.toShort()
        val lenBytes: ByteArray = ByteCodec.shortToBytes(len)
        System.arraycopy(lenBytes, 0, sendBytes, 4, 2)

        // Set packet data.
        val dataBytes: ByteArray = requestGsonStr.toByteArray()
        val dataOffset: Int = headLen
        System.arraycopy(dataBytes, 0, sendBytes, dataOffset, len.toInt())

        return sendBytes
    }

    private fun getString(inputStream: InputStream?): String {
        // Reads to the end of the stream, joining lines with their line breaks dropped. A read
        // error keeps what was read so far, and a null stream gives an empty string.
        var str = ""
        if (inputStream != null) {
            val sb = StringBuilder()
            try {
                val reader = BufferedReader(InputStreamReader(inputStream))
                var line: String? = ""
                while ((reader.readLine().also { line = it }) != null) {
                    sb.append(line)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            str = sb.toString()
        }
        return str
    }


    /**
     * Change hex string to byte array.
     *
     * @param securityKey hex string
     * @return byte array
     */
    private fun hexStringTransferBytes(securityKey: String): ByteArray {
        // Two hex digits make one byte; e.g. "ff" parses to 255, which toByte stores as -1. An odd
        // length makes the last substring run past the end and throw, and non-hex text throws
        // NumberFormatException.
        val value = ByteArray(securityKey.length / 2)
        var index = 0
        while (index < securityKey.length) {
            val nextIndex = index + 2
            val byteStr = securityKey.substring(index, nextIndex)
            value[index / 2] = byteStr.toInt(16).toByte()
            index = nextIndex
        }
        return value
    }

    /**
     * Set handler.
     *
     * @param handler handler
     */
    fun setHandler(handler: Handler) {
        // Every message posted after this call goes to the new handler.
        mHandler = handler
    }
}
