package com.honeywell.hch.airtouch.plateform.config;

/**
 * What one enrolment has gathered so far: the device's token from its own AP, its name, the home
 * it goes into, and whether it is a device already enrolled whose Wi-Fi is being set again.
 */
public class EnrollState {
    private static String token;
    private static String deviceName;
    private static int enrollDeviceId;
    private static int locationId;
    private static boolean updateWifi;
    private static String fromPage;
    private static boolean deviceAlreadyEnrolled;

    /**
     * Forgets everything of an earlier enrolment.
     */
    public static void reset() {
        token = null;
        deviceName = null;
        enrollDeviceId = 0;
        locationId = 0;
        updateWifi = false;
        fromPage = null;
        deviceAlreadyEnrolled = false;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String value) {
        token = value;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static void setDeviceName(String value) {
        deviceName = value;
    }

    public static int getEnrollDeviceId() {
        return enrollDeviceId;
    }

    public static void setEnrollDeviceId(int value) {
        enrollDeviceId = value;
    }

    public static int getLocationId() {
        return locationId;
    }

    public static void setLocationId(int value) {
        locationId = value;
    }

    public static void setUpdateWifi(boolean value) {
        updateWifi = value;
    }

    public static void setFromPage(String value) {
        fromPage = value;
    }

    public static boolean isDeviceAlreadyEnrolled() {
        return deviceAlreadyEnrolled;
    }

    public static void setDeviceAlreadyEnrolled(boolean value) {
        deviceAlreadyEnrolled = value;
    }
}
