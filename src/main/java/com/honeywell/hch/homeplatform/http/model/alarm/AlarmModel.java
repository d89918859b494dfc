/*
 * Holds one alarm record with getters for every field. Only its code and text have setters, so
 * they are the only fields that can be replaced after the object is built.
 */
package com.honeywell.hch.homeplatform.http.model.alarm;

import java.io.Serializable;

/**
 * One security alarm of a home as the cloud gives it: what (code and text), where, from which
 * device and when (milliseconds).
 */
public class AlarmModel implements Serializable {
    private long alarmId;
    private int alarmCode;
    private String alarmContent;
    private int locationId;
    private String locationName;
    private int deviceId;
    private String deviceName;
    /**
     * Kept as a long because millisecond counts quickly pass the int range.
     */
    private long alarmTime;

    public long getAlarmId() {
        return alarmId;
    }

    public int getAlarmCode() {
        return alarmCode;
    }

    public String getAlarmContent() {
        return alarmContent;
    }

    /**
     * Changing the code does not touch alarmContent, so a caller that changes one should set the
     * other to match.
     */
    public void setAlarmCode(int alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getAlarmTime() {
        return alarmTime;
    }
}
