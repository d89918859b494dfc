/*
 * Runs a challenge-and-answer handshake with a gateway over a plain TCP socket, using frames of a
 * 4-byte head, a 2-byte body length and a UTF-8 JSON body. connect reads the challenge frame,
 * decodes its hex data into mRandomData and keeps its mac as mMacId; verify then hashes both with
 * SHA-256, sends the encoded digest as a response message and succeeds only on a verify/success
 * reply. connectProcess runs both steps in one call. The socket, mRandomData and mMacId are shared
 * state, so verify must follow a challenge read on the same instance.
 */
package com.honeywell.hch.mobilesubphone.net.socket

import android.util.Log
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.data.LeakChallenge
import com.honeywell.hch.mobilesubphone.net.BaseSocketClient
import com.honeywell.hch.mobilesubphone.net.wifi20.MessageData
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject
import util.ByteCodec
import util.DigestUtil
import util.EncodeUtil
import util.Logger

open class BaseSocket {
    /**
     * getSendBytes copies exactly the first 4 UTF-8 bytes of this head, so an override must be at
     * least 4 bytes long.
     */
    protected open val mPackHead = "\r\n\r\n"  //包头

    /**
     * A plain java.net.Socket despite the name; each connect or connectProcess call replaces it
     * with a new one.
     */
    protected var mSSLSocket: Socket? = null
    /**
     * Both are filled from the challenge; combineByteArray needs them, and reading mRandomData
     * before any challenge was parsed throws UninitializedPropertyAccessException.
     */
    protected open var mMacId: ByteArray? = null
    protected open lateinit var mRandomData: ByteArray  //随机数

    companion object {
        const val TAG = "TEST"

        // 连接超时时间
        const val TIME_OUT_CONNECT = 5 * 1000

        private const val DEVICE_STR = "device"
        private const val RESPONSE_MESSAGE_TYPE = "response"

        private const val FIXED_MACID_LENGTH = 21

        private const val CN_INDEX_STR = "CN="
        private const val KEY_STORE_TYPE_BKS = "bks"

        /**
         * Read once from system properties, falling back to the given defaults when they are
         * unset.
         */
        val HOST: String = System.getProperty("app.leakGateway.host", "10.10.10.1")
        val PORT: Int = Integer.getInteger("app.leakGateway.port", 8883)
    }

    //连接服务
    suspend fun connect(): LeakChallenge? {
        // Returns null when the challenge frame is shorter than 6 bytes, otherwise the parsed
        // LeakChallenge.
        mSSLSocket = Socket()
        // The 5000 ms applies to each read, not to connecting; a read waiting longer throws
        // SocketTimeoutException out of connect.
        mSSLSocket!!.soTimeout = TIME_OUT_CONNECT
        mSSLSocket!!.connect(InetSocketAddress(BaseSocketClient.HOST, BaseSocketClient.PORT))
        var inputStreamSocket = mSSLSocket!!.getInputStream()
        // readBytes reads until the challenge's whole frame has arrived.
        delay(500)
        var retBytesSocket = readBytes(inputStreamSocket)
        // Fewer than 6 bytes means head and length never fully arrived; end of stream before any
        // byte yields an empty array.
        if (retBytesSocket.size < 6) {
            return null
        }
        // Takes every byte after the 6-byte prefix, not just the declared body length as
        // extractPayload does.
        val datas = ByteArray(
            retBytesSocket.size - 6
        )

        //移除4byte的包头+2byte的包体长
        System.arraycopy(retBytesSocket, 6, datas, 0, retBytesSocket.size - 6)
        var dataStr=ByteCodec.bytesToString(datas)
        Log.e(TAG, "getRandomData === $dataStr")
        // Invalid JSON or a missing data key throws JSONException, which connect lets propagate,
        // unlike getRandomData.
        val jsonObject  = JSONObject(dataStr)
        var strData=jsonObject.getString("data")
        mRandomData = hexStringTransferBytes(strData)

        // data is replaced by the hex re-encoding of the decoded bytes, and mMacId holds the mac
        // text's UTF-8 bytes.
        val pool= Gson().fromJson(dataStr, LeakChallenge::class.java)
        pool.data=ByteCodec.bytesToHexString(mRandomData)
        mMacId = pool.mac.toByteArray()
        return pool
    }

    /**
     * Needs mRandomData and mMacId from an earlier challenge on this instance.
     */
    suspend fun verify() :Boolean{
        val finalData = combineByteArray()

        Logger.log(
            Logger.LogLevel.INFO,
            "Combine randomData",
            ByteCodec.bytesToHexString(mRandomData)
        )

        val messageData =
            MessageData()
        messageData.msgType =
            RESPONSE_MESSAGE_TYPE
        messageData.data = EncodeUtil.encode(finalData)
        val requestGsonStr1: String = Gson().toJson(messageData)

        val sendData = getSendBytes(requestGsonStr1)
        // true makes sendSocketRequestJson write the frame before reading one reply; a null reply
        // or any other msgType or data gives false.
        val responseResult =
            sendSocketRequest(sendData, true)
        Logger.log(
            Logger.LogLevel.INFO,
            "responseResult== ",
            responseResult.toString()
        )

        // getString throws JSONException when msgType or data is absent, and that propagates out
        // of verify.
        if (responseResult != null) {
            if (responseResult.getString("msgType") == "verify") {
                if (responseResult.getString("data") == "success") {
                  return  true
                }
            }
        }
        return  false
    }

   /**
    * Same handshake as connect then verify, but the Socket constructor connects at once and no 500
    * ms wait comes before the challenge read.
    */
   @Throws(IOException::class, JSONException::class)
   suspend fun connectProcess() : NetCtrInfo {
        mSSLSocket = Socket(BaseSocketClient.HOST, BaseSocketClient.PORT)
        mSSLSocket!!.soTimeout = TIME_OUT_CONNECT

        // getRandomData returns null on any error; combineByteArray still runs, using values from
        // an earlier challenge on this instance or throwing if none was parsed.
        val receData=getRandomData()
       val finalData = combineByteArray()
       Logger.log(
           Logger.LogLevel.INFO,
           "Combine randomData",
           ByteCodec.bytesToHexString(mRandomData)
       )

       val messageData =
           MessageData()
       messageData.msgType =
           RESPONSE_MESSAGE_TYPE
       messageData.data = EncodeUtil.encode(finalData)
       val requestGsonStr1: String = Gson().toJson(messageData)
       Logger.log(
           Logger.LogLevel.INFO,
           "requestGsonStr",
           requestGsonStr1
       )
       val sendData = getSendBytes(requestGsonStr1)
       val responseResult =
           sendSocketRequest(sendData, true)
       Logger.log(
           Logger.LogLevel.INFO,
           "responseResult== ",
           responseResult.toString()
       )

       if (responseResult != null) {
           if (responseResult.getString("msgType") == "verify") {
               if (responseResult.getString("data") == "success") {
                   return NetCtrInfo(true,receData)
               }
           }
       }
       // A failed or unparsable reply gives isConnect false with no challenge.
       return  NetCtrInfo(false)
    }

    /**
     * 获取16进制String 转byte[]
     * @param securityKey 16进制String
     * @return byte[]
     */
    private fun hexStringTransferBytes(securityKey: String): ByteArray {
        // Two hex digits per byte: "0aff" gives [10, -1]. An odd length throws
        // StringIndexOutOfBoundsException on the last pair, and a non-hex digit throws
        // NumberFormatException.
        val out = ByteArray(securityKey.length / 2)
        var i = 0
        while (i < securityKey.length) {
            out[i / 2] = Integer.valueOf(securityKey.substring(i, i + 2), 16).toByte()
            i += 2
        }
        return out
    }

    /**
     * 获取随机数
     * @return leakChallenge
     */
    private fun getRandomData(): LeakChallenge? {
        // Same parsing as connect, without its delay or size check; a frame under 6 bytes throws
        // NegativeArraySizeException, which is caught, printed and turned into null.
        Log.e(TAG, "getRandomData ===")
        try {
            var retBytesSocket = readBytes(mSSLSocket!!.getInputStream())
            val datas = ByteArray(
                retBytesSocket.size - 6
            )

            //移除4byte的包头+2byte的包体长
            System.arraycopy(retBytesSocket, 6, datas, 0, retBytesSocket.size - 6)
            var dataStr=ByteCodec.bytesToString(datas)
            Log.e(TAG, "getRandomData === $dataStr")
            val jsonObject  = JSONObject(dataStr)
            var strData=jsonObject.getString("data")
            mRandomData = hexStringTransferBytes(strData)

            val pool= Gson().fromJson(dataStr, LeakChallenge::class.java)
            pool.data=ByteCodec.bytesToHexString(mRandomData)
            mMacId = pool.mac.toByteArray()
            return pool
        }  catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 合并字节数组
     * @return
     */
    private fun combineByteArray(): ByteArray {

        // 总长度值 = 产品MacId长度 + 随机数长度
        val allByteArray =
            ByteArray(mMacId!!.size + mRandomData.size)
        /**
         * 将随机数拆分做包头和包尾，中间放置产品MacId，再将得到的byte[]做SHA-256
         */
        System.arraycopy(
            mRandomData,
            0,
            allByteArray,
            0,
            16
        )
        // The hashed buffer is random[0..16), then the mac, then random[16..32); with a 12-byte
        // mac and 32 random bytes that is 16+12+16 = 60 bytes.
        System.arraycopy(
            mMacId!!,
            0,
            allByteArray,
            16,
            mMacId!!.size
        )
        // mRandomData shorter than 32 bytes throws IndexOutOfBoundsException here; if it is
        // longer, the extra tail slots stay zero and are hashed too.
        System.arraycopy(
            mRandomData,
            16,
            allByteArray,
            16 + mMacId!!.size,
            16
        )
        // SHA-256 gives a 32-byte digest, which verify encodes and sends.
        return DigestUtil.digest(
            allByteArray,
            "SHA-256"
        )
    }

    /**
     * Close errors are ignored, and mSSLSocket keeps the closed socket.
     */
    fun closeSSLSocket() {
        try {
            mSSLSocket?.let {
                it.close()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Socket.isConnected stays true after close once a connection was made, so this reports
     * whether the current socket ever connected, not whether it is still open.
     */
    fun isConnected(): Boolean {
        if (mSSLSocket == null) return false
        return mSSLSocket!!.isConnected
    }

    //把socket发来的数据开始读到数组中
    @Throws(IOException::class)
    fun readBytes(inputStream: InputStream?): ByteArray {
        val outputStream = ByteArrayOutputStream()

        // Reads of up to 10240 bytes until the 6-byte head and the body length that it gives have
        // arrived, so a frame split across packets comes back whole; end of stream (-1) before any
        // byte gives an empty array.
        val buffer = ByteArray(10240)
        var read: Int
        read = inputStream!!.read(buffer)
        Logger.log(Logger.LogLevel.DEBUG, "TEST", "len=" + read)
        // With a declared length of 100, reading stops once at least 106 bytes are buffered; bytes
        // past that in the same read are kept. A length read as negative stops the loop at 6
        // bytes.
        while (read > 0) {
            outputStream.write(buffer, 0, read)
            if (outputStream.size() >= 6 && outputStream.size() >= 6 + ByteCodec.bytesToShort(outputStream.toByteArray(), 4, false)) break
            read = inputStream.read(buffer)
        }
        // Reached after end of stream; the partial bytes gathered so far are still returned.
        if (read <= 0) {
            Logger.log(
                Logger.LogLevel.DEBUG,
                "TEST",
                "readBytes Len error:$read"
            )
        }

        return outputStream.toByteArray()
    }

    @Throws(IOException::class)
    fun sendSocketRequest(
        requestBytes: ByteArray,
        sendReq: Boolean
    ): JSONObject? {
        // Parsing failure, such as a body split across frames, hands the text to handleLeftJson to
        // keep reading.
        val result = sendSocketRequestJson(requestBytes, sendReq)
        Logger.log(
            Logger.LogLevel.ERROR,
            "TEST",
            result.toString()
        )

        try {
            return JSONObject(result)
        } catch (e: Exception) {
            Logger.log(
                Logger.LogLevel.ERROR,
                "TEST",
                e.toString()
            )
            return handleLeftJson(result)
        }
    }

    // 拼接剩余数据后重新解析
    @Throws(IOException::class)
    fun handleLeftJson(retString: String?): JSONObject? {
        // Appends each further frame's body to the text so far and retries parsing until it
        // parses; a frame without a valid body returns null, and a read timeout escapes as
        // IOException.
        var current = retString
        while (true) {
            val left = readLeftBytes()
            Logger.log(Logger.LogLevel.ERROR, "TEST", "left=$left")
            if (left == null) {
                return null
            }
            val result = current + left
            Logger.log(Logger.LogLevel.ERROR, "TEST", "result=$result")
            try {
                return JSONObject(result)
            } catch (e: Exception) {
                Logger.log(Logger.LogLevel.ERROR, "TEST", e.toString())
                current = result
            }
        }
    }

    // 按包体长取出包体，长度不合法时返回null
    private fun extractPayload(bytes: ByteArray): ByteArray? {
        // A declared length of 8 in a 10-byte input gives the 4 received body bytes plus 4 zeros;
        // bytes past the declared length are dropped. Length 0 gives an empty array, not null.
        if (bytes.size < 6) return null
        val datalen = ByteCodec.bytesToShort(bytes, 4, false).toInt()
        if (datalen < 0) return null
        val datas = ByteArray(datalen)
        //移除4byte的包头+2byte的包体长
        System.arraycopy(bytes, 6, datas, 0, minOf(bytes.size - 6, datalen))
        return datas
    }

    /**
     * 读取数据
     * @return
     */
    @Throws(IOException::class)
    fun readLeftBytes(): String? {
        // Reads one more frame from the same socket; null when it is under 6 bytes or declares a
        // negative length.
        val inputStream = mSSLSocket!!.getInputStream()
        val retBytes = readBytes(inputStream)

        val datas = extractPayload(retBytes) ?: return null
        return ByteCodec.bytesToString(
            datas
        )
    }

    /**
     * 封装数据
     * @param requestGsonStr
     * @return byte[]
     */
    fun getSendBytes(requestGsonStr: String): ByteArray {
        Log.e(TAG, requestGsonStr)
        var bts2 = requestGsonStr.toByteArray(Charsets.UTF_8)
        // A 20-byte JSON body gives a 26-byte frame whose length field holds 20.
        val bts = ByteArray(bts2.size + 6)
        val headBytes = mPackHead.toByteArray(Charsets.UTF_8)

        System.arraycopy(
            headBytes, 0, bts, 0, 4
        )
        var bts3 = requestGsonStr.toByteArray(Charsets.UTF_8)
        // Counts UTF-8 bytes, not characters; a body over 32767 bytes becomes a negative Short and
        // the copy below throws.
        val length = bts3.size.toShort()
        System.arraycopy(
            ByteCodec.shortToBytes(length), 0, bts, 4,
            2
        )

        var bts1 = requestGsonStr.toByteArray(Charsets.UTF_8)
        System.arraycopy(bts1, 0, bts, 6, length.toInt())
        return bts
    }

    //发送socket命令
    fun sendSocketRequestJson(
        requestBytes: ByteArray,
        sendReq: Boolean
    ): String? {
        // With sendReq false nothing is written and only the next frame is read; every exception,
        // a read timeout included, is logged and becomes null.
        try {
            if (sendReq) {
                val os = mSSLSocket!!.getOutputStream()
                val payloadOutputStream = DataOutputStream(os)
                payloadOutputStream.write(requestBytes);
                payloadOutputStream.flush();
            }

            val retBytesSocket = readBytes(mSSLSocket!!.getInputStream())
            val datas = extractPayload(retBytesSocket) ?: return null
            val result = ByteCodec.bytesToString(datas)
            Log.e("TEST", result)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("haha", "sendSocketRequest Exception e === $e")
            return null
        }
    }

}
