package com.honeywell.hch.airtouch.library.util;

/**
 * Tells a second tap on the same view within half a second from a new one.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL_MILLIS = 500;
    private static long sLastClickTime;
    private static int sLastViewId;

    public static synchronized boolean isFastDoubleClick(int viewId) {
        long now = System.currentTimeMillis();
        boolean fast = viewId == sLastViewId && now - sLastClickTime < MIN_INTERVAL_MILLIS;
        sLastClickTime = now;
        sLastViewId = viewId;
        return fast;
    }
}
