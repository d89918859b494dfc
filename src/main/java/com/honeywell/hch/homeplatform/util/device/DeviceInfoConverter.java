package com.honeywell.hch.homeplatform.util.device;

import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.DeviceInfo;
import com.honeywell.hch.homeplatform.http.manager.model.GatewayDevice;
import com.honeywell.hch.homeplatform.http.manager.model.SubDevice;

/**
 * The cache's device for a device of the cloud's list: a gateway, a sensor or valve of a gateway,
 * or a plain device.
 */
public class DeviceInfoConverter {
    public static Device toDevice(DeviceInfo deviceInfo) {
        Device device;
        if (DeviceTypeUtil.isPrimaryListType(deviceInfo.getDeviceType())) {
            device = new GatewayDevice();
        } else if (deviceInfo.getParentDeviceId() != 0) {
            device = new SubDevice();
        } else {
            device = new Device();
        }
        device.setDeviceInfo(deviceInfo);
        return device;
    }
}
