/*
 * Safety page fragment for one location, showing its sub devices through SubDeviceView and its
 * latest alarms through SafetyAlarmView. The location comes from newInstance or, after the system
 * recreates the fragment, from the id saved in the arguments. onCreateView inflates and wires the
 * page once, caches the view, and rebuilds the sub-device list on every call; refreshData does the
 * same for a new location. Alarm lists arrive through the event bus, registered at first inflation
 * and unregistered in onDestroy, and are shown only when their location id matches the current
 * location.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.safetyTheme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.eventhistory.ui.EventHistoryActivity;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Safety page showing the sub devices and the latest alarms of a location.
 */
public class SafetyPageFragment extends BaseRequestFragment {



    /**
     * Inflated once and reused, so later onCreateView calls return the same view without
     * inflating, registering or adding listeners again.
     */
    private              View                         mHomeCellView    = null;

    /**
     * Current location; refreshData replaces it, and the event handler and the history click both
     * read its current value.
     */
    private              LocationData                 mUserLocationData;

    private              String                       mCommand         = "";

    /**
     * Dismissed in onDestroy when it has been set.
     */
    private              AlertDialog                  alertDialog;

    private              boolean                      FLAG             = true;

    private              int                          mStartId         = -1;

    private              LinearLayout                 mEventHistoryLayout;

    private              ScrollView                   mHasDeviceLayout;

    private              RelativeLayout                   mNoDeviceLayout;

    private SubDeviceView mSubDeviceView;

    private SafetyAlarmView mSafetyAlarmView;

    private final int     PAGESIZE         = 20;

    private final String TAG = "SafetyPageFragment";

    /**
     * new instance
     */
    public static SafetyPageFragment newInstance(LocationData locationData, Activity context) {
        // Location and activity are kept in fields; the location id also goes into the arguments.
        SafetyPageFragment fragment = new SafetyPageFragment();
        Bundle args = new Bundle();
        args.putInt("location_id", locationData.getLocationId());
        fragment.setArguments(args);
        fragment.initUserLocation(locationData, context);
        return fragment;
    }

    /**
     * Stores the user location data and the parent activity
     */
    private void initUserLocation(LocationData userLocationData, Activity context) {
        mParentActivity = context;
        mUserLocationData = userLocationData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the page finds its location again by the id in its arguments.
        if (mUserLocationData == null && getArguments() != null) {
            // In this path the parent activity is taken from getActivity, since the fields set by
            // newInstance were lost.
            initUserLocation(DeviceManager.getInstance().getLocationById(getArguments().getInt("location_id")), getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates, finds child views, registers for events and sets
        // listeners; every call then refreshes the sub-device list from mUserLocationData.
        if (null == mHomeCellView) {
            mHomeCellView = inflater.inflate(R.layout.fragment_safety_cell, container, false);
            Logger.log(Logger.LogLevel.INFO, TAG, "onCreateView--");
            initView(mHomeCellView);
            initData();
            initLinstener();
        }

        updateFragment();

        return mHomeCellView;
    }

    /**
     * Initialize the view
     */
    private void initView(View view) {
        // Registration runs once per cached view and is undone in onDestroy; handleEvent is the
        // subscribing method.
        EventBusHelper.register(this);
        mEventHistoryLayout = (LinearLayout) view.findViewById(R.id.safety_page_event_history);
        mHasDeviceLayout = (ScrollView) view.findViewById(R.id.safety_page_scrollview);
        mSubDeviceView = (SubDeviceView)view.findViewById(R.id.subdevice_id);
        mSafetyAlarmView = (SafetyAlarmView)view.findViewById(R.id.safety_alarm_view);
    }


    /**
     * Initialize listener
     */
    private void initLinstener() {

        mEventHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mParentActivity, EventHistoryActivity.class);
                // Sends the id of the current location, which refreshData may have
                // replaced.
                intent.putExtra("event_history_parameter", mUserLocationData.getLocationId());
                mParentActivity.startActivity(intent);
                mParentActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

    }

    private void initData() {
        // Scrolls the page back to the top after first inflation.
        mHasDeviceLayout.smoothScrollTo(0, 0);
    }


    @Override
    public void onResume() {
        super.onResume();

        Logger.log(Logger.LogLevel.INFO, TAG, "onResume---");

    }






    /**
     * Read the alarm data from the local, update the data on the main page
     */
    private void refreshAlarmListFromLocal() {

        // Reads the locally stored alarm list JSON for this location, with 1 as the second
        // argument, and parses it with Gson; a null result makes refreshLogList hide the alarm
        // view.
        String json = AlarmRequestBuilder.getAlarmListJson(mUserLocationData.getLocationId(), 1);
        AlarmListResponse response =new Gson().fromJson(json,AlarmListResponse.class);
        this.mSafetyAlarmView.refreshLogList(response);
    }


    private void updateFragment() {
        // Uses mSubDeviceView, so it may run only after onCreateView has found the child views.
        mSubDeviceView.constructSubdevicesData(mUserLocationData);
        return;
    }





    /**
     * Event monitoring
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {
        if (event != null) {
            try {
                Logger.log(Logger.LogLevel.INFO, TAG, "event: " + event.getType());
                int eventInt = -1;
                String action = event.getType();
                // Event types are first mapped to an int code; only get_alarm_type maps to 0, and
                // every other type leaves -1, which the second switch ignores.
                switch (action) {
                    case "get_alarm_type":
                        eventInt = 0;
                        break;

                }
                switch (eventInt) {
                    case 0:
                        // The data must hold an HttpResponse under response_data; a response whose
                        // result is false is ignored.
                        HttpResponse response = (HttpResponse) event.getData().getSerializable("response_data");
                        if (response.isResult()) {
                            Bundle bundle = (Bundle) response.getResponseData();
                            // A bundle without a location id reads as 0.
                            int alarmLocationId = bundle.getInt("alarm_location_id", 0);
                            AlarmListResponse objects = ( AlarmListResponse) bundle.getSerializable("alarm_list");
                            // Alarm lists for any other location are dropped, so only this page's
                            // location refreshes the alarm view.
                            if (alarmLocationId == mUserLocationData.getLocationId()) {
                                mSafetyAlarmView.refreshLogList(objects);
                            }
                        }
                        break;
                }
            } catch (Exception ex) {
                // Any exception in the handler, such as a failed cast or a missing bundle, is
                // logged and not rethrown.
                Logger.log(TAG, "handleEvent", ex);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the destroyed fragment receives no more events.
        EventBusHelper.unregister(this);
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    /**
     * User location data refresh
     */
    public void refreshData(LocationData locationData){
        // Must be called after onCreateView; the new location also becomes the filter for later
        // alarm events and the id sent by the history click.
        mUserLocationData = locationData;
        updateFragment();
    }
}
