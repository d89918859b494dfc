package com.honeywell.hch.homeplatform.http.manager.model;

/**
 * How a home is shared with the user: 1 the user's own home, 3 only some devices shared.
 */
public class AuthorityInfo {
    private int mAuthorizedType;

    public int getmAuthorizedType() {
        return mAuthorizedType;
    }

    public void setmAuthorizedType(int authorizedType) {
        mAuthorizedType = authorizedType;
    }
}
