/*
 * Holds a push registration id for the cloud; getRequest serializes the whole object with the Gson
 * it is handed, so regId is the body's only field.
 */
package com.honeywell.hch.homeplatform.http.model.user.request;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * The phone's push registration id (POST v1/api/user/updateClientInfo).
 */
public class UpdateClientInfoRequest implements IRequestParams {
    private String regId;

    public UpdateClientInfoRequest(String regId) {
        this.regId = regId;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
