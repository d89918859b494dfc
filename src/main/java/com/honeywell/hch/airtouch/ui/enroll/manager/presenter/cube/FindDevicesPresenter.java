/*
 * Scans the local network for devices that announce themselves as JSON in UDP datagrams, then
 * fetches an enrollment token from the one the user picks. startFindDevices queues a 30-second
 * timeout on MyHandler and starts one background thread that receives on port 20001, turns each
 * datagram into an EnrollDeviceModel and hands it to the view. stopFindDevices, called directly or
 * by the timeout, clears isFinding, cancels the timeout and closes the shared socket to end that
 * thread. connectDevice stores the chosen device's MAC and SKU in EnrollManager and reports
 * success only when the token reply carries a "code" field.
 */
package com.honeywell.hch.airtouch.ui.enroll.manager.presenter.cube;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import util.ByteCodec;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.ap.CubeCEnrollmentClient;
import com.honeywell.hch.airtouch.plateform.config.EnrollState;
import com.honeywell.hch.airtouch.ui.enroll.data.model.EnrollDeviceModel;
import com.honeywell.hch.airtouch.ui.enroll.data.EnrollManager;
import com.honeywell.hch.airtouch.ui.enroll.interfacefile.IFindDeviceView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FindDevicesPresenter {
    private static final String LOG_TAG = "FindDevicesPresenter";

    private Context context;
    private IFindDeviceView findDeviceView;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this presenter, so
     * construction needs a Looper thread; timeout handling and onDeviceFindTimeout then run on
     * that thread.
     */
    private Handler timeoutHandler = new MyHandler();

    private boolean isFinding = false;
    /**
     * Shared by the find thread, which opens it, and by stopFindDevices, which closes it to
     * unblock a pending receive.
     */
    private DatagramSocket receiveSocket = null;
    private DatagramPacket receivePacket = null;
    /**
     * Held only around each blocking receive, so the Wi-Fi stack passes multicast packets to the
     * app while the loop waits.
     */
    private final WifiManager.MulticastLock multicastLock;

    private Thread findThread;

    private CubeCEnrollmentClient cubeClient;

    public FindDevicesPresenter(Context context, IFindDeviceView findDeviceView) {
        this.context = context;
        this.findDeviceView = findDeviceView;

        WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        multicastLock = wifiMgr.createMulticastLock("test wifi");
    }


    /**
     * Closes the client from the latest connectDevice; before any connect it does nothing.
     */
    public void disconnect() {
        if (cubeClient != null) {
            cubeClient.close();
        }
    }

    /**
     * Each call replaces cubeClient. Any reply that is empty, is not JSON, or lacks "code" ends in
     * OnConnectDeviceFailed; for example {"error":1} parses but counts as a failure.
     */
    public void connectDevice(EnrollDeviceModel deviceModel) {
        EnrollManager.getInstance().setMac(deviceModel.getMac());
        EnrollManager.getInstance().setSku(deviceModel.getSku());

        cubeClient = new CubeCEnrollmentClient(deviceModel.getIPAddress());
        cubeClient.getToken(new CubeCEnrollmentClient.IRequestResponse() {
            @Override
            public void onReceive(String callbackData) {
                if (!StringUtils.isEmpty(callbackData)) {
                    Logger.log(Logger.LogLevel.ERROR, LOG_TAG, "getcode:" + callbackData);
                    try {
                        JSONObject jsonParams = new JSONObject(callbackData);
                        if (jsonParams.has("code")) {
                            EnrollState.setToken(jsonParams.getString("code"));
                            if (findDeviceView != null) {
                                findDeviceView.OnConnectDeviceSuccess();
                            }
                            // Returning here keeps the failure callback below from also firing
                            // after a success.
                            return;
                        }
                    } catch (JSONException e) {
                        Logger.logError(LOG_TAG, e);
                    }
                }

                if (findDeviceView != null) {
                    findDeviceView.OnConnectDeviceFailed();
                }
            }
        });
    }

    public void stopFindDevices() {
        Logger.log(Logger.LogLevel.DEBUG, LOG_TAG, "stopFindDevices");
        // Clearing the flag ends the receive loop. Closing the socket below is what wakes a
        // receive that is already blocked, because the receive then throws. The catch releases
        // the multicast lock and logs that, and the loop exits on the flag check.
        isFinding = false;

        if (findThread != null) {
            findThread.interrupt();
            findThread = null;
        }

        // Cancelling the pending timeout keeps a deliberate stop from later reporting
        // onDeviceFindTimeout.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(0);
        }

        if (receiveSocket != null) {
            Logger.log(Logger.LogLevel.DEBUG, LOG_TAG, "findDevices close");
            receiveSocket.close();
            receiveSocket = null;
        }
    }

    public void startFindDevices() {
        Logger.log(Logger.LogLevel.DEBUG, LOG_TAG, "findDevices");

        // When offline, no timeout is queued and no thread starts.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            findDeviceView.networkUnavailable();
            return;
        }
        // A timeout is queued on every call, even while a scan is already running.
        timeoutHandler.sendEmptyMessageDelayed(0, 30000);
        // While a scan runs, the flag keeps a second call from starting another receive thread.
        if (!isFinding) {
            isFinding = true;
            findThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    byte[] receDataByte = new byte[1024];
                    try {
                        if (receiveSocket == null) {
                            Logger.log(Logger.LogLevel.DEBUG, LOG_TAG, "findDevices 111");
                            receiveSocket = new DatagramSocket(20001);
                            receiveSocket.setBroadcast(true);
                            receiveSocket.setReuseAddress(true);
                        }

                        receivePacket = new DatagramPacket(receDataByte, receDataByte.length);
                    } catch (SocketException e1) {
                        if (receiveSocket != null) {
                            Logger.log(Logger.LogLevel.DEBUG, LOG_TAG, "mReceiveUdpSocket close");
                            receiveSocket.close();
                            receiveSocket = null;
                        }
                        return;
                    }

                    while (isFinding) // scanning can be stopped at any time
                    {
                        try {
                            // getData returns the whole 1024-byte array, not only the received
                            // length, so without zeroing, bytes of a longer earlier datagram would
                            // follow a shorter one's text.
                            Arrays.fill(receDataByte, (byte) 0x00);
                            multicastLock.acquire();
                            receiveSocket.receive(receivePacket);
                            multicastLock.release();
                            if (receivePacket.getAddress() != null) {
                                String receDataStr = ByteCodec.bytesToString(receivePacket.getData()).trim();
                                Logger.log(Logger.LogLevel.ERROR, LOG_TAG, "findDevices:" + receDataStr);

                                // Text that Gson cannot map throws into the catch below, and the
                                // loop keeps listening. Each device cancels the timeout, so after
                                // the first one the scan runs until stopFindDevices; onDeviceFind
                                // is called on this background thread.
                                if (findDeviceView != null) {
                                    EnrollDeviceModel cubeCDevice = new Gson().fromJson(receDataStr, EnrollDeviceModel.class);
                                    timeoutHandler.removeMessages(0);
                                    findDeviceView.onDeviceFind(cubeCDevice);
                                }
                            }
                        } catch (Exception e) {
                            // A receive woken by closing the socket throws before its release.
                            if (multicastLock.isHeld()) multicastLock.release();
                            Logger.log("Main", "Exception = ", e);
                        }
                    }

                    // Skipped when stopFindDevices already closed the socket and set the field to
                    // null.
                    if (receiveSocket != null) {
                        receiveSocket.close();
                        receiveSocket = null;
                        Logger.log(Logger.LogLevel.DEBUG, LOG_TAG, "mReceiveUdpSocket close");
                    }

                }
            });
            findThread.start();
        }
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is only the scan timeout queued by startFindDevices; the scan is stopped
            // before the view is told.
            if (msg.what == 0) {
                stopFindDevices();
                if (findDeviceView != null) {
                    findDeviceView.onDeviceFindTimeout();
                }
            }
        }
    }
}
