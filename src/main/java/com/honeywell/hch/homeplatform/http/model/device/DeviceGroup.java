package com.honeywell.hch.homeplatform.http.model.device;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a home's devices, by their ids.
 */
public class DeviceGroup {
    private List<Integer> deviceIDs = new ArrayList<>();

    public List<Integer> getDeviceIDs() {
        return deviceIDs;
    }
}
