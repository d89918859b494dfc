package com.honeywell.hch.homeplatform.http.manager.model;

import java.io.Serializable;

/**
 * A home as the home management screens edit it: its id, name, city code, street and whether the
 * user owns it.
 */
public class HomeData implements Serializable {
    private final int locationId;
    private final String homeName;
    private final String homeCity;
    private final String homeStreet;
    private final boolean ownerHome;

    public HomeData(int locationId, String homeName, String homeCity, String homeStreet, boolean ownerHome) {
        this.locationId = locationId;
        this.homeName = homeName;
        this.homeCity = homeCity;
        this.homeStreet = homeStreet;
        this.ownerHome = ownerHome;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public String getHomeStreet() {
        return homeStreet;
    }

    public boolean isOwnerHome() {
        return ownerHome;
    }
}
