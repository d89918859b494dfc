package com.honeywell.hch.homeplatform.http.model.enroll;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * The code a device shows, checked for a device joining a gateway
 * (POST v2/api/device/checkEnrollVerifyCode).
 */
public class EnrollVerifyCodeRequest implements IRequestParams {
    private String gatewayDeviceId;
    private String deviceId;
    private String code;

    public EnrollVerifyCodeRequest(String gatewayDeviceId, String deviceId, String code) {
        this.gatewayDeviceId = gatewayDeviceId;
        this.deviceId = deviceId;
        this.code = code;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
