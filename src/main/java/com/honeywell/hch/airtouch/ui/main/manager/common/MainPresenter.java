package com.honeywell.hch.airtouch.ui.main.manager.common;

import android.content.Context;

import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.manager.LoadStateManager;
import com.honeywell.hch.airtouch.ui.main.ui.common.interfacefile.IMainView;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen's presenter: whether the home it shows is still one of the user's homes, and
 * the screen told when the user's data changed (its homes redrawn) or all homes are loaded (the
 * loading dialog closed).
 */
public class MainPresenter {
    private Context mContext;
    private IMainView mMainView;

    public MainPresenter(Context context, IMainView mainView) {
        mContext = context;
        mMainView = mainView;
        EventBusHelper.register(this);
    }

    /**
     * True while the cache still holds a home with location's id.
     */
    public boolean isLocationExist(LocationData location) {
        return location != null && DeviceManager.getInstance().getLocationById(location.getLocationId()) != null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (mMainView == null) {
            return;
        }
        if ("refresh_data_success_type".equals(event.getType())) {
            mMainView.locationChangeView(false);
            mMainView.disMissDialog();
        } else if ("device_list_processing_completed".equals(event.getType()) && LoadStateManager.isLoaded()) {
            mMainView.disMissDialog();
        }
    }

    public void release() {
        EventBusHelper.unregister(this);
        mContext = null;
        mMainView = null;
    }
}
