// Stand-in for the Umeng push SDK's UmengNotificationClickHandler (com.umeng.message): hooks for a
// tap on a push notification. No push notifications are shown by the stand-in, so the defaults do nothing.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dismissNotification(Context context, UMessage msg) {
    }

    public void launchApp(Context context, UMessage msg) {
    }

    public void openActivity(Context context, UMessage msg) {
    }
}
