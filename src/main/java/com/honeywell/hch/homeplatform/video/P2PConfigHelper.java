package com.honeywell.hch.homeplatform.video;

import android.content.Context;

import com.honeywell.hch.mobilesubphone.model.LoginStore;

/**
 * What the P2P library starts with: this phone's id, the one the app logs in to the cloud with
 * (the library answers with the P2P UUID the phone is reached under).
 */
public class P2PConfigHelper {

    public static String getInitConfig(Context context) {
        return LoginStore.Companion.getLoginUuid();
    }
}
