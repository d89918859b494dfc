package com.honeywell.hch.homeplatform.websocket.bean.request.param;

/**
 * The parameter of a call-elevator command: the elevator device to call.
 */
public class ElevatorControlParameter {
    private final int deviceId;

    public ElevatorControlParameter(int deviceId) {
        this.deviceId = deviceId;
    }
}
