package com.honeywell.hch.homeplatform.http.model.user.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * A new account: phone, password, nickname, country code and the SMS code sent to the phone (the
 * cloud's JSON names).
 */
public class RegisterUserParams implements IRequestParams {
    @SerializedName("username")
    private String telephone;
    private String password;
    private String nickname;
    private String countryCode;
    private String smsCode;
    @SerializedName("isEncrypted")
    private int mBCrypt;

    public RegisterUserParams(String telephone, String password, String nickname, String countryCode, String smsCode) {
        this.telephone = telephone;
        this.password = password;
        this.nickname = nickname;
        this.countryCode = countryCode;
        this.smsCode = smsCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** 1: the password is BCrypt hashed with the salt the cloud gave for the phone. */
    public void setBCrypt(int bCrypt) {
        mBCrypt = bCrypt;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
