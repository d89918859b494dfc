package com.honeywell.hch.homeplatform.common.device.model;

import com.honeywell.hch.homeplatform.http.manager.model.Device;

/**
 * A device of a type this version does not know: the lists show it without name and status, and
 * tapping it offers an update.
 */
public class UnsupportedDevice extends Device {
}
