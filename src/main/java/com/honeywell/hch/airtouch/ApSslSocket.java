package com.honeywell.hch.airtouch;

import android.content.Context;
import android.os.Bundle;

import com.honeywell.hch.airtouch.library.http.CertificateHelper;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.mobilesubphone.net.BaseSocketClient;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import util.ByteCodec;
import util.DigestUtil;

/**
 * The test screen's TLS client of a device's Wi-Fi 2.0 access point (the leak gateway's address
 * setting): handshake against a certificate asset, the device's challenge and the SHA-256 answer,
 * then the Wi-Fi to join. Frames are 4 header bytes, a 2-byte length and UTF-8 JSON. Each step is
 * told to the screen as an event (TestActivity's types) whose "msg" is the step's text.
 */
public class ApSslSocket {
    private static final byte[] HEADER = {0x0d, 0x0a, 0x0d, 0x0a};

    private SSLSocket socket;

    public ApSslSocket(Context context) {
    }

    /**
     * Blocks: call it off the main thread. Ends with the password dialog once the device has
     * taken the answer to its challenge.
     */
    public void startHandshake(String certificateAsset) {
        closeSocket();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{CertificateHelper.create(new String[]{certificateAsset}).getTrustManager()}, null);
            socket = (SSLSocket) sslContext.getSocketFactory().createSocket(BaseSocketClient.Companion.getHOST(),
                    BaseSocketClient.Companion.getPORT());
            socket.setSoTimeout(30 * 1000);
            socket.startHandshake();
            post(TestActivity.HANDLE_SHAKE_SUCCESS, "handshake done");
        } catch (Exception e) {
            post(TestActivity.HANDLE_SHAKE_FAIL, "handshake failed: " + e);
            closeSocket();
            return;
        }
        try {
            String challengeText = readFrame();
            post(TestActivity.GET_RANDOM_DATA, challengeText);
            JSONObject challenge = new JSONObject(challengeText);
            byte[] random = StringUtils.hexToBytes(challenge.getString("data"));
            byte[] mac = challenge.getString("mac").getBytes(StandardCharsets.UTF_8);
            byte[] message = new byte[32 + mac.length];
            System.arraycopy(random, 0, message, 0, 16);
            System.arraycopy(mac, 0, message, 16, mac.length);
            System.arraycopy(random, 16, message, 16 + mac.length, 16);
            String answer = StringUtils.bytesToHex(DigestUtil.digest(message, "SHA-256"));
            post(TestActivity.SHA256_VALUE, answer);
            if (request(new JSONObject().put("msgType", "response").put("data", answer))) {
                post(TestActivity.SHOW_PASSWORD_DIALOG, "");
            } else {
                closeSocket();
            }
        } catch (Exception e) {
            post(TestActivity.REQUEST_ERROR_MSG, e.toString());
            closeSocket();
        }
    }

    /**
     * Sends the Wi-Fi the device is to join, on a thread of its own.
     */
    public void sendWifiConfig(final String ssid, final String password) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (request(new JSONObject().put("msgType", "send").put("ssid", ssid).put("psword", password).put("encrypt", false))) {
                        closeSocket();
                    }
                } catch (Exception e) {
                    post(TestActivity.REQUEST_ERROR_MSG, e.toString());
                }
            }
        }).start();
    }

    /**
     * Sends one request frame and reads the answer; false (told as an error) when none came.
     */
    private boolean request(JSONObject body) throws Exception {
        String text = body.toString();
        post(TestActivity.REQUEST_BODY_STR, text);
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(HEADER);
        out.write(ByteCodec.shortToBytes((short) payload.length));
        out.write(payload);
        out.flush();
        String answer = readFrame();
        if (answer.isEmpty()) {
            post(TestActivity.REQUEST_ERROR_MSG, "no answer");
            return false;
        }
        post(TestActivity.RESPONSE_SUCCESS_MSG, answer);
        return true;
    }

    private String readFrame() throws Exception {
        InputStream in = socket.getInputStream();
        byte[] head = readFully(in, 6);
        return ByteCodec.bytesToString(readFully(in, ByteCodec.bytesToShort(head, 4, false) & 0xffff));
    }

    private static byte[] readFully(InputStream in, int length) throws Exception {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n < 0) {
                throw new java.io.EOFException("the device closed the connection");
            }
            read += n;
        }
        return bytes;
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }

    private void post(String type, String text) {
        Bundle bundle = new Bundle();
        bundle.putString(TestActivity.MESSAGE_TYPE, text);
        EventBusHelper.post(type, bundle);
    }
}
