/*
 * Runs the device side of Wi-Fi setup over a plain TCP socket, using framed packets: four header
 * bytes, a 2-byte length, then JSON. connectDevice must come first. It opens the socket, reads the
 * device's greeting (random data, a mac string and an optional encrypt flag) and answers with a
 * SHA-256 challenge. requestSsidList, connectInternet and requestSku then reuse that socket and
 * the stored encrypt flag. Each sends one request and reads one reply through an AsyncTask. The
 * single instance returned by getInstance holds the socket and this handshake state between calls.
 */
package com.honeywell.hch.airtouch.plateform.ap;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.honeywell.hch.mobilesubphone.uitl.CryptoUtil;
import util.ByteCodec;
import util.DigestUtil;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.Charset;

import javax.net.SocketFactory;

import org.json.JSONObject;

public class EnrollmentWifi20Client {

    /**
     * Opened by sendChallenge and shared by every later request task; each connectDevice call
     * replaces it with a new connection.
     */
    private Socket socket;

    private String packetHeader = new String(new byte[]{0x0d, 0x0a, 0x0d, 0x0a});

    private static volatile EnrollmentWifi20Client instance;

    private Context context = appinit.AppHolder.application;

    /**
     * Random bytes from the greeting's data field. Cleared at the start of each receiveRandomData,
     * so a read that fails early leaves it null.
     */
    private byte[] randomData = null;

    /**
     * Bytes of the greeting's mac string; they are mixed into the challenge hash, and getMac turns
     * them back into text.
     */
    private byte[] macBytes = null;

    /**
     * Taken from the greeting's optional encrypt field, and false when that field is absent;
     * connectInternet uses it to decide whether to encrypt the ssid and password.
     */
    private boolean encrypted = false;

    /**
     * This address replaces the host from BaseSocketClient only when useCustomAddress is true.
     */
    private String deviceAddress = "192.168.43.73";
    private boolean useCustomAddress = false;

    /**
     * Key and IV passed to CryptoUtil.encrypt for the ssid and password when the greeting asked
     * for encryption.
     */
    private String encryptionKey = "ENCRYPTION_KEY_PLACEHOLDER";
    private String encryptionIv = "1234567890123456";

    /**
     * Numeric codes 0-7 for Wi-Fi security types; getType returns the code and fromValue maps a
     * code back to its constant.
     */
    public enum SecurityType {

        SECURITY_TYPE_NONE(0),
        SECURITY_TYPE_WEP(1),
        SECURITY_TYPE_WPA_TKIP(2),
        SECURITY_TYPE_WPA_AES(3),
        SECURITY_TYPE_WPA2_TKIP(4),
        SECURITY_TYPE_WPA2_AES(5),
        SECURITY_TYPE_WPA2_MIXED(6),
        SECURITY_TYPE_AUTO(7);

        public int getType() {
            return mType;
        }

        private int mType;

        SecurityType(int type) {
            mType = type;
        }

        /**
         * Linear search over the constants; an unknown code such as 9 falls back to
         * SECURITY_TYPE_NONE instead of failing.
         */
        public static SecurityType fromValue(int type) {

            for (SecurityType securityType : SecurityType.values()) {
                if (securityType.getType() == type) {
                    return securityType;
                }
            }

            return SecurityType.SECURITY_TYPE_NONE;
        }
    }

    private EnrollmentWifi20Client() {

    }

    /**
     * Creates the instance on the first call and returns it afterwards, so the socket and greeting
     * state set by connectDevice are still there for later requests.
     */
    public static EnrollmentWifi20Client getInstance() {
        if (instance == null) {
            instance = new EnrollmentWifi20Client();
        }
        return instance;
    }

    public void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns an empty string until a greeting with a mac has been read.
     */
    public String getMac() {
        String mac = "";
        if (macBytes != null) {
            mac = ByteCodec.bytesToString(macBytes);
        }
        return mac;
    }

    /**
     * Returns the first 32 characters of the hex form of randomData, and only when more than 16
     * bytes arrived; otherwise it returns an empty string.
     */
    public String getRandomDataHex() {
        String hexCode = "";
        if (randomData != null && randomData.length > 16) {
            hexCode = StringUtils.bytesToHex(randomData).substring(0, 32);
        }
        return hexCode;
    }

    /**
     * Blocks the caller through the connect and the greeting read; only the challenge exchange is
     * moved onto a task.
     */
    public void connectDevice(final IRequestResponse response) {
        Logger.log(Logger.LogLevel.ERROR, EnrollmentWifi20Client.this.getClass().getSimpleName(), "connectDevice");
        sendChallenge(response);
    }

    private void sendChallenge(IRequestResponse response) {

        boolean requestFailed = true;

        try {

            String address = com.honeywell.hch.mobilesubphone.net.BaseSocketClient.Companion.getHOST();
            int port = com.honeywell.hch.mobilesubphone.net.BaseSocketClient.Companion.getPORT();

            SocketFactory factory = SocketFactory.getDefault();

            if (useCustomAddress) {
                socket = factory.createSocket(deviceAddress, port);
            } else {
                socket = factory.createSocket(address, port);
            }

            socket.setSoTimeout(30 * 1000);
            // The device speaks first, so its greeting must be read before anything is sent;
            // computeChallenge needs the random data and the mac it carries.
            receiveRandomData();

            // If the greeting read failed before randomData was set, computeChallenge throws on
            // the null array, and the catch below turns that into an empty-string callback.
            byte[] challenge = computeChallenge();

            JSONObject jsonParams = new JSONObject();
            jsonParams.put("msgType", "response");
            // The 32-byte hash is sent as hex in the data field of a message of type response.
            jsonParams.put("data", StringUtils.bytesToHex(challenge));

            String json = jsonParams.toString();

            com.honeywell.hch.airtouch.library.http.HttpClient.executeTask(new RequestSocketTask(socket, json, new IRequestResponse() {
                @Override
                public void onReceive(String value) {
                    Logger.log(Logger.LogLevel.ERROR, EnrollmentWifi20Client.this.getClass().getSimpleName(), "challenge response:" + value);
                    if (response != null) {
                        response.onReceive(value);
                    }
                }
            }));

            requestFailed = false;
        } catch (Exception ex) {
            Logger.log(Logger.LogLevel.ERROR, EnrollmentWifi20Client.this.getClass().getSimpleName(), ex.toString());
        }
        // This branch runs only when something threw before the task was queued, so the caller
        // gets exactly one callback.
        if (requestFailed && response != null) {
            response.onReceive("");
        }

    }

    /**
     * Reads one framed greeting, drops its 6-byte head and parses the rest as JSON: data is a hex
     * string of random bytes, mac is a string, and encrypt is optional. Errors are only logged,
     * never thrown to sendChallenge.
     */
    private void receiveRandomData() {
        Log.e("EnrollmentWifi20Client", "getRandomData ===");

        randomData = null;

        try {
            byte[] datas = readBytes(socket.getInputStream());
            // Takes every byte after the head rather than the length stored in bytes 4-5.
            byte[] jsonBytes = new byte[datas.length - 6];
            System.arraycopy(datas, 6, jsonBytes, 0, datas.length - 6);
            String jsonString = ByteCodec.bytesToString(jsonBytes);
            JSONObject jsonParams = new JSONObject(jsonString);

            String dataString = jsonParams.getString("data");
            randomData = StringUtils.hexToBytes(dataString);
            String macString = jsonParams.getString("mac");

            // Reset before the optional field is read, so a flag from an earlier greeting does not
            // carry over.
            encrypted = false;
            if (jsonParams.has("encrypt")) {
                encrypted = jsonParams.getBoolean("encrypt");
            }

            macBytes = macString.getBytes();

            Logger.log(Logger.LogLevel.ERROR, EnrollmentWifi20Client.this.getClass().getSimpleName(), "Json:" + jsonString);
        } catch (Exception e) {
            Logger.logError("EnrollmentWifi20Client", e);
        }

    }

    // SHA-256 over the first 16 random bytes, the mac, then the next 16 random bytes
    private byte[] computeChallenge() {
        // Needs at least 32 random bytes, or arraycopy throws, which sendChallenge catches. msg is
        // sized from randomData's full length. Example: 32 random bytes and a 17-byte mac give a
        // 49-byte message, hashed as 16 + 17 + 16 bytes.
        int macBytesLength = macBytes.length;
        byte[] msg = new byte[randomData.length + macBytesLength];
        System.arraycopy(randomData, 0, msg, 0, 16);
        System.arraycopy(macBytes, 0, msg, 16, macBytesLength);
        System.arraycopy(randomData, 16, msg, 16 + macBytesLength, 16);
        byte[] hash = DigestUtil.digest(msg, "SHA-256");
        return hash;
    }

    /**
     * Sends a getssid request through RequestRoutersTask, which gathers every group of the list
     * into one JSON array string. Without a socket from connectDevice, the send throws, the reply
     * is empty, parsing fails, and the callback gets [].
     */
    public void requestSsidList(IRequestResponse response) {
        String json = "";

        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("msgType", "getssid");

            json = jsonParams.toString();
        } catch (org.json.JSONException ex) {
            Logger.logError("EnrollmentWifi20Client", ex);
        }

        com.honeywell.hch.airtouch.library.http.HttpClient.executeTask(new RequestRoutersTask(socket, json, response));
    }

    /**
     * The ssid and password are sent as given, or through CryptoUtil.encrypt, depending on the
     * flag from the last greeting; the message's encrypt field states which form was sent.
     */
    public void connectInternet(WifiNetwork network, IRequestResponse response) {
        String json = "";
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("msgType", "send");

            if (encrypted) {
                String ssid = CryptoUtil.encrypt(network.getSSID(), encryptionKey, encryptionIv);
                String password = CryptoUtil.encrypt(network.getPassword(), encryptionKey, encryptionIv);
                jsonParams.put("ssid", ssid);
                jsonParams.put("psword", password);
                jsonParams.put("encrypt",true);
            } else {
                jsonParams.put("ssid", network.getSSID());
                jsonParams.put("psword", network.getPassword());
                jsonParams.put("encrypt", false);
            }

            json = jsonParams.toString();

            Log.d("EnrollmentWifi20Client", " connectInternet");

        } catch (org.json.JSONException ex) {
            Logger.logError("EnrollmentWifi20Client", ex);
        }

        com.honeywell.hch.airtouch.library.http.HttpClient.executeTask(new RequestSocketTask(socket, json, new IRequestResponse() {
            @Override
            public void onReceive(String value) {
                if (response != null) {
                    response.onReceive(value);
                }
            }
        }));

    }

    /**
     * Sends a getsku request; like connectInternet, it makes one write and one read on the shared
     * socket.
     */
    public void requestSku(IRequestResponse response) {
        String json = "";

        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("msgType", "getsku");

            json = jsonParams.toString();
        } catch (org.json.JSONException ex) {
            Logger.logError("EnrollmentWifi20Client", ex);
        }

        com.honeywell.hch.airtouch.library.http.HttpClient.executeTask(new RequestSocketTask(socket, json, new IRequestResponse() {
            @Override
            public void onReceive(String value) {
                if (response != null) {
                    response.onReceive(value);
                }
            }
        }));
    }


    /**
     * Writes one framed request and reads one framed reply on the given socket in the background,
     * then hands the text to the callback in onPostExecute.
     */
    public class RequestSocketTask extends AsyncTask<Object, Object, String> {

        public RequestSocketTask(Socket socket, String request, IRequestResponse response) {
            this.socket = socket;
            mRequest = request;
            mIReceiveResponse = response;
        }

        /**
         * An empty request skips the write and only reads the next frame; RequestRoutersTask
         * relies on this to collect later groups.
         */
        protected String doInBackground(Object... params) {
            if (!StringUtils.isEmpty(mRequest)) {
                Logger.log(Logger.LogLevel.ERROR, EnrollmentWifi20Client.this.getClass().getSimpleName(), "sendSocketRequest");

                // packet: 4-byte header, 2-byte length, payload
                byte[] reqBytes = new byte[mRequest.getBytes().length + 6];
                System.arraycopy(packetHeader.getBytes(), 0, reqBytes, 0, 4);
                short len = (short) mRequest.getBytes().length;
                System.arraycopy(ByteCodec.shortToBytes(len), 0, reqBytes, 4, 2);
                System.arraycopy(mRequest.getBytes(), 0, reqBytes, 6, len);

                return sendSocketRequest(reqBytes);
            }
            return sendSocketRequest(null);
        }

        protected void onPostExecute(final String result) {
            Logger.log(Logger.LogLevel.ERROR, EnrollmentWifi20Client.this.getClass().getSimpleName(), "onPostExecute:" + result);
            if (mIReceiveResponse != null) {
                mIReceiveResponse.onReceive(result);
            }
            super.onPostExecute(result);
        }

        /**
         * The output stream is left open on purpose: closing a socket's stream closes the socket,
         * and later requests still need this shared socket.
         */
        protected String sendSocketRequest(byte[] reqBytes) {

            String responseMsg = "";

            Socket socket = this.socket;

            DataOutputStream dos = null;

            try {

                if (reqBytes != null) {
                    dos = new DataOutputStream(socket.getOutputStream());
                    dos.write(reqBytes);
                    dos.flush();
                }

                byte[] datas = readBytes(socket.getInputStream());
                // Example: for a frame of 6 + 120 bytes, len is 120 and bytes 6-125 are decoded. A
                // shorter read makes arraycopy throw; the exception is logged and an empty string
                // is returned.
                short len = ByteCodec.bytesToShort(datas, 4, false);

                byte[] bytes = new byte[len];
                System.arraycopy(datas, 6, bytes, 0, len);

                responseMsg = ByteCodec.bytesToString(bytes);

                Logger.log(Logger.LogLevel.ERROR, EnrollmentWifi20Client.this.getClass().getSimpleName(), "sendSocketRequest response:" + responseMsg);
            } catch (Exception e) {
                Logger.log(Logger.LogLevel.ERROR, EnrollmentWifi20Client.this.getClass().getSimpleName(), "sendSocketRequest Exception e === " + e.toString());
            }
            return responseMsg;
        }

        protected Socket socket;
        protected String mRequest;
        protected IRequestResponse mIReceiveResponse;
    }

    public class RequestRoutersTask extends RequestSocketTask {

        public RequestRoutersTask(Socket socket, String request, IRequestResponse response) {
            super(socket, request, response);
        }

        protected String doInBackground(Object... params) {
            return sendRequestRouters(mRequest);
        }

        /**
         * Parses data.list into jsonArray. While part_group_num is below total_group_num, it calls
         * itself with a null request, which only reads the next frame. Example: with total 3, call
         * one reads group 1, call two reads group 2, and call three reads group 3 and returns it;
         * each caller appends the returned array after its own entries, so the order is kept.
         */
        private String sendRequestRouters(String request) {

            org.json.JSONArray jsonArray = new org.json.JSONArray();

            String responseMsg = "";
            if (!StringUtils.isEmpty(request)) {
                byte[] reqBytes = new byte[request.getBytes().length + 6];
                System.arraycopy(packetHeader.getBytes(), 0, reqBytes, 0, 4);
                short len = (short) request.getBytes().length;
                System.arraycopy(ByteCodec.shortToBytes(len), 0, reqBytes, 4, 2);
                System.arraycopy(request.getBytes(), 0, reqBytes, 6, len);

                responseMsg = sendSocketRequest(reqBytes);
            } else {
                responseMsg = sendSocketRequest(null);
            }

            if (responseMsg != null) {
                try {
                    JSONObject jsonObject = new JSONObject(responseMsg);
                    JSONObject dataObject = jsonObject.getJSONObject("data");

                    // A missing field or a reply that is not JSON throws JSONException. The catch
                    // below keeps the entries already appended, so a failure gives [] or a partial
                    // list.
                    int totalGroup = dataObject.getInt("total_group_num");
                    int partGroup = dataObject.getInt("part_group_num");

                    org.json.JSONArray listArray = dataObject.getJSONArray("list");
                    for (int i = 0; i < listArray.length(); i++) {
                        jsonArray.put(listArray.get(i));
                    }

                    // the device sends the list in groups; read the remaining groups
                    if (partGroup < totalGroup) {
                        String newResponseMsg = sendRequestRouters(null);
                        org.json.JSONArray newListArray = new org.json.JSONArray(newResponseMsg);
                        for (int i = 0; i < newListArray.length(); i++) {
                            jsonArray.put(newListArray.get(i));
                        }
                    }

                } catch (org.json.JSONException ex) {
                    Logger.logError("EnrollmentWifi20Client", ex);
                }
            }

            return jsonArray.toString();
        }


    }

    /**
     * Same framing rule as the task reader. If the stream ends before the head and its stated body
     * have all arrived, the short length is logged and the partial bytes are returned.
     */
    private byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int size = 1024;
        byte[] buf;
        buf = new byte[size];
        int len = inputStream.read(buf);
        // A reply may come in several reads: read on until its 6-byte head and the body length
        // that the head gives have all arrived.
        while (len > 0) {
            bos.write(buf, 0, len);
            if (bos.size() >= 6 && bos.size() >= 6 + ByteCodec.bytesToShort(bos.toByteArray(), 4, false)) {
                break;
            }
            len = inputStream.read(buf);
        }
        if (len <= 0) {
            Logger.log(Logger.LogLevel.ERROR, EnrollmentWifi20Client.this.getClass().getSimpleName(), "readBytes Len error:" + len);
        }
        byte[] data = bos.toByteArray();
        return data;
    }

    /**
     * Callback that receives one reply string; failures arrive as an empty string, or as [] for
     * the SSID list.
     */
    public interface IRequestResponse {
        void onReceive(String response);
    }
}
