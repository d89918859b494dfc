package com.honeywell.hch.homeplatform.http.model.user.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * A password login: phone number and password (the cloud's JSON names).
 */
public class UserLoginParams implements IRequestParams {
    private String username;
    private String password;
    @SerializedName("isEncrypted")
    private int mBCrypt;

    public UserLoginParams(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    /** The password as BCrypt hashed with the account's salt; BCrypt 1 says it is hashed. */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setBCrypt(int bCrypt) {
        mBCrypt = bCrypt;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
