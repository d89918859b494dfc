package com.honeywell.hch.airtouch.plateform.ap;

/**
 * A Wi-Fi network the device is to join: its name and password.
 */
public class WifiNetwork {
    private final String ssid;
    private final String password;

    public WifiNetwork(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }

    public String getSSID() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }
}
