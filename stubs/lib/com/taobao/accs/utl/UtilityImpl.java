// Stand-in for the ACCS (Umeng push transport) helper com.taobao.accs.utl.UtilityImpl: main-process check.
package com.taobao.accs.utl;

import android.content.Context;

import com.umeng.commonsdk.utils.UMUtils;

public class UtilityImpl {
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }
}
