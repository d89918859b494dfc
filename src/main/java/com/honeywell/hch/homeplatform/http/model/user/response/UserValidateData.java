package com.honeywell.hch.homeplatform.http.model.user.response;

import java.io.Serializable;

/**
 * What the cloud says of an account before its password is sent: the BCrypt salt to hash it with.
 */
public class UserValidateData implements Serializable {
    private final String mBcryptSalt;

    public UserValidateData(String bcryptSalt) {
        mBcryptSalt = bcryptSalt;
    }

    public String getmBcryptSalt() {
        return mBcryptSalt;
    }
}
