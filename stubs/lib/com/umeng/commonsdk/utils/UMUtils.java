// Stand-in for the Umeng common SDK's UMUtils (com.umeng.commonsdk.utils): main-process check.
package com.umeng.commonsdk.utils;

import android.content.Context;

import com.umeng.commonsdk.framework.UMFrUtils;

public class UMUtils {
    /** True when this process is the app's main process (its name is the package name). */
    public static boolean isMainProgress(Context context) {
        String name = UMFrUtils.getCurrentProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }
}
