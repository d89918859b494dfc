/*
 * Callbacks through which a view learns how connecting to a device and searching for it turned
 * out.
 */
package com.honeywell.hch.airtouch.ui.enroll.interfacefile;

import com.honeywell.hch.airtouch.ui.enroll.data.model.EnrollDeviceModel;

public interface IFindDeviceView {
    void OnConnectDeviceFailed();

    void OnConnectDeviceSuccess();

    void networkUnavailable();

    void onDeviceFind(EnrollDeviceModel enrollDeviceModel);

    void onDeviceFindTimeout();
}
