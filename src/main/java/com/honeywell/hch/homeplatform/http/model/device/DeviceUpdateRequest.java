/*
 * Carries a device id and its new name, and serializes both through the given Gson as the request
 * body.
 */
package com.honeywell.hch.homeplatform.http.model.device;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * A device's new name (POST v2/api/device/update).
 */
public class DeviceUpdateRequest implements IRequestParams {
    private int deviceId;
    private String name;

    public DeviceUpdateRequest(int deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }

    @Override
    public String getRequest(Gson gson) {
        // The JSON keys are the field names, so renaming a field changes the body.
        return gson.toJson(this);
    }
}
