/*
 * Shows short toasts through one shared Toast, created on first use from the application context
 * and then reused, so a new message replaces the current text instead of queueing another toast.
 */
package com.honeywell.hch.mobilesubphone.uitl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.honeywell.hch.mobilesubphone.base.MyApplication;

public class ToastUtils {

    private static boolean enabled = true;
    @SuppressLint("StaticFieldLeak")
    private static Context context = MyApplication.getInstance();
    private static Toast toast;

    public static void showToast(int resId) {
        if (enabled) {
            if (toast == null) {
                toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            }
            toast.setText(resId);
            toast.show();
        }
    }

    public static void showMessage(CharSequence message) {
        if (enabled) {
            if (toast == null) {
                toast = Toast.makeText(MyApplication.getInstance(), "", Toast.LENGTH_SHORT);
            }
            // message must not be null, since toString is called on it. The toast is created
            // before this filter, and a message containing any of these four fixed substrings is
            // dropped without anything being shown.
            if (message.toString().contains("异地登录")) {
                return;
            }
            if (message.toString().contains("Job was cancelled")) {
                return;
            }
            if (message.toString().contains("网络连接不可用")) {
                return;
            }
            if (message.toString().contains("未知异常信息")) {
                return;
            }
            toast.setText(message);
            toast.show();
        }
    }
}
