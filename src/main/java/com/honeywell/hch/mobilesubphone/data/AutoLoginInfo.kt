/*
 * Holds the client details for an auto-login request. phoneUUID is read from LoginStore and
 * osVersion from the SDK level each time an instance is created.
 */
package com.honeywell.hch.mobilesubphone.data

import android.os.Build

import com.honeywell.hch.mobilesubphone.model.LoginStore

class AutoLoginInfo {
    var phoneUUID = LoginStore.getLoginUuid()
    var osType: String = "android"
    var pushToken = ""
    var pushTokenVoip = ""
    var osVersion = Build.VERSION.SDK_INT.toString()

    //当前版本的版本号
    var appVersion = "3.4.9"
    var osLanguage = "zh_cn"
    var phoneBrand: String? = null
}
