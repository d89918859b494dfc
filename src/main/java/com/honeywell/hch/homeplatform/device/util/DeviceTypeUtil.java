package com.honeywell.hch.homeplatform.device.util;

import com.honeywell.hch.homeplatform.common.model.device.DeviceType;
import com.honeywell.hch.homeplatform.device.config.DeviceInfo;
import com.honeywell.hch.homeplatform.device.config.DeviceInfoManager;
import com.honeywell.hch.mobilesubphone.data.DeviceResponseKt;

/**
 * What a device type (a product model) is, from the enrolment catalogue and the app's own
 * product-model table.
 */
public class DeviceTypeUtil {

    /**
     * The kind of device of a product model; with no model, that of the catalogue device whose
     * SKUs hold the SKU.
     */
    public static DeviceType getDeviceType(String productModel, String sku) {
        if ((productModel == null || productModel.isEmpty()) && sku != null) {
            for (DeviceInfo device : DeviceInfoManager.getInstance().getDeviceInfoList()) {
                if (device.getSKUs() != null && device.getSKUs().has(sku)) {
                    productModel = device.getProductModels().get(0);
                    break;
                }
            }
        }
        return new DeviceType(DeviceResponseKt.getType(productModel == null ? "" : productModel));
    }

    /**
     * Takes both 2.4 GHz and 5 GHz Wi-Fi.
     */
    public static boolean isDualBandDevice(String deviceType) {
        DeviceInfo device = DeviceInfoManager.getInstance().getDeviceInfo(deviceType);
        return device != null && device.getWifiFrequencies() != null && device.getWifiFrequencies().length > 1;
    }

    /** The user picks between AP and easylink enrolment. */
    public static boolean isModeChoiceDevice(String deviceType) {
        return hasEnrollWay(deviceType, "modeChoice");
    }

    /** The user picks between easylink and AP enrolment, easylink first. */
    public static boolean isAltModeChoiceDevice(String deviceType) {
        return hasEnrollWay(deviceType, "altModeChoice");
    }

    /** Enrolled by scanning its QR code. */
    public static boolean isScanEnrollDevice(String deviceType) {
        return hasEnrollWay(deviceType, "scan");
    }

    /** A CubeC hub, found on the local network. */
    public static boolean isCubeDevice(String deviceType) {
        return hasEnrollWay(deviceType, "cube");
    }

    /** A guard device, enrolled as a CubeC hub is. */
    public static boolean isGuardDevice(String deviceType) {
        return hasEnrollWay(deviceType, "guard");
    }

    /** An indoor unit of the door phone (the catalogue names it "enroll_device_indoor"). */
    public static boolean isIndoorDevice(String deviceType) {
        return isNamed(deviceType, "enroll_device_indoor");
    }

    /** An extension unit of the door phone (the catalogue names it "enroll_device_extension"). */
    public static boolean isExtensionDevice(String deviceType) {
        return isNamed(deviceType, "enroll_device_extension");
    }

    private static boolean isNamed(String deviceType, String name) {
        DeviceInfo device = DeviceInfoManager.getInstance().getDeviceInfo(deviceType);
        return device != null && name.equals(device.getName());
    }

    /** After enrolment the device registers itself in steps; the app waits for its report. */
    public static boolean needsRegisterStep(String deviceType) {
        return hasRegister(deviceType, "step");
    }

    /** After enrolment the device confirms its registration; the app waits for it. */
    public static boolean needsRegisterConfirm(String deviceType) {
        return hasRegister(deviceType, "confirm");
    }

    /** After enrolment the device reports its registration; the app waits for it. */
    public static boolean needsRegisterReport(String deviceType) {
        return hasRegister(deviceType, "report");
    }

    /** After enrolment the cloud calls back when the device has registered; the app waits. */
    public static boolean needsRegisterCallback(String deviceType) {
        return hasRegister(deviceType, "callback");
    }

    private static boolean hasRegister(String deviceType, String register) {
        DeviceInfo device = DeviceInfoManager.getInstance().getDeviceInfo(deviceType);
        return device != null && device.getEnroll() != null && register.equals(device.getEnroll().getRegister());
    }

    private static boolean hasEnrollWay(String deviceType, String way) {
        DeviceInfo device = DeviceInfoManager.getInstance().getDeviceInfo(deviceType);
        return device != null && device.getEnroll() != null && way.equals(device.getEnroll().getWay());
    }

    /** A leak gateway: its page is the list of its sensors and valves. */
    public static boolean isPrimaryListType(String deviceType) {
        return com.honeywell.hch.mobilesubphone.data.constant.DeviceType.Water_NetGate.equals(deviceType)
                || com.honeywell.hch.mobilesubphone.data.constant.DeviceType.SMT_Water_NetGate.equals(deviceType);
    }

    /** A leak sensor or valve of a gateway: its page is the gateway's list. */
    public static boolean isSecondaryListType(String deviceType) {
        return com.honeywell.hch.mobilesubphone.data.constant.DeviceType.Water_Leak_Sensor.equals(deviceType)
                || com.honeywell.hch.mobilesubphone.data.constant.DeviceType.Water_Valve.equals(deviceType)
                || com.honeywell.hch.mobilesubphone.data.constant.DeviceType.SMT_Water_Value.equals(deviceType);
    }

    /** A type of device this version of the app knows. */
    public static boolean isSupportedType(String deviceType) {
        return deviceType != null && !deviceType.isEmpty() && !com.honeywell.hch.mobilesubphone.data.constant.DeviceType.Other.equals(deviceType)
                && !com.honeywell.hch.mobilesubphone.data.constant.DeviceType.Companion.getDeviceTypeName(deviceType, appinit.AppHolder.application.getResources()).isEmpty();
    }

    /** A device a scenario can switch: one the app knows, other than a leak sensor (which only reports). */
    public static boolean isControllable(String deviceType) {
        return isSupportedType(deviceType) && !com.honeywell.hch.mobilesubphone.data.constant.DeviceType.Water_Leak_Sensor.equals(deviceType);
    }

    /** A sensor or valve of a gateway: the gateway can disable it ("enable" in its run status). */
    public static boolean hasEnableStatus(String deviceType) {
        return isSecondaryListType(deviceType);
    }
}
