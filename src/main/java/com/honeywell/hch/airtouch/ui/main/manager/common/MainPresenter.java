package com.honeywell.hch.airtouch.ui.main.manager.common;

import android.content.Context;

import com.honeywell.hch.airtouch.ui.main.ui.common.interfacefile.IMainView;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

/**
 * The main screen's presenter: whether the home it shows is still one of the user's homes.
 */
public class MainPresenter {
    private Context mContext;
    private IMainView mMainView;

    public MainPresenter(Context context, IMainView mainView) {
        mContext = context;
        mMainView = mainView;
    }

    /**
     * True while the cache still holds a home with location's id.
     */
    public boolean isLocationExist(LocationData location) {
        return location != null && DeviceManager.getInstance().getLocationById(location.getLocationId()) != null;
    }

    public void release() {
        mContext = null;
        mMainView = null;
    }
}
