package com.honeywell.hch.homeplatform.update;

import com.honeywell.hch.mobilesubphone.data.VersionResponse;
import com.honeywell.hch.mobilesubphone.net.RequestClient;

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
}
