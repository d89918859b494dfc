package com.honeywell.hch.homeplatform.websocket.bean.request.param;

/**
 * One command in the msgData list of a "/v1/device/control" message: its action (such as
 * "callElevator") and the action's parameter.
 */
public class ControlCommand {
    private final String action;
    private final Object params;

    public ControlCommand(String action, Object params) {
        this.action = action;
        this.params = params;
    }
}
