/*
 * Mutable wrapper for a single device ID, which defaults to 0.
 */
package com.honeywell.hch.mobilesubphone.data

class DeviceIdRequest(var deviceId: Int = 0) {
}
