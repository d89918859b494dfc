package com.honeywell.hch.homeplatform.http.manager.model;

/**
 * A leak gateway of a home: the device its sensors and valves hang on.
 */
public class GatewayDevice extends Device {
}
