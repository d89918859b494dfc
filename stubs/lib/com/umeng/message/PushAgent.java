// Stand-in for the Umeng push SDK's PushAgent (com.umeng.message): keeps the app's settings and
// handlers, but reaches no push server, so registration fails as on a device that cannot reach one;
// a message reaches the app only when a test or a try hands it to getMessageHandler().
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** Where an arriving message goes; a test or a try hands messages to it. */
    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /** No push server is reachable: the callback gets a failure, and no device token. */
    public void register(final UPushRegisterCallback callback) {
        Log.i(TAG, "register: no push server");
        mainHandler.post(() -> callback.onFailure("-1", "push server unreachable"));
    }

    /** An alias needs a device token, which the stand-in never has. */
    public void setAlias(String alias, String type, final UPushAliasCallback callback) {
        mainHandler.post(() -> callback.onMessage(false, "not registered"));
    }
}
