package com.honeywell.hch.homeplatform.http.model.enroll;

/**
 * A device to enrol into a home (the /v2/device/enroll WebSocket message): its type, name, home,
 * serial number, enrolment PIN and the token the device gave.
 */
public class EnrollDeviceRequest {
    private int type;
    private String name;
    private int locationId;
    private String serial;
    private String enrollPin;
    private String token;

    public EnrollDeviceRequest(int type, String name, int locationId, String serial, String enrollPin, String token) {
        this.type = type;
        this.name = name;
        this.locationId = locationId;
        this.serial = serial;
        this.enrollPin = enrollPin;
        this.token = token;
    }
}
