// Stand-in for the Meizu push SDK helper com.meizu.cloud.pushsdk.util.MzSystemUtils: brand check.
package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

public class MzSystemUtils {
    public static boolean isBrandMeizu(Context context) {
        return "meizu".equalsIgnoreCase(Build.BRAND);
    }
}
