/*
 * Holds the values of a client-update request as a mutable bean. The constructor sets the app
 * version name, language and push token. The other fields take defaults when the object is
 * created: a device id, the fixed OS type "android", the platform API level, and a null VoIP push
 * token. Plain getters and setters read and replace every field, so callers can override any
 * default before using the object.
 */
package com.honeywell.hch.mobilesubphone.data;

import android.os.Build;

import util.DeviceIdProvider;

public class UpdateClientRequest {
    private String versionName;
    private String language;
    String pushToken;
    /**
     * Field initializers run before the constructor body, so the device id is fetched once per
     * object, at construction, and not on each call to the getter.
     */
    String phoneUUID = DeviceIdProvider.getDeviceId();
    String osType = "android";
    /**
     * Holds the numeric SDK level turned into text by string concatenation, for example API level
     * 33 becomes "33", not the marketing version name.
     */
    String osVersion = Build.VERSION.SDK_INT + "";
    /**
     * Stays null unless setPushTokenVoip is called; no constructor argument fills it.
     */
    String pushTokenVoip = null;

    public UpdateClientRequest(String versionName, String language, String pushToken) {
        this.versionName = versionName;
        this.language = language;
        this.pushToken = pushToken;
    }

    public String getLanguage() {
        return language;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPhoneUUID() {
        return phoneUUID;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getPushTokenVoip() {
        return pushTokenVoip;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhoneUUID(String phoneUUID) {
        this.phoneUUID = phoneUUID;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setPushTokenVoip(String pushTokenVoip) {
        this.pushTokenVoip = pushTokenVoip;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
