/*
 * Shows a grid of the user's frequent devices, or an empty-state panel when there are none. The
 * adapter is built once over an empty list plus two callbacks: one routes a tapped device to a
 * list page or its control page, the other lets the adapter itself switch this view to the empty
 * state. updateHomeFrequentlyDevice is the entry point: it hands the device IDs to the adapter and
 * chooses which of the two panels is visible.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.ui.common.manager.ListNavigator;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.CommonDeviceAdapter;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.model.frequent.FrequentDevices;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

public class HomeCommonDeviceView extends RelativeLayout {

    private Context mContext;
    private GridView mGv;
    private RelativeLayout mNoFrequentDeviceRl;
    private CommonDeviceAdapter mCommonDeviceAdapter;
    /**
     * Given to the adapter at construction; this class never adds to it, so device IDs reach the
     * adapter only through refreshDevices.
     */
    private List<Integer> mHomeDeviceList = new ArrayList<>();

    CommonDeviceAdapter.ItemClickListener itemClickListener = new CommonDeviceAdapter.ItemClickListener() {
        @Override
        public void onDeviceClick(Device device) {
            if (null == device) {
                return;
            }
            // Any exception while navigating is logged, so a device with missing info or
            // control feature does nothing when tapped.
            try {
                // Primary-list types are checked before secondary-list types, so a type matching
                // both opens the primary list; any other device opens its control page with the
                // "all-device" tag.
                if (DeviceTypeUtil.isPrimaryListType(device.getDeviceType())){
                    ListNavigator.goToPrimaryList(device.getDeviceInfo().getLocationId(), device.getDeviceId(), "");
                } else if (DeviceTypeUtil.isSecondaryListType(device.getDeviceType())) {
                    ListNavigator.goToSecondaryList(device.getDeviceInfo().getLocationId(), device.getDeviceId(), "");
                } else {
                    ListNavigator.openDevicePage(device.getControlFeature().getControlPage(), device.getDeviceInfo().getLocationId(), device.getDeviceId(), "all-device");
                }
            } catch (Exception error) {
                Log.e("HomeCommonDeviceView", "Failed to open device " + device.getDeviceId(), error);
            }
        }
    };

    CommonDeviceAdapter.NoDeviceInterface noDeviceInterface = new CommonDeviceAdapter.NoDeviceInterface() {
        @Override
        public void setNoDevice() {
            // Lets the adapter hide the grid on its own, even after ownFrequentDevice has shown
            // it.
            noFrequentDevice();
        }
    };

    public HomeCommonDeviceView(Context context) {
        super(context);
        mContext = context;
        initView();
        // initView must run first since initAdapter sets the adapter on the grid it looks up.
        initAdapter();
    }

    public HomeCommonDeviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initAdapter();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_current_device_view_layout, this);
        mNoFrequentDeviceRl = (RelativeLayout) findViewById(R.id.no_frequent_rl);
        mGv = (GridView) findViewById(R.id.home_current_device_gv);
    }

    private void initAdapter() {
        mCommonDeviceAdapter = new CommonDeviceAdapter(mHomeDeviceList, itemClickListener, noDeviceInterface);
        mGv.setAdapter(mCommonDeviceAdapter);
    }



    public void updateHomeFrequentlyDevice(FrequentDevices  frequentDevices) {
        // Null data, a null ID list and an empty ID list all lead to the empty state without
        // touching the adapter's current devices.
        if (frequentDevices != null && frequentDevices.getDeviceIDs() != null && !frequentDevices.getDeviceIDs().isEmpty()) {
            ownFrequentDevice(frequentDevices);
        } else {
            noFrequentDevice();
        }
    }

    private void ownFrequentDevice(FrequentDevices frequentDevices) {
        // The adapter gets the new IDs before the grid is made visible.
        mCommonDeviceAdapter.refreshDevices(frequentDevices.getDeviceIDs());
        mGv.setVisibility(View.VISIBLE);
        mNoFrequentDeviceRl.setVisibility(View.GONE);
    }

    private void noFrequentDevice() {
        mGv.setVisibility(View.GONE);
        mNoFrequentDeviceRl.setVisibility(View.VISIBLE);
    }

}
