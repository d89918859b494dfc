package com.honeywell.hch.homeplatform.http.model.user.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * The old and the new password of the signed-in user (the cloud's JSON names).
 */
public class ChangePasswordParams implements IRequestParams {
    private String oldPassword;
    private String newPassword;
    @SerializedName("isEncrypted")
    private int mBCrypt;

    public ChangePasswordParams(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /** 1: the passwords are BCrypt hashed with the account's salt. */
    public void setBCrypt(int bCrypt) {
        mBCrypt = bCrypt;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
