/*
 * Bundles client details; four fields are required, the others fill themselves in when
 * constructed.
 */
package com.honeywell.hch.mobilesubphone.data

import android.os.Build
import util.DeviceIdProvider

data class UpdateClientInfoRequest(
        val appVersion: String,
        val osLanguage: String,
        val phoneBrand: String,
        val pushToken: String,
        val phoneUUID: String? = DeviceIdProvider.getDeviceId(),
        val osType: String = "android",
        val osVersion: String = Build.VERSION.SDK_INT.toString(),
        val pushTokenVoip: String? = null
)
