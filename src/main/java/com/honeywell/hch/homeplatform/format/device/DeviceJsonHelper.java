package com.honeywell.hch.homeplatform.format.device;

import android.os.Bundle;

import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * The devices of the home cache as the web pages are handed them. When a result bundle is given,
 * an unknown device or a device that can't be written marks it failed ("reqeust_result" false).
 */
public class DeviceJsonHelper {
    private static final String TAG = "DeviceJsonHelper";

    /**
     * {"deviceInfo": {...}, "runStatus": {...}, ...} of the device, empty when it is unknown.
     */
    public static JSONObject buildDeviceJson(int deviceId, Bundle result) {
        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        try {
            if (device != null) {
                return device.toJsonObject();
            }
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
        if (result != null) {
            result.putBoolean("reqeust_result", false);
        }
        return new JSONObject();
    }

    /**
     * {"deviceId": gatewayId, "subDeviceList": [...]}: the devices of the gateway's home that hang
     * on it.
     */
    public static JSONObject buildSubDeviceListJson(int gatewayId, Bundle result) {
        JSONObject json = new JSONObject();
        JSONArray subDevices = new JSONArray();
        try {
            Device gateway = DeviceManager.getInstance().getDeviceById(gatewayId);
            LocationData home = gateway == null || gateway.getDeviceInfo() == null ? null
                    : DeviceManager.getInstance().getLocationById(gateway.getDeviceInfo().getLocationId());
            if (home != null) {
                for (Device device : home.getDevices()) {
                    if (device.getDeviceInfo() != null && device.getDeviceInfo().getParentDeviceId() == gatewayId) {
                        subDevices.put(device.toJsonObject());
                    }
                }
            } else if (result != null) {
                result.putBoolean("reqeust_result", false);
            }
            json.put("deviceId", gatewayId).put("subDeviceList", subDevices);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
            if (result != null) {
                result.putBoolean("reqeust_result", false);
            }
        }
        return json;
    }
}
