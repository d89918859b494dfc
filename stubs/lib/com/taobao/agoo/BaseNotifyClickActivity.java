// Stand-in for the Umeng/agoo notification-click activity com.taobao.agoo.BaseNotifyClickActivity:
// only its registry of vendor message parsers.
package com.taobao.agoo;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BaseNotifyClickActivity extends Activity {
    private static final Set<INotifyListener> notifyListeners = new CopyOnWriteArraySet<>();

    public static void addNotifyListener(INotifyListener listener) {
        notifyListeners.add(listener);
    }

    public interface INotifyListener {
        String parseMsgFromIntent(Intent intent);

        String getMsgSource();
    }
}
