package com.honeywell.hch.airtouch.ui.main.ui.devices.adapter;

import com.honeywell.hch.homeplatform.http.manager.model.Device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Flattens devices into list rows: each type name (a String row) followed by its devices, types in
 * the order their first device comes.
 */
class DeviceListGrouper {

    static ArrayList<Object> groupByType(List<Device> devices) {
        Map<String, List<Device>> groups = new LinkedHashMap<>();
        for (Device device : devices) {
            String name = device.getGetDeviceTypeNameStr();
            if (!groups.containsKey(name)) {
                groups.put(name, new ArrayList<Device>());
            }
            groups.get(name).add(device);
        }
        ArrayList<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<Device>> group : groups.entrySet()) {
            rows.add(group.getKey());
            rows.addAll(group.getValue());
        }
        return rows;
    }
}
