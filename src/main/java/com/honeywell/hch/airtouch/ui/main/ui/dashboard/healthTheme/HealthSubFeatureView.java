/*
 * Builds a list of sub devices grouped into categories, one per feature code in a fixed filter
 * list, and shows it in the list view inflated into this layout. constructSubdevicesData is the
 * entry point: it creates a fresh category for each code and fills it with the location's devices
 * that carry that code and support arming. It then drops empty categories, flags the last item of
 * each remaining one and hands the result to setData. setData builds the adapter on its first call
 * and only swaps its data on later calls, so one adapter serves the view for its whole life.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.healthTheme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.view.ScrollInnerListView;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.SubDeviceViewAdapter;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.SubDeviceCategory;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.SubDeviceItem;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sub devices grouped by health feature.
 */
public class HealthSubFeatureView extends RelativeLayout {


    private final int         SHOW_LOG_COUNT = 2;

    private       Context     mContext;

    private       List<String> mLogList = new ArrayList<>();

    private ScrollInnerListView mLv;

    private SubDeviceViewAdapter mEventRecordAdapter;

    private TextView mLookUpBtn;

    private final int THREE = 3;

    private List<SubDeviceCategory> mData;

    /**
     * Feature codes in display order; categories appear in the order of this list.
     */
    private List<Integer> filterList = new ArrayList<>();

    public HealthSubFeatureView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public HealthSubFeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }


    private void initView() {
        // Filled here, and each constructor calls initView once, so the five codes are present
        // exactly once before constructSubdevicesData can run.
        filterList.add(101);
        filterList.add(102);
        filterList.add(103);
        filterList.add(108);
        filterList.add(109);
        LayoutInflater infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the layout into this view itself, which is why the list view can be found among
        // its own children on the next line.
        infalter.inflate(R.layout.event_record_layout, this);
        mLv = (ScrollInnerListView) findViewById(R.id.event_record_lv);

    }

    /**
     * The first call creates the adapter with the list and attaches it; every later call passes
     * the new list to changeData and keeps the existing adapter.
     */
    private void setData(List<SubDeviceCategory> data) {

        if (mEventRecordAdapter == null) {
            mEventRecordAdapter = new SubDeviceViewAdapter(mContext, data);
            mLv.setAdapter(mEventRecordAdapter);
        } else {
            mEventRecordAdapter.changeData(data);
        }

    }

    /**
     * The parameter mData is the location and hides the field of the same name. A device joins a
     * category only if its feature list contains that category's code and its arm feature exists
     * and supports arming. Example: a device with features [101, 108] and feature names [a, b]
     * joins category 101 named a and category 108 named b.
     */
    public void constructSubdevicesData(LocationData mData) {
        List<Device> mDevicesData = mData.getDevices();
        List<SubDeviceCategory> mDataSmoke = getDeviceFeatureData();
        List<SubDeviceCategory> mDataNull = new ArrayList<>();
        for (SubDeviceCategory category : mDataSmoke) {
            ArrayList<SubDeviceItem> subDevicesItem = new ArrayList<>();
            // When several devices match one code, the category name comes from the last matching
            // device.
            String name = "";
            for (Device device : mDevicesData) {
                if (device.getDeviceInfo().getmFeature() != null &&
                        !device.getDeviceInfo().getmFeature().isEmpty() &&
                        device.getDeviceInfo().getmFeature().contains(category.getFeature()) &&
                        device.getArmFeature() != null && device
                        .getArmFeature().isArmSupported()) {
                    SubDeviceItem item = new SubDeviceItem();
                    item.setName(device.getDeviceInfo().getName());
                    // Status and arm status are set only for product class 4; other items carry
                    // just the name.
                    if (device.getDeviceInfo().getProductClass() == 4) {
                        item.setStatus(device.getiDeviceStatusFeature().getStatus());
                        item.setArmStatus(device.getArmFeature().getArmStatus());
                    }
                    subDevicesItem.add(item);
                    // The feature name sits at the same position in the feature-name list as the
                    // code in the feature list.
                    int index = device.getDeviceInfo().getmFeature().indexOf(category.getFeature());
                    name = (String) device.getDeviceInfo().getmFeatureName().get(index);
                }
            }
            if (subDevicesItem.size() > 0) {
                category.setSubDeviceItems(subDevicesItem);
                category.setName(name);
            } else {
                mDataNull.add(category);
            }
        }
        // Categories with no matching device are removed here, so every category left holds at
        // least one item.
        if (mDataNull.size() > 0) {
            mDataSmoke.removeAll(mDataNull);
        }
        if (mDataSmoke.size() > 0) {
            // itemCount is at least 1 because empty categories were removed above, so itemCount -
            // 1 is always a valid index of the last item.
            for (int i = 0; i < mDataSmoke.size(); i++) {
                int itemCount = mDataSmoke.get(i).getSubDeviceItems().size();
                ((SubDeviceItem) mDataSmoke.get(i).getSubDeviceItems().get(itemCount - 1)).setLastItem(true);
            }
        }
        setData(mDataSmoke);
    }

    /**
     * Builds new empty categories on every call, so no items or names carry over from an earlier
     * refresh.
     */
    private List<SubDeviceCategory> getDeviceFeatureData(){
        List<SubDeviceCategory> categories = new ArrayList<>();
        for(Integer integer : filterList){
            SubDeviceCategory category = new SubDeviceCategory();
            category.setFeature(integer);
            categories.add(category);
        }
        return categories;
    }
}
