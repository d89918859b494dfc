// Stand-in for the Umeng vendor push channel HuaWeiRegister (org.android.agoo.huawei): the vendor's push
// service is not on this host, so registering does nothing.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("HuaWeiRegister", "register: vendor push service not available");
    }
}
