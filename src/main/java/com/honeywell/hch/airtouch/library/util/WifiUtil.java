package com.honeywell.hch.airtouch.library.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The Wi-Fi network the phone is connected to.
 */
public class WifiUtil {

    /**
     * The SSID as the system gives it (quoted when it is text), or null without Wi-Fi.
     */
    public static String getSsid(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? null : info.getSSID();
    }
}
