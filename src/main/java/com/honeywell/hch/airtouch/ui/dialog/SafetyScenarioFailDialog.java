/*
 * Shows which devices of a location failed a safety scenario, in a dialog over a bare activity.
 * The location id comes from the intent in onCreate or onNewIntent. dealWithIntent looks up the
 * location and its failure list and finishes the activity when either is missing. onResume waits
 * 300 ms, then rebuilds the dialog from the stored failure list, matching the failed device ids to
 * the location's devices, and caps the list height. The confirm button dismisses the dialog and
 * closes the activity, and onDestroy dismisses any dialog still showing.
 */
package com.honeywell.hch.airtouch.ui.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.FailDeviceListAdapter;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.scenario.control.response.model.DeviceFailList;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

public class SafetyScenarioFailDialog extends DialogBaseActivity {

    public static final String LOCATION_ID = "location_id";
    public static final String DEVICE_NAME_LIST = "device_name_list";

    /**
     * Height cap for the list, in dp.
     */
    private static final int MAX_HEIGHT = 146;
    private AlertDialog mAlertDialog;
    protected FailDeviceListAdapter mControlFailAdapter;
    protected ListView mControlFailDeviceListView;
    private Button mConfirmButton;
    protected DeviceFailList mDeviceFailList;
    private int mLocationId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verion_reminder);
        // A missing extra becomes 0, which is looked up like any other id.
        mLocationId = getIntent().getIntExtra(LOCATION_ID, 0);
        dealWithIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log(Logger.LogLevel.INFO, TAG, "onNewIntent");
        // A new intent replaces the location; the dialog is rebuilt in the onResume that follows.
        mLocationId = intent.getIntExtra(LOCATION_ID, 0);
        dealWithIntent();
    }

    private void dealWithIntent() {
        LocationData locationData = DeviceManager.getInstance().getLocationById(mLocationId);
        if (locationData != null) {
            mDeviceFailList = locationData.getDeviceFailList();
            // Without a failure list there is nothing to show, so the activity closes instead of
            // showing an empty dialog.
            if (mDeviceFailList == null) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 300 ms delay lets the activity window attach before the dialog is shown on it.
        findViewById(R.id.parent_id).postDelayed(new Runnable() {
            @Override
            public void run() {
                showFailDialog();
                setHomeNameListViewHeight();
            }
        }, 300);
    }

    private void showFailDialog() {
        // Dismisses the previous dialog so repeated resumes do not stack dialogs.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.show();
        mAlertDialog.getWindow().setContentView(R.layout.dialog_home_scenario_fail);
        mConfirmButton = (Button) mAlertDialog.findViewById(R.id.dialog_confirm_button);
        mControlFailDeviceListView = (ListView) mAlertDialog.findViewById(R.id.control_scenario_listView);
        mControlFailAdapter = new FailDeviceListAdapter(this, constructHomeList());
        mControlFailDeviceListView.setAdapter(mControlFailAdapter);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
                finish();
                overridePendingTransition(R.anim.activity_zoomout, R.anim.activity_zoomin);
            }
        });
        // Only the confirm button closes the dialog.
        mAlertDialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }


    /**
     * Limits the list height to MAX_HEIGHT dp when its content is taller.
     */
    private void setHomeNameListViewHeight() {
        // Lists shorter than the cap keep their layout height. Taller ones are set to exactly
        // MAX_HEIGHT dp and scroll.
        if (mControlFailAdapter.getTotalHeight() >= DensityUtil.dpToPx(MAX_HEIGHT)) {
            // New params replace the old ones, so the rule keeping the list below the title is
            // added again.
            RelativeLayout.LayoutParams listViewLp = new RelativeLayout.LayoutParams(mControlFailDeviceListView.getLayoutParams());
            listViewLp.height = DensityUtil.dpToPx(MAX_HEIGHT);
            listViewLp.addRule(RelativeLayout.BELOW, R.id.dialog_title);
            mControlFailDeviceListView.setLayoutParams(listViewLp);
        }
    }

    /**
     * Keeps the order of the failure list and takes the first device whose id matches; ids with no
     * matching device are skipped. Example: failed ids [3, 7] and devices with ids 7, 3, 5 give
     * [device 3, device 7].
     */
    private List<Device> constructHomeList() {
        List<Device> deviceList = new ArrayList<>();
        // The location is looked up again here; this assumes it still exists, as dealWithIntent
        // checked.
        List<Device> allDeviceList = DeviceManager.getInstance().getLocationById(mLocationId).getDevices();

        for (int id : mDeviceFailList.getDeviceId()) {
            for (Device device : allDeviceList) {
                if (device.getDeviceInfo().getDeviceID() == id) {
                    deviceList.add(device);
                    break;
                }
            }
        }
        return deviceList;
    }
}
