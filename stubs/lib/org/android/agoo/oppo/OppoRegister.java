// Stand-in for the Umeng vendor push channel OppoRegister (org.android.agoo.oppo): the vendor's push
// service is not on this host, so registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "register: vendor push service not available");
    }
}
