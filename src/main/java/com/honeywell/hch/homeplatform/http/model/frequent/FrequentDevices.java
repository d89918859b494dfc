package com.honeywell.hch.homeplatform.http.model.frequent;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices of a home that its user uses most, by id, as the dashboard shows them.
 */
public class FrequentDevices {
    private List<Integer> deviceIDs = new ArrayList<>();

    public List<Integer> getDeviceIDs() {
        return deviceIDs;
    }
}
