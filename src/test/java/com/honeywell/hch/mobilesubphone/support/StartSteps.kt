package com.honeywell.hch.mobilesubphone.support

import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.tencent.mmkv.MMKV

/** Steps of the start that tests and the start command share, through the app's own stores. */
object StartSteps {
    val commitButtonId: Int get() = R.id.commit_button
    val cancelButtonId: Int get() = R.id.cancel_button

    /** The user agreed on an earlier start. */
    fun agreed() {
        MMKV.initialize(AppDriver.context)
        MMKV.defaultMMKV().encode("AGREE_KEY", true)
    }

    /** An earlier start logged in: the app keeps the phone, the phone's id and the token the cloud issued. */
    fun storeLogin(phone: String, token: String) {
        agreed()
        LoginStore.saveLogin(phone, null, "86", "uuid-$phone")
        auth.TokenStore.setAutoLoginToken(token)
    }

    /** Creates an account in the stand-in cloud, lets it issue a login and stores that as the app would. */
    fun storeIssuedLogin(phone: String): String {
        val cloud = AppDriver.cloud
        if (cloud.accounts.find(phone) == null) cloud.accounts.create(phone, "secret", "Tester")
        val token = cloud.accounts.issueLogin(phone).autoLoginToken
        storeLogin(phone, token)
        return token
    }
}
