package com.honeywell.hch.airtouch.ui.enroll.data;

import com.honeywell.hch.airtouch.library.util.ResourceUtil;
import com.honeywell.hch.homeplatform.device.config.DeviceInfo;
import com.honeywell.hch.homeplatform.device.config.DeviceInfoManager;

import java.util.ArrayList;
import java.util.List;

import appinit.AppHolder;

/**
 * The device being enrolled, one at a time: its type (product model) and SKU, the way it is
 * enrolled (mode), the Wi-Fi bands it takes, its MAC, and what the device catalogue shows of it.
 */
public class EnrollManager {
    /** Enrolment through a CubeC hub found on the local network. */
    public static final String ENROLL_MODE_CUBE = "6";
    /** The enrol type sent when no enrol types were given. */
    public static final int DEFAULT_TYPE = 0;
    public static final int FROM_LAUNCH_PAGE = 1;
    public static final int FROM_LOCAL_SWITCH_PAGE = 2;

    private static final EnrollManager INSTANCE = new EnrollManager();

    private String enrollMode;
    private String deviceType;
    private String sku;
    private String mac;
    private String[] wifiFrequencies;
    private String[] enrollTypes;
    private boolean manualChoice;
    private boolean apStatus;
    private boolean fromScan;
    private int enrollFrom;
    private List<Object> supportDeviceList;
    private String[] bindParams;
    private String deviceCode;
    private String qrCodeToken;

    public static EnrollManager getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets the device of an earlier enrolment; the mode stays.
     */
    public void clearEnrollData() {
        deviceType = null;
        sku = null;
        mac = null;
        wifiFrequencies = null;
        enrollTypes = null;
        manualChoice = false;
        apStatus = false;
        fromScan = false;
    }

    public String getEnrollMode() {
        return enrollMode;
    }

    public void setEnrollMode(String enrollMode) {
        this.enrollMode = enrollMode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void updateDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceSkuAndType(String sku, String deviceType) {
        this.sku = sku;
        this.deviceType = deviceType;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMacAddress() {
        return mac;
    }

    public String[] getWifiFrequencies() {
        return wifiFrequencies;
    }

    public void setWifiFrequencies(String[] wifiFrequencies) {
        this.wifiFrequencies = wifiFrequencies;
    }

    public void setManualChoice(boolean manualChoice) {
        this.manualChoice = manualChoice;
    }

    public void setApStatus(boolean apStatus) {
        this.apStatus = apStatus;
    }

    public void setFromScan(boolean fromScan) {
        this.fromScan = fromScan;
    }

    public void setEnrollTypes(String[] enrollTypes) {
        this.enrollTypes = enrollTypes;
    }

    /**
     * The first enrol type given, or DEFAULT_TYPE when none was.
     */
    public int getEnrollType() {
        if (enrollTypes == null || enrollTypes.length == 0) {
            return DEFAULT_TYPE;
        }
        return Integer.parseInt(enrollTypes[0]);
    }

    public int getEnrollFrom() {
        return enrollFrom;
    }

    /**
     * The devices the cloud supports for mode choice; null until a list has been fetched.
     */
    public List<Object> getSupportDeviceList() {
        return supportDeviceList;
    }

    /**
     * The catalogue entry of the device type being enrolled.
     */
    public DeviceInfo getEnrollDevice() {
        return DeviceInfoManager.getInstance().getDeviceInfo(deviceType);
    }

    /**
     * The pictures of the device type being enrolled (the catalogue's, else none).
     */
    public List<Integer> getDeviceImages() {
        List<Integer> images = new ArrayList<Integer>();
        DeviceInfo device = getEnrollDevice();
        if (device != null && device.getImages() != null) {
            for (String name : device.getImages()) {
                images.add(ResourceUtil.getDrawableId(AppHolder.application, name));
            }
        }
        return images;
    }

    /**
     * The name the catalogue gives the device type being enrolled.
     */
    public String getDeviceName() {
        DeviceInfo device = getEnrollDevice();
        return device == null ? null : ResourceUtil.getStringByName(AppHolder.application, device.getName());
    }

    /**
     * The name of the Wi-Fi network the device opens in AP mode.
     */
    public String getApSsid() {
        DeviceInfo device = getEnrollDevice();
        return device == null || device.getAP() == null ? null : device.getAP().getSsid();
    }

    /**
     * What the device's QR code gave: the bind parameters (the first one "2" for a QR enrolment),
     * the device code and the QR token; null without a scan.
     */
    public String[] getBindParams() {
        return bindParams;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getQrCodeToken() {
        return qrCodeToken;
    }
}
