/*
 * Carries OS and app details, with OS type and SDK level set at construction; each lateinit field
 * throws if read before it is assigned.
 */
package com.honeywell.hch.mobilesubphone.data

import android.os.Build

class datainfo {
    var osType: String = "android"
    var osVersion: String = Build.VERSION.SDK_INT.toString()
    lateinit var appVersion: String
    lateinit var osLanguage: String
    lateinit var phoneBrand: String
    lateinit var phoneUUID: String
    lateinit var pushToken: String
    lateinit var pushTokenVoip: String
}
