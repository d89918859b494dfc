package com.honeywell.hch.homeplatform.sync;

import android.content.Context;
import android.os.Bundle;

import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper;

import util.Logger;

/**
 * Keeps this version's homes in step with the cloud: start() listens to the app's cloud WebSocket
 * (the stream the Kotlin app's WebSocketHelper opens) and puts every message it brings on the event
 * bus, its type the message's msgType, its PushMessageData under "web_socket_parameters" (replies
 * to "websocket_remote_ds" requests and the cloud's pushes alike). A message without a msgType is
 * dropped, as the Kotlin client drops it.
 */
public class HomeSyncManager {
    private static final String TAG = "HomeSyncManager";
    private static HomeSyncManager sInstance;

    private WebSocketSubscriber mSubscriber;

    public static synchronized HomeSyncManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HomeSyncManager();
        }
        return sInstance;
    }

    /**
     * Listens once; a later start while listening changes nothing.
     */
    public synchronized void start() {
        if (mSubscriber != null) {
            return;
        }
        mSubscriber = new WebSocketSubscriber() {
            @Override
            protected void onMessage(String text) {
                try {
                    PushMessageData data = new Gson().fromJson(text, PushMessageData.class);
                    if (data == null || data.getMsgType() == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("web_socket_parameters", data);
                    EventBusHelper.post(data.getMsgType(), bundle);
                } catch (Exception e) {
                    Logger.log(TAG, "onMessage", e);
                }
            }

            @Override
            protected void onClose() {
                synchronized (HomeSyncManager.this) {
                    mSubscriber = null;
                }
            }
        };
        WebSocketHelper.Companion.getInstance();
        RxWebSocket.get(WebSocketHelper.Companion.getUrl()).subscribe(mSubscriber);
    }
}
