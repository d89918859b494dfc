package com.honeywell.hch.homeplatform.http.model.user.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's homes as the cloud lists them (v2/api/location/list).
 */
public class LocationsResponse {
    private List<LocationInfo> locations = new ArrayList<>();

    public List<LocationInfo> getLocations() {
        return locations;
    }
}
