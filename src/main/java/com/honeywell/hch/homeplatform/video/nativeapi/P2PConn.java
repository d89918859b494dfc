/*
 * Bridges the "p2plib" native library. Its public wrappers forward to native functions and return
 * -1 unless initConnLib has succeeded. Static event methods pass data, status and video frames to
 * the one registered P2PCallback and do nothing while none is set. initConnLib allocates a direct
 * buffer and caches the connection UUID. unInitConnLib clears that state along with the callback
 * and the encryption flag, so a new session must set the callback again.
 */
package com.honeywell.hch.homeplatform.video.nativeapi;

import util.Logger;
import com.honeywell.hch.homeplatform.video.P2PCallback;
import com.honeywell.hch.homeplatform.video.VideoInfo;

import java.net.InetAddress;
import java.nio.ByteBuffer;

/**
 * Wrapper around the native P2P library, forwarding its callbacks.
 */
public final class P2PConn {

    static {
        // Runs at class initialization; if the library cannot be loaded, using the class throws.
        System.loadLibrary("p2plib");
    }

    private static final String TAG = P2PConn.class.getSimpleName() + " IPCTAG";
    private static volatile     ByteBuffer       directBuf;
    private static volatile P2PCallback p2pCallBack;
    private static volatile     String           mConnUUID;
    private static volatile boolean           bInited = false;
    private static volatile     boolean          isEncrypt = false;

    public static void encryptData(int flag) {
        // Only the first call notifies the callback; later calls are ignored until unInitConnLib
        // resets isEncrypt.
        if (!isEncrypt) {
            isEncrypt = true;
            Logger.log(Logger.LogLevel.DEBUG, "haha", "encryptData msgType = " + flag);
            if (p2pCallBack != null) {
                p2pCallBack.encryptDataCallback();
            }
        }
    }

    public static void dataCallBack(byte[] in, int len, byte[] out) {
        if (p2pCallBack != null) {
            p2pCallBack.dataCallBack(in, len, out);
        }
    }

    public static void dataCallBackCallV(byte[] in, int len, byte[] out) {
        if (p2pCallBack != null) {
            p2pCallBack.dataCallBackCallV(in, len, out);
        }
    }

    public static void dataCallBackCallA(byte[] in, int len, byte[] out) {
        if (p2pCallBack != null) {
            p2pCallBack.dataCallBackCallA(in, len, out);
        }
    }

    public static void statusCallBack(int flag) {
        if (p2pCallBack != null) {
            p2pCallBack.p2pServerStatusChanged(flag);
        }
    }

    public static void connectCallBack(int flag) {
        if (p2pCallBack != null) {
            p2pCallBack.p2pCallConnectionStatusChanged(flag);
        }
    }

    public static void conferenceCallBack(int connId) {
        if (p2pCallBack != null) {
            p2pCallBack.p2pDidConnectedToConference(connId);
        }
    }

    /**
     * len is not passed on; VideoInfo carries only the array, width and height.
     */
    public static void updateIPCVideoInfo(byte[] data, int len, int width, int height) {
        if (p2pCallBack != null) {
            VideoInfo mVideoInfo = new VideoInfo();
            mVideoInfo.setData(data);
            mVideoInfo.setWidth(width);
            mVideoInfo.setHeight(height);
            p2pCallBack.updateVideoInfo(mVideoInfo);
        }
    }

    /**
     * Calls the same updateVideoInfo as updateIPCVideoInfo, so the listener gets the same kind of
     * object from both.
     */
    public static void updateCallVideoInfo(byte[] data, int len, int width, int height) {
        if (p2pCallBack != null) {
            VideoInfo mVideoInfo = new VideoInfo();
            mVideoInfo.setData(data);
            mVideoInfo.setWidth(width);
            mVideoInfo.setHeight(height);
            p2pCallBack.updateVideoInfo(mVideoInfo);
        }
    }

    /**
     * Once initialized, it returns the cached UUID and ignores key. A null native result leaves
     * bInited false, so a later call retries with a new buffer.
     */
    public static String initConnLib(String key) {
        if (bInited) {
            return mConnUUID;
        }

        // Capacity is 1920 * 1080 * 3 / 2 = 3,110,400 bytes.
        directBuf = ByteBuffer.allocateDirect(1920 * 1080 * 3 / 2);
        byte[] resultArray = initConn(key, directBuf);
        if (resultArray == null) {
            return null;
        }

        // Bytes are decoded with the platform default charset.
        mConnUUID = new String(resultArray);
        bInited = true;

        return mConnUUID;

    }

    /**
     * Resets the Java-side state before the native teardown. Returns 0 without a native call when
     * not initialized.
     */
    public static int unInitConnLib() {
        if (bInited) {
            bInited = false;
            p2pCallBack = null;
            mConnUUID = null;
            isEncrypt = false;
            return unInitConn();
        } else {
            return 0;
        }
    }

    public static int createConferenceLib() {
        // Same guard as every wrapper below: -1 when not initialized, otherwise the native result.
        int result = -1;
        if (!bInited) {
            return result;
        }
        Logger.log(Logger.LogLevel.DEBUG, "p2pConn", "begin createConferenceLib");
        result = createConference();
        return result;
    }

    /**
     * An int address for ipAddress can be made with ipToBytesByInet followed by bytesToInt.
     */
    public static int connectToConference(String peer, int ipAddress) {
        int result = -1;
        if (!bInited) {
            return result;
        }
        Logger.log(Logger.LogLevel.DEBUG, "p2pConn", "begin createConnById");
        result = setupConnById(peer, ipAddress);
        return result;
    }

    /**
     * The mConnUUID parameter hides the static field, so the argument's value is what gets sent.
     */
    public static int disconnectConference(String mConnUUID, int userId) {
        int result = -1;
        if (!bInited) {
            return result;
        }
        result = disConnById(mConnUUID, userId);
        return result;
    }

    public static int sendCallByteDataVById(byte[] data, int len, String mConnUUID, int userId) {
        int result = -1;
        if (!bInited) {
            return result;
        }
        result = sendCallDataVById(data, len, mConnUUID, userId);
        return result;
    }

    public static int sendCallByteDataAById(byte[] data, int len, String mConnUUID, int userId) {
        int result = -1;
        if (!bInited) {
            return result;
        }
        result = sendCallDataAById(data, len, mConnUUID, userId);
        return result;
    }

    public static String getUUID() {
        return mConnUUID;
    }

    public static void setP2PCallback(P2PCallback callBack) {
        p2pCallBack = callBack;
    }

    public static byte[] ipToBytesByInet(String ipAddress) {
        try {
            // Literal IPs are parsed directly, while host names need a DNS lookup. IPv4 gives 4
            // bytes and IPv6 gives 16; any failure becomes IllegalArgumentException.
            return InetAddress.getByName(ipAddress).getAddress();
        } catch (Exception e) {
            throw new IllegalArgumentException(ipAddress + " is invalid IP");
        }
    }

    public static int bytesToInt(byte[] bytes) {
        // Big-endian: bytes[0] becomes the top 8 bits, and the masks drop sign extension. For
        // example, {192,168,1,10} gives 0xC0A8010A, which is -1062731510 as an int. Only the first
        // four bytes are read, and a shorter array throws.
        return bytes[3] & 0xFF | (bytes[2] << 8) & 0xFF00 | (bytes[1] << 16) & 0xFF0000
                | (bytes[0] << 24) & 0xFF000000;
    }

    /**
     * Receives the direct buffer as a plain Object.
     */
    private static native byte[] initConn(String peer, Object directBuffer);

    private static native int unInitConn();

    private static native int createConference();

    private static native int setupConnById(String mConnUUID, int userId);

    private static native int disConnById(String mConnUUID, int userId);

    private static native int sendCallDataVById(byte[] pbtSrcData, int nLen, String remoteUUID,
                                                int remoteID);

    private static native int sendCallDataAById(byte[] pbtSrcData, int nLen, String remoteUUID,
                                                int remoteID);

    /**
     * Unlike the wrappers above, these public natives are called with no bInited check.
     */
    public native static int startCall(int connId);

    public native static int stopCall();

    public native static int resetVideo();

    public native static int resetAudio();
}
