// Stand-in for the Umeng vendor push channel MeizuRegister (org.android.agoo.mezu): the vendor's push
// service is not on this host, so registering does nothing.
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MeizuRegister", "register: vendor push service not available");
    }
}
