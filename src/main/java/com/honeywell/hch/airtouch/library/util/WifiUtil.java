package com.honeywell.hch.airtouch.library.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * The names of the Wi-Fi networks of the phone's last scan (empty without one).
     */
    public static List<String> getWifiSsidList(Context context) {
        List<String> ssids = new ArrayList<>();
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null && wifi.getScanResults() != null) {
            for (ScanResult result : wifi.getScanResults()) {
                ssids.add(result.SSID);
            }
        }
        return ssids;
    }
}
