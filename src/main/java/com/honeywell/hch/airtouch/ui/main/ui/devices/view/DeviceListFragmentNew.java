/*
 * Shows the devices of one location in a RecyclerView, reading the list the LocationData already
 * holds instead of loading it itself. The view is always in one of three states: loading spinner,
 * device list, or no-device layout. initData picks the state from whether a location is set and
 * whether its data is loaded. The list is refreshed when the fragment becomes visible, when
 * refreshAllDeviceFragment supplies a location while visible and logged in, or when a
 * processing-completed event for this location arrives. Taps route devices to list or control
 * pages, or prompt an update for unsupported ones.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.library.threadpool.IThreadPoolManager;
import com.honeywell.hch.airtouch.library.threadpool.ThreadPoolHelper;
import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.permission.PermissionListener;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.manager.ListNavigator;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity;
import com.honeywell.hch.airtouch.ui.main.ui.devices.adapter.DeviceAdapterNew;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.common.device.model.UnsupportedDevice;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.update.UpdateChecker;
import com.honeywell.hch.mobilesubphone.R;

import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that lists the devices of a location.
 */
public class DeviceListFragmentNew extends BaseRequestFragment implements PermissionListener {
    private static final int MSG_SHOW_LOADING_DIALOG = 1000;
    private static final int MSG_DATA_LOADED = 1001;
    private static final String TAG = "DeviceListFragmentNew";
    private static final int TIME_DELAY = 500;
    private static DeviceListFragmentNew mFragment;

    private DeviceAdapterNew mDeviceAdapter;
    /**
     * Starts as an empty list so the adapter can be created before any location data is read.
     */
    private CopyOnWriteArrayList<Device> mDeviceListData = new CopyOnWriteArrayList<>();
    private LocationData mUserLocationData;
    protected int mLocationId = 0;
    private RecyclerView mDeviceListView;
    private RelativeLayout mNoDeviceRl;
    private IThreadPoolManager mThreadPoolManager;

    protected LoadingProgressDialog mProgressDialog;
    protected AlertDialog mMessageBoxDialog;
    private boolean isPermerssion = false;

    private View mDeviceCellView = null;
    private View mLoadingView;
    protected boolean mDataIsLoading = false;

    /**
     * Each call builds a fresh fragment and overwrites the static reference.
     */
    public static DeviceListFragmentNew newInstance(LocationData locationData, Activity parentActivity) {
        mFragment = new DeviceListFragmentNew();
        mFragment.initUserLocation(locationData, parentActivity);
        return mFragment;
    }

    private void initUserLocation(LocationData locationData, Activity parentActivity) {
        mUserLocationData = locationData;
        mParentActivity = parentActivity;
        mThreadPoolManager = ThreadPoolHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (mFragment == this) {
            mFragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and kept; initAdapter runs before initData because
        // refreshDeviceList calls the adapter directly.
        if(null == mDeviceCellView) {
            mDeviceCellView = inflater.inflate(R.layout.all_device_device_layout_new, container, false);
            Logger.log(LogLevel.INFO, "DeviceListFragment", "onCreateView--");
            initView(mDeviceCellView);
        }
        initAdapter();
        initData();
        return mDeviceCellView;
    }

    /**
     * With no location, shows the empty state. With loaded data, binds it now. Otherwise shows the
     * loading state and waits for the processing-completed event or a later refresh.
     */
    private void initData() {
        if(mUserLocationData == null) {
            stateEmpty();
        }else if(mUserLocationData.isDataLoaded()) {
            onDataLoaded();
        }else {
            stateLoading();
        }
    }

    private void initView(View view) {
        mNoDeviceRl = (RelativeLayout) view.findViewById(R.id.no_device_layout);
        mDeviceListView = (RecyclerView) view.findViewById(R.id.device_listView);
        mLoadingView = view.findViewById(R.id.loading);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists, so nothing is touched until onCreateView has
        // inflated it; only loaded data is bound here.
        if(mDeviceCellView != null && isVisibleToUser) {
            if(AlarmRequestBuilder.isLoggedIn()) {
                if(mUserLocationData != null && mUserLocationData.isDataLoaded()){
                    onDataLoaded();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataHandleCompleted(EventMessage eventMessage) {
        // Every condition must hold: fragment visible, matching event type, same location id,
        // user-visible and logged in. Example: an event for location 12 while location 7 is shown
        // is ignored. With hasChange the list is rebound; without it the existing list is simply
        // shown.
        if (isVisible() && eventMessage.getType().equals("device_list_processing_completed") &&
                mUserLocationData != null && eventMessage.getData().getInt("locationId") == mUserLocationData.getLocationId()
                && getUserVisibleHint() && AlarmRequestBuilder.isLoggedIn()) {
            if(eventMessage.getData().getBoolean("hasChange")) {
                onDataLoaded();
            }else {
                stateCompleted();
            }
        }
    }

    private void onDataLoaded() {
        // Needs a non-null location; each caller checks that before calling.
        mDeviceListData = mUserLocationData.getDevices();
        refreshDeviceList();
    }

    private void initAdapter() {
        if (mDeviceListView != null) {
            // The first call creates and wires the adapter and layout; later calls only hand it
            // the current list.
            if (mDeviceAdapter == null) {
                mDeviceAdapter = new DeviceAdapterNew(getActivity(), mDeviceListData);
                mDeviceListView.setAdapter(mDeviceAdapter);
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
                LinearLayoutManager linearManager = new LinearLayoutManager(getActivity());
                mDeviceAdapter.setOnItemClickListener(device -> {

                    // Unsupported devices get the update prompt and a permission request with code
                    // 5; other devices open only when the host activity is MainActivity.
                    if(null != device && device instanceof UnsupportedDevice) {
                        showMessageBox();
                        mHPlusPermission.requestPermission(5, this);
                    }else if(mParentActivity instanceof MainActivity){
                        startControlActivity(device);
                    }
                });
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        // Items of view type 1 take all 3 spans, a full row; every other item
                        // takes one column.
                        if (mDeviceAdapter.getItemViewType(i) == 1) {
                            return 3;
                        }
                        return 1;
                    }
                });
                mDeviceListView.setLayoutManager(linearManager);
                // pre-fill the pool with view holders of view type 2
                RecyclerView.RecycledViewPool viewpool = mDeviceListView.getRecycledViewPool();
                // The cap of 6 matches the loop count, so none of the prebuilt type-2 holders are
                // dropped from the pool.
                viewpool.setMaxRecycledViews(2, 6);
                for(int i=0; i<6; i++) {
                    viewpool.putRecycledView(mDeviceListView.getAdapter().createViewHolder(mDeviceListView, 2));
                }
            } else {
                mDeviceAdapter.setNewData(mDeviceListData);
            }
        }
    }


    private void startControlActivity(Device device) {
        // Only acts while logged in. Primary list types and secondary list types open their list
        // pages; any other type opens its control page. Exceptions are logged and swallowed.
        if (AlarmRequestBuilder.isLoggedIn()) {
            try {
                if (DeviceTypeUtil.isPrimaryListType(device.getDeviceType())) {
                    ListNavigator.goToPrimaryList(device.getDeviceInfo().getLocationId(), device.getDeviceId(), "");
                } else if (DeviceTypeUtil.isSecondaryListType(device.getDeviceType())) {
                    ListNavigator.goToSecondaryList(device.getDeviceInfo().getLocationId(), device
                            .getDeviceId(), "");
                } else {
                    ListNavigator.openDevicePage(device.getControlFeature().getControlPage(), device.getDeviceInfo().getLocationId(),
                            device.getDeviceId(), "");
                    Logger.log(LogLevel.ERROR, TAG, "device type:" + device.getDeviceType()+"; page: "+device.getControlFeature().getControlPage());
                }
            } catch (Exception e) {
                Logger.log(LogLevel.ERROR, TAG, "open device page failed: " + e);
            }
        }
    }

    private void showMessageBox() {
        // A new dialog is built only when none exists or the last one is closed, so repeated taps
        // do not stack dialogs.
        if(null == mMessageBoxDialog || !mMessageBoxDialog.isShowing()) {
            mMessageBoxDialog = MessageBox.showTwoButtonDialog(mParentActivity, null,
                    mParentActivity.getString(com.honeywell.hch.homeplatform.R.string.devices_pop_unsupporteddevicetip), null,
                    mParentActivity.getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null,
                    mParentActivity.getString(com.honeywell.hch.homeplatform.R.string.common_update),
                    new MessageBox.MyOnClick() {

                        @Override
                        public void onClick(View v) {
                            // The update button starts an update check and then closes the dialog.
                            starDownLoad(mParentActivity);
                            mMessageBoxDialog.dismiss();
                        }
                    }
            );
        }
    }

    private void starDownLoad(Context paramContext) {
        UpdateChecker.getInstance().checkUpdate();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            // Request code 5 is the one the item click listener uses for unsupported devices.
            case 5:
                isPermerssion = true;
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }

    @Override
    public void onPermissionNotGranted(String[] manifestPermission, int requestCode) {
        // Runtime permission requests exist only from API 23 on.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(manifestPermission, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:
                isPermerssion = mHPlusPermission.isAllGranted(grantResults);
                break;
        }
    }

    /**
     * A null or empty list ends in the empty state; anything else shows the list.
     */
    private void refreshDeviceList() {
        mDeviceAdapter.setNewData(mDeviceListData);
        if(mDeviceListData != null && mDeviceListData.size() != 0) {
            stateCompleted();
        }else {
            stateEmpty();
        }
    }

    public void refreshAllDeviceFragment(LocationData locationData) {
        // The new location is always stored, but the page redraws only when visible and logged in;
        // otherwise setUserVisibleHint binds it once the page is shown.
        mUserLocationData = locationData;
        if(isVisible() && AlarmRequestBuilder.isLoggedIn()) {
            Logger.log("DeviceList", "sync data completed, refresh page", null);
            initData();
        }else {
            Logger.log("DeviceList", "sync data  not completed, don't refresh page", null);
        }
    }

    /**
     * Each state method makes exactly one of the three views visible and hides the other two; all
     * three need the views found by initView.
     */
    private void stateLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
        mDeviceListView.setVisibility(View.GONE);
        mNoDeviceRl.setVisibility(View.GONE);
    }

    private void stateCompleted() {
        mDeviceListView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mNoDeviceRl.setVisibility(View.GONE);
    }

    private void stateEmpty() {
        mLoadingView.setVisibility(View.GONE);
        mDeviceListView.setVisibility(View.GONE);
        mNoDeviceRl.setVisibility(View.VISIBLE);
    }
}
