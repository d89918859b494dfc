// Stand-in for the Xiaomi push client com.xiaomi.mipush.sdk.MiPushClient: Xiaomi's push service is
// not on this host, so (un)registering does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Log.i("MiPushClient", "registerPush: push service not available");
    }

    public static void unregisterPush(Context context) {
        Log.i("MiPushClient", "unregisterPush");
    }
}
