/*
 * Registers the app with Xiaomi's push service only when it runs in the main process on a Xiaomi
 * or Redmi device, and passes Xiaomi notification clicks to the agoo click activity. register
 * checks the process, then calls checkDevice, then adds a click listener before calling
 * MiPushClient.registerPush with the given id and key. The listener reads the message content from
 * the click intent. Each public method catches Throwable and only logs it, so no error reaches the
 * caller.
 */
package com.honeywell.hch.mobilesubphone.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.UtilityImpl;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiFixPushRegister {
    private static final String TAG = "MiFixPushRegister";
    /**
     * Stored in lower case and compared against the lower-cased brand, so "REDMI" or "xiaomi" both
     * match.
     */
    private static final String XIAOMI = "Xiaomi".toLowerCase();
    private static final String REDMI = "Redmi".toLowerCase();
    private static final String PACKAGE_XIAOMI = "com.xiaomi.xmsf";
    /**
     * Read once when the class loads.
     */
    private static String phoneBrand = android.os.Build.BRAND;

    public static boolean checkDevice(Context context) {
        boolean result = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (TextUtils.equals(XIAOMI, phoneBrand.toLowerCase()) ||
                    TextUtils.equals(REDMI, phoneBrand.toLowerCase())) {
                // The Xiaomi push service package must be installed with version code 105 or newer
                PackageInfo packageInfo = packageManager.getPackageInfo(PACKAGE_XIAOMI, PackageManager.GET_SERVICES);
                if (packageInfo != null && packageInfo.versionCode >= 105) {
                    result = true;
                }
            }
        } catch (Throwable e) {
            // getPackageInfo throws when the service package is not installed, so result stays
            // false on devices without it.
            Log.e("MiPushRegistar", "checkDevice");
        }
        ALog.d("MiPushRegistar", "checkDevice", "result", result);
        return result;
    }

    public static void register(Context context, String id, String key) {
        try {
            // Calls from any other process return here without registering.
            if (!UtilityImpl.isMainProcess(context)) {
                Log.e("MiPushRegistar", "register not in main process, return");
                return;
            }

            if (checkDevice(context)) {
                Log.i("MiPushRegistar", "register begin");
                BaseNotifyClickActivity.addNotifyListener(new XiaoMiNotifyListener());
                MiPushClient.registerPush(context, id, key);
            }
        } catch (Throwable e) {
            Log.e("MiPushRegistar", "register");
        }
    }

    public static void unregister(Context context) {
        try {
            // Unlike register, this skips the process and device checks.
            MiPushClient.unregisterPush(context);
        } catch (Throwable e) {
            Log.e("MiPushRegistar", "unregister");
        }
    }

    private static class XiaoMiNotifyListener implements BaseNotifyClickActivity.INotifyListener {
        @Override
        public String parseMsgFromIntent(Intent intent) {
            String data = null;
            String extra = "key_message";
            try {
                // A failed cast or a missing extra leaves data null, which is what the method then
                // returns.
                MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(extra);
                if (null != message) {
                    data = message.getContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.i("MiPushRegistar", "parseMsgFromIntent");
            return data;
        }

        @Override
        @NonNull
        public String toString() {
            // Yields "INotifyListener: xiaomi".
            return "INotifyListener: " + getMsgSource();
        }

        @Override
        public String getMsgSource() {
            return "xiaomi";
        }
    }
}
