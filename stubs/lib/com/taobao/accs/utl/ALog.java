// Stand-in for the ACCS (Umeng push transport) log helper com.taobao.accs.utl.ALog.
package com.taobao.accs.utl;

import android.util.Log;

public class ALog {
    /** Logs the message followed by the key/value pairs. */
    public static void d(String tag, String msg, Object... kvs) {
        StringBuilder sb = new StringBuilder(msg);
        for (Object kv : kvs) {
            sb.append(' ').append(kv);
        }
        Log.d(tag, sb.toString());
    }
}
