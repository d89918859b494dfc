package com.honeywell.hch.homeplatform.http.model.user.request;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * Asks the cloud for an account's BCrypt salt (the cloud's JSON names).
 */
public class ValidateUserParams implements IRequestParams {
    private String username;

    public ValidateUserParams(String username) {
        this.username = username;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
