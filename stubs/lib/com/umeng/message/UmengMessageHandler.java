// Stand-in for the Umeng push SDK's UmengMessageHandler (com.umeng.message): the hooks apps override
// for arriving messages. The stand-in SDK receives no messages, so the defaults do nothing.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /** Null means the default notification style. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
