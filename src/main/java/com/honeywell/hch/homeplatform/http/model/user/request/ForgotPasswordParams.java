package com.honeywell.hch.homeplatform.http.model.user.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * A new password for a forgotten one, with the SMS code sent to the phone (the cloud's JSON names).
 */
public class ForgotPasswordParams implements IRequestParams {
    private String username;
    private String newPassword;
    private String smsCode;
    @SerializedName("isEncrypted")
    private int mBCrypt;

    public ForgotPasswordParams(String username, String newPassword, String smsCode) {
        this.username = username;
        this.newPassword = newPassword;
        this.smsCode = smsCode;
    }

    public String getUsername() {
        return username;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /** 1: the new password is BCrypt hashed with the account's salt. */
    public void setBCrypt(int bCrypt) {
        mBCrypt = bCrypt;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
