/*
 * Holds a status reply as one raw Gson object per device; devices may be null.
 */
package com.honeywell.hch.mobilesubphone.data

import com.google.gson.JsonObject

data class DeviceStatusResponse(val devices: List<JsonObject>?)
