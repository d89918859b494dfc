// Stand-in for the Umeng vendor push channel VivoRegister (org.android.agoo.vivo): the vendor's push
// service is not on this host, so registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {
    public static void register(Context context) {
        Log.i("VivoRegister", "register: vendor push service not available");
    }
}
