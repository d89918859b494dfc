package com.honeywell.hch.homeplatform.http.manager.model;

/**
 * A leak sensor or valve that hangs on a gateway of its home.
 */
public class SubDevice extends Device {
    private GatewayDevice gateway;

    public void setGateway(GatewayDevice gateway) {
        this.gateway = gateway;
    }
}
