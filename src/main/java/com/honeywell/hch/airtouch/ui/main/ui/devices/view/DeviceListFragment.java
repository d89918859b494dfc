/*
 * Shows the devices of one location in a ListView by loading and sorting the device list on a
 * thread pool and handing the result back to the main thread through a Handler. newInstance keeps
 * one static instance and rebinds it to the given location and activity. onCreateView inflates the
 * layout once and starts initData on every call. The mDataIsLoading flag stops a second load from
 * starting while one runs; instead the call is re-posted 100 ms later. A loading dialog appears
 * only if a load takes longer than 500 ms, and event-bus device list messages and
 * refreshAllDeviceFragment trigger the same reload.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.library.threadpool.IThreadPoolManager;
import com.honeywell.hch.airtouch.library.threadpool.ThreadPoolHelper;
import com.honeywell.hch.airtouch.library.threadpool.ThreadTaskObject;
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
import com.honeywell.hch.airtouch.ui.main.ui.devices.adapter.DeviceAdapter;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.common.device.model.UnsupportedDevice;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.update.UpdateChecker;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that lists the devices of a location.
 */
public class DeviceListFragment extends BaseRequestFragment implements DeviceAdapter.OnItemClickListener, PermissionListener {
    /**
     * Message codes handled by mHandler on the thread that owns its looper: retry a deferred load,
     * show the loading dialog, and bind freshly loaded data.
     */
    private static final int MSG_START_LOAD_DATA = 1000;
    private static final int MSG_SHOW_LOADING_DIALOG = 1001;
    private static final int MSG_DATA_LOADED = 1002;
    /**
     * Delay in milliseconds before the loading dialog is shown; a load that reports back sooner
     * removes the pending message, so no dialog appears.
     */
    private static final int TIME_DELAY = 500;
    /**
     * Single shared instance returned by newInstance; onDestroy clears it only while it still
     * points at the fragment being destroyed.
     */
    private static DeviceListFragment mFragment;

    private DeviceAdapter mDeviceAdapter;
    /**
     * Replaced by the background task with the location's list and read by the adapter on the main
     * thread; copy-on-write lets readers iterate a snapshot while the list is cleared and
     * refilled.
     */
    private CopyOnWriteArrayList<Device> mDeviceListData;
    private LocationData mUserLocationData;
    protected int mLocationId = 0;
    private ListView mDeviceListView;
    private RelativeLayout mNoDeviceRl;
    private IThreadPoolManager mThreadPoolManager;

    protected LoadingProgressDialog mProgressDialog;
    protected AlertDialog mMessageBoxDialog;
    private boolean isPermerssion = false;

    private View mDeviceCellView = null;
    /**
     * Set inside synchronized initData when a load starts and cleared in onDataLoaded after the
     * view is bound.
     */
    protected boolean mDataIsLoading = false;

    /**
     * Both branches call initUserLocation, so the caller always gets the same fragment with its
     * location and activity replaced; nothing reloads until onCreateView or
     * refreshAllDeviceFragment runs.
     */
    public static DeviceListFragment newInstance(LocationData locationData, Activity parentActivity) {
        if (null == mFragment) {
            Logger.log(LogLevel.INFO, "DeviceListFragment", "newInstance--");
            mFragment = new DeviceListFragment();
            mFragment.initUserLocation(locationData, parentActivity);
        } else {
            mFragment.initUserLocation(locationData, parentActivity);
        }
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
        // Paired with the unregister in onDestroy, so handleEvent receives bus messages for the
        // whole life of the fragment.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Only clears the static reference when it still refers to this fragment, leaving any
        // other instance in place.
        if (mFragment == this) {
            mFragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and kept, so a recreated view hierarchy reuses the same
        // widgets; initData still runs on every call.
        if (null == mDeviceCellView) {
            mDeviceCellView = inflater.inflate(R.layout.all_device_device_layout, container, false);
            Logger.log(LogLevel.INFO, "DeviceListFragment", "onCreateView--");
            initView(mDeviceCellView);
        }
        initData();
        return mDeviceCellView;
    }

    private void initView(View view) {
        mNoDeviceRl = (RelativeLayout) view.findViewById(R.id.no_device_layout);
        mDeviceListView = (ListView) view.findViewById(R.id.device_listView);
    }

    /**
     * Synchronized on the fragment so the flag check and set are atomic. Example: a call at 0 ms
     * starts a load; a call at 50 ms finds the flag set, removes any pending retry and posts one
     * for 150 ms. That retry repeats every 100 ms until the first load finishes, so many calls
     * collapse into a single pending reload.
     */
    private synchronized void initData() {
        if (!mDataIsLoading) {
            mDataIsLoading = true;
            Logger.log(LogLevel.ERROR, TAG, "initData");
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_LOADING_DIALOG, TIME_DELAY);

            if (mDeviceAdapter != null) {
                // Tells the list view that the current data is invalid while the background task
                // replaces it.
                mDeviceAdapter.notifyDataSetInvalidated();
            }
            final Random random = new Random();
            final int tag = random.nextInt();
            mThreadPoolManager.addTask(new ThreadTaskObject(tag, new ThreadTaskObject.Operation() {
                @Override
                public void execute() {
                    // Runs on a pool thread; with no location an empty list is used, so
                    // initAllDeviceView shows the no-device layout.
                    if (null != mUserLocationData) {
                        mDeviceListData = mUserLocationData.getDevices();
                        // Sorting rewrites the list that getDevices returned, in place, before the
                        // main thread binds it.
                        sortDataList(mDeviceListData);
                        mLocationId = mUserLocationData.getLocationId();
                    } else {
                        mDeviceListData = new CopyOnWriteArrayList<>();
                    }
                    // Hands control back to mHandler, which cancels the pending dialog, dismisses
                    // any shown one and binds the data.
                    mHandler.sendEmptyMessage(MSG_DATA_LOADED);
                }
            }));
        } else {
            // a load is already running, retry shortly
            mHandler.removeMessages(MSG_START_LOAD_DATA);
            mHandler.sendEmptyMessageDelayed(MSG_START_LOAD_DATA, 100);
        }
    }

    /**
     * Copies into an ArrayList, sorts the copy, then clears and refills the original, so
     * mDeviceListData keeps the same list object. A null list is left alone.
     */
    private void sortDataList(CopyOnWriteArrayList<Device> devieList) {
        Logger.log(LogLevel.ERROR, TAG, "sortDataList");
        if (devieList != null) {
            ArrayList<Device> devices = new ArrayList<>();
            devices.addAll(devieList);

            Collections.sort(devices, new Comparator() {

                @Override
                public int compare(Object object1, Object object2) {
                    return compareDevices((Device) object1, (Device) object2);
                }

                // Orders by type name string first, then by device name ignoring case. Example:
                // types "A" and "B" put every "A" device first; within one type, "kitchen" and
                // "Bedroom" compare as "bedroom" < "kitchen", so Bedroom comes first.
                public int compareDevices(Device object1, Device object2) {
                    int Equal;

                    if (object1.getGetDeviceTypeNameStr().equals(object2.getGetDeviceTypeNameStr())) {
                        Equal = object1.getDeviceInfo().getName().toLowerCase().compareTo(
                                object2.getDeviceInfo().getName().toLowerCase());
                    } else {
                        Equal = object1.getGetDeviceTypeNameStr().compareTo(object2.getGetDeviceTypeNameStr());
                    }

                    return Equal;
                }
            });

            // Writing back into the same list object keeps every holder of that reference,
            // including the adapter, in sorted order.
            devieList.clear();
            devieList.addAll(devices);
        }
        Logger.log(LogLevel.ERROR, TAG, "sortDataList end");
    }

    /**
     * Runs on the main thread from MSG_DATA_LOADED; the flag is cleared only after binding, so
     * initData calls made meanwhile stay deferred.
     */
    private void onDataLoaded() {
        initAllDeviceView();
        mDataIsLoading = false;
    }

    /**
     * Does nothing until onCreateView has found the list view; the first call creates and attaches
     * the adapter, and later calls swap its data.
     */
    private void initAdapter() {
        if (mDeviceListView != null) {
            if (mDeviceAdapter == null) {
                mDeviceAdapter = new DeviceAdapter(getActivity(), mDeviceListData);
                mDeviceListView.setAdapter(mDeviceAdapter);
                mDeviceAdapter.setOnItemClickListener(this);
            } else {
                mDeviceAdapter.notifyDataSetInvalidated();
                mDeviceAdapter.changeData(mDeviceListData);
            }
        }
    }

    /**
     * Only acts while logged in. Primary list types and secondary list types open their list
     * pages; any other type opens the control page named by its control feature. Exceptions are
     * logged and swallowed, so a bad device cannot crash the click handler.
     */
    private void startControlActivity(Device device) {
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
                    Logger.log(LogLevel.ERROR, TAG, "device type:" + device.getDeviceType());
                }
            } catch (Exception e) {
                Logger.log(LogLevel.ERROR, TAG, "exception e = " + e.toString());
            }
        }
    }

    private void showMessageBox() {
        // A new dialog is built only when none exists or the last one is no longer showing, so
        // repeated clicks do not stack dialogs.
        if (null == mMessageBoxDialog || !mMessageBoxDialog.isShowing()) {
            mMessageBoxDialog = MessageBox.showTwoButtonDialog(mParentActivity, null,
                    mParentActivity.getString(com.honeywell.hch.homeplatform.R.string.devices_pop_unsupporteddevicetip), null,
                    mParentActivity.getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null, mParentActivity
                            .getString(com.honeywell.hch.homeplatform.R.string.common_update),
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

    private void starDownLoad(Context context) {
        UpdateChecker.getInstance().checkUpdate();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            // Request code 5 is the one onItemClick uses when an unsupported device is tapped.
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
        // Runtime permission requests exist only from API 23 on; older versions skip the call.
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
     * The no-device layout shows only for a non-null empty list; a null list hides it like a
     * non-empty one.
     */
    private void initAllDeviceView() {
        initAdapter();
        if (mNoDeviceRl != null) {
            if (null != mDeviceListData && mDeviceListData.size() == 0) {
                mNoDeviceRl.setVisibility(View.VISIBLE);
            } else {
                mNoDeviceRl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the location and reloads; if a load is running, initData's retry picks up the new
     * location once the running load ends.
     */
    public void refreshAllDeviceFragment(LocationData locationData) {
        mUserLocationData = locationData;
        initData();
    }

    /**
     * Handles a click on a device item of the list.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, int position) {
        // Items that are not Device instances are ignored.
        Object item = adapterView.getItemAtPosition(position);
        if (item instanceof Device) {
            Device device = (Device) item;
            // Unsupported devices get the update prompt and a permission request with code 5;
            // other devices open only when the host activity is MainActivity.
            if (null != device && device instanceof UnsupportedDevice) {
                showMessageBox();
                mHPlusPermission.requestPermission(5, this);
            } else if (mParentActivity instanceof MainActivity) {
                startControlActivity(device);
            }
        }
    }

    /**
     * Delivered on the main thread; either device list message type starts a reload, and any
     * exception is logged, not thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage eventMessage) {
        if (null != eventMessage) {
            try {
                switch (eventMessage.getType()) {
                    case "v2/api/device/list":
                    case "v2/api/device/listRunStatus":
                        Logger.log(LogLevel.DEBUG, TAG, "Refresh device list");
                        initData();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Logger.log(LogLevel.ERROR, TAG, "exception e = " + e.toString());
            }
        }
    }

    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * the fragment; the pool task's messages are processed there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_LOAD_DATA:
                    initData();
                    break;
                case MSG_SHOW_LOADING_DIALOG:
                    showLoadingDialog();
                    break;
                case MSG_DATA_LOADED:
                    // Removing the delayed dialog message first means a load finishing within 500
                    // ms shows no dialog.
                    mHandler.removeMessages(MSG_SHOW_LOADING_DIALOG);
                    dismissLoadingDialog();
                    onDataLoaded();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    protected void showLoadingDialog() {
        Logger.log(LogLevel.ERROR, TAG, "showLoadingDialog");
        // No dialog is shown when the activity is destroyed or finishing, since a window can no
        // longer be attached.
        if (mParentActivity.isDestroyed() || mParentActivity.isFinishing()) {
        } else {
            // The dialog is created on first use and re-shown afterwards.
            if (null == mProgressDialog) {
                mProgressDialog = LoadingProgressDialog.show(mParentActivity);
            } else {
                mProgressDialog.show();
            }
        }
    }

    protected void dismissLoadingDialog() {
        Logger.log(LogLevel.ERROR, TAG, "dismissLoadingDialog");
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
