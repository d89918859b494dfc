/*
 * Parses the catalogue lazily, on first use and under the instance lock, into DeviceInfo objects
 * with Gson, and keeps the list for the life of the process. getDeviceInfo searches that list in
 * two passes: first for an exact product model, then for the app's type name derived from each
 * model.
 */
package com.honeywell.hch.homeplatform.device.config;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.honeywell.hch.mobilesubphone.data.DeviceResponseKt;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import appinit.AppHolder;
import util.Logger;

/**
 * The enrolment catalogue, read once from assets/device_config.json.
 */
public class DeviceInfoManager {
    private static final String TAG = "DeviceInfoManager";
    private static final DeviceInfoManager INSTANCE = new DeviceInfoManager();

    private List<DeviceInfo> deviceInfoList;

    public static DeviceInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<DeviceInfo> getDeviceInfoList() {
        if (deviceInfoList == null) {
            // Set before reading, so a file that fails to open or parse leaves an empty list, and
            // the non-null check prevents any retry later.
            deviceInfoList = new ArrayList<DeviceInfo>();
            try (Reader reader = new InputStreamReader(AppHolder.application.getAssets().open("device_config.json"),
                    StandardCharsets.UTF_8)) {
                deviceInfoList = new Gson().fromJson(reader, new TypeToken<List<DeviceInfo>>() {
                }.getType());
            } catch (Exception e) {
                // An open or parse error is only logged; lookups then find nothing for the rest of
                // the process.
                Logger.log(TAG, "getDeviceInfoList", e);
            }
        }
        return deviceInfoList;
    }

    /**
     * The device of this device type, or null. The enrolment screens give a type as a product model
     * ("4000103"), the home cache as the app's type name of one ("POU"); either is found.
     */
    public DeviceInfo getDeviceInfo(String deviceType) {
        // The first pass matches a product model given directly, for example "4000103".
        for (DeviceInfo device : getDeviceInfoList()) {
            if (device.getProductModels() != null && device.getProductModels().contains(deviceType)) {
                return device;
            }
        }
        // The second pass maps each listed model through DeviceResponseKt.getType and compares the
        // result with the type name; the first device in catalogue order wins.
        for (DeviceInfo device : getDeviceInfoList()) {
            if (device.getProductModels() == null) {
                continue;
            }
            for (String productModel : device.getProductModels()) {
                if (DeviceResponseKt.getType(productModel).equals(deviceType)) {
                    return device;
                }
            }
        }
        // Neither pass matched, including when the catalogue is empty.
        return null;
    }
}
