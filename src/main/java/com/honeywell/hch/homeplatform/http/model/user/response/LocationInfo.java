package com.honeywell.hch.homeplatform.http.model.user.response;

import com.google.gson.annotations.SerializedName;

/**
 * A home as the cloud's home list (v2/api/location/list) gives it: id, name, city code, street and
 * how it is shared with the user (authorizedType).
 */
public class LocationInfo {
    @SerializedName("locationId")
    private int locationID;
    private String name;
    private String city;
    private String street;
    @SerializedName("authorizedType")
    private int mAuthorizedType;

    public int getLocationID() {
        return locationID;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public int getmAuthorizedType() {
        return mAuthorizedType;
    }
}
