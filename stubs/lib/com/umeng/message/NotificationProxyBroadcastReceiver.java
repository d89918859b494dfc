// Stand-in for the Umeng push SDK's NotificationProxyBroadcastReceiver (com.umeng.message), which the
// SDK's manifest declares: a tap on a push notification reaches the app's click handler here.
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationProxyBroadcastReceiver extends BroadcastReceiver {
    static final String EXTRA_MESSAGE = "MSG";

    @Override
    public void onReceive(Context context, Intent intent) {
        UmengNotificationClickHandler handler = PushAgent.getInstance(context).getNotificationClickHandler();
        if (handler == null) {
            handler = new UmengNotificationClickHandler();
        }
        try {
            handler.handleMessage(context, new UMessage(new JSONObject(intent.getStringExtra(EXTRA_MESSAGE))));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
