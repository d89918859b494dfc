package com.honeywell.hch.homeplatform.update;

import android.content.Intent;
import android.net.Uri;

import com.honeywell.hch.mobilesubphone.data.VersionResponse;
import com.honeywell.hch.mobilesubphone.net.RequestClient;

import appinit.AppHolder;
import io.reactivex.schedulers.Schedulers;
import util.Logger;

/**
 * Asks the cloud for the current release's version information (the same request as the app's
 * start-up check) and keeps the answer. autoCheck tells whether the check was started by the
 * system rather than by the user.
 */
public class UpdateChecker {
    private static final String TAG = "UpdateChecker";
    private static final UpdateChecker INSTANCE = new UpdateChecker();

    private volatile boolean mAutoCheck;
    private volatile VersionResponse mVersionInfo;

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public void setAutoCheck(boolean autoCheck) {
        mAutoCheck = autoCheck;
    }

    /**
     * The version information of the last check (null before one answered).
     */
    public VersionResponse getVersionInfo() {
        return mVersionInfo;
    }

    public void checkUpdate() {
        final boolean auto = mAutoCheck;
        RequestClient.getInstance().getService().getVersion().subscribeOn(Schedulers.io()).subscribe(
                version -> mVersionInfo = version,
                e -> Logger.log(Logger.LogLevel.ERROR, TAG, (auto ? "auto check: " : "check: ") + e));
    }

    /**
     * Opens the last check's download address of the new version in the browser; nothing before a
     * check has answered with one.
     */
    public void startDownload() {
        VersionResponse version = mVersionInfo;
        if (version != null && version.getAppURL() != null && !version.getAppURL().isEmpty()) {
            AppHolder.application.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getAppURL()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
