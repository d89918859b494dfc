package com.honeywell.hch.homeplatform.http.manager.model;

/**
 * Whether a sensor can be armed and its arm state (null: armed all day).
 */
public class ArmFeature {
    private boolean armSupported;
    private Boolean armStatus;

    public boolean isArmSupported() {
        return armSupported;
    }

    public Boolean getArmStatus() {
        return armStatus;
    }
}
