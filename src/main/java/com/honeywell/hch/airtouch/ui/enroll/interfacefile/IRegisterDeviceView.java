/*
 * Callbacks a view implements so that RegisterDevicePresenter can report binding, registration,
 * network and Wi-Fi outcomes; addDeviceSuccess receives the enrolled device id, or 0.
 */
package com.honeywell.hch.airtouch.ui.enroll.interfacefile;

public interface IRegisterDeviceView {
    void addDeviceSuccess(int i);

    void bindTimeoutError();

    void commNotGetResultFailed();

    void hasTunaInHome();

    void networkUnavailable();

    void onWifiUpdated(boolean z);

    void otherFailed();

    void qrcodeExpired();

    void qrcodeTimeOut();

    void registerByOtherError();

    void registerBySelft();

    void registerTimeoutError();
}
