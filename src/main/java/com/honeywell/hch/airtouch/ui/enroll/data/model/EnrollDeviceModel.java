package com.honeywell.hch.airtouch.ui.enroll.data.model;

/**
 * A device found on the local network while enrolling, read with Gson from the JSON it
 * broadcasts: its MAC, SKU and IP address.
 */
public class EnrollDeviceModel {

    private String mac;
    private String sku;
    private String IPAddress;

    public String getMac() {
        return mac;
    }

    public String getSku() {
        return sku;
    }

    public String getIPAddress() {
        return IPAddress;
    }
}
