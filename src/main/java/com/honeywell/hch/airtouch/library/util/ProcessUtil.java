package com.honeywell.hch.airtouch.library.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * The app's processes as the system lists them.
 */
public class ProcessUtil {

    /**
     * True while a process of that name is running.
     */
    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }
}
