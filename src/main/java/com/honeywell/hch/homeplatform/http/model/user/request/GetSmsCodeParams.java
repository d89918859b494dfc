package com.honeywell.hch.homeplatform.http.model.user.request;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * Asks the cloud to send an SMS code to a phone (the cloud's JSON names).
 */
public class GetSmsCodeParams implements IRequestParams {
    private String phoneNum;
    private String countryCode;

    public GetSmsCodeParams(String phoneNum, String countryCode) {
        this.phoneNum = phoneNum;
        this.countryCode = countryCode;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
