package com.honeywell.hch.homeplatform.http.model.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The run statuses of the user's devices, home by home (v2/api/device/listRunStatus).
 */
public class DevicesDetailResponse {
    private List<LocationDevicesInfo> locationsDevicesDetailInfoList = new ArrayList<>();

    public List<LocationDevicesInfo> getLocationsDevicesDetailInfoList() {
        return locationsDevicesDetailInfoList;
    }
}
