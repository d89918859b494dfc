package com.honeywell.hch.airtouch.plateform.permission;

import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.DeviceInfo;

/**
 * Whether the user may control a device: only a device that this version's cache holds in one of the
 * user's homes (their own, or one shared with them with that device).
 */
public class PermissionManager {

    public boolean checkPermission(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        return DeviceManager.getInstance().getDeviceById(deviceInfo.getDeviceID()) != null;
    }
}
