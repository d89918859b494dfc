// Stand-in for the Umeng vendor push channel MiPushRegistar (org.android.agoo.xiaomi): the vendor's push
// service is not on this host, so registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "register: vendor push service not available");
    }
}
