/*
 * Builds the safety page's list of sub devices grouped into categories, one per feature code in a
 * fixed filter list, and shows it in an inflated list view. constructSubdevicesData, called by the
 * safety page, creates a fresh category for each code and fills it with the location's devices
 * that carry that code and support arming. It drops empty categories, flags the last item of each
 * remaining one, and passes the result to setData. setData creates the adapter once and afterwards
 * only swaps its data, so one adapter serves the view for its whole life.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.safetyTheme;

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
import java.util.Set;

/**
 * Lists the sub devices grouped by safety feature.
 */
public class SubDeviceView extends RelativeLayout {


    private final int         SHOW_LOG_COUNT = 2;

    private       Context     mContext;

    private       List<String> mLogList = new ArrayList<>();

    private ScrollInnerListView mLv;

    private SubDeviceViewAdapter mEventRecordAdapter;

    private TextView mLookUpBtn;

    private final int THREE = 3;

    private List<SubDeviceCategory> mData;

    /**
     * Feature codes in display order, filled once by initView; categories follow this order.
     */
    private List<Integer> filterList = new ArrayList<>();

    public SubDeviceView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public SubDeviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }


    private void initView() {
        // Filled here from each constructor, so the codes exist before constructSubdevicesData can
        // build categories.
        filterList.add(101);
        filterList.add(102);
        filterList.add(103);
        filterList.add(108);
        filterList.add(109);
        LayoutInflater infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view itself, so the list view is found among its children right
        // after.
        infalter.inflate(R.layout.event_record_layout, this);
        mLv = (ScrollInnerListView) findViewById(R.id.event_record_lv);

    }

    /**
     * The first call creates and attaches the adapter; later calls hand the new list to changeData
     * and keep the same adapter.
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
     * The parameter mData is the location and hides the field of that name. A device counts for a
     * category when its feature list contains the code and it has an arm feature that supports
     * arming; devices with a null or empty feature list are skipped. Example: features [102, 109]
     * with names [p, q] put the device in category 102 named p and category 109 named q.
     */
    public void constructSubdevicesData(LocationData mData) {
        List<Device> mDevicesData = mData.getDevices();
        List<SubDeviceCategory> mDataSmoke = getDeviceFeatureData();
        List<SubDeviceCategory> mDataNull = new ArrayList<>();
        for (SubDeviceCategory category : mDataSmoke) {
            ArrayList<SubDeviceItem> subDevicesItem = new ArrayList<>();
            // If several devices match, the last one decides the category name.
            String name = "";
            for (Device device : mDevicesData) {
                if (device.getDeviceInfo().getmFeature() != null &&
                        !device.getDeviceInfo().getmFeature().isEmpty() &&
                        device.getDeviceInfo().getmFeature().contains(category.getFeature()) &&
                        device.getArmFeature() != null && device
                        .getArmFeature().isArmSupported()) {
                    SubDeviceItem item = new SubDeviceItem();
                    item.setName(device.getDeviceInfo().getName());
                    // Only product class 4 items get status and arm status; others carry just the
                    // name.
                    if (device.getDeviceInfo().getProductClass() == 4) {
                        item.setStatus(device.getiDeviceStatusFeature().getStatus());
                        item.setArmStatus(device.getArmFeature().getArmStatus());
                    }
                    subDevicesItem.add(item);
                    // The name is read at the code's own position, so the feature and feature-name
                    // lists are taken to run in parallel.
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
        // Drops categories without devices, leaving only categories with at least one item.
        if (mDataNull.size() > 0) {
            mDataSmoke.removeAll(mDataNull);
        }
        if (mDataSmoke.size() > 0) {
            for (int i = 0; i < mDataSmoke.size(); i++) {
                // itemCount is at least 1 after the removal above, so the last item, at itemCount
                // - 1, always exists and is flagged.
                int itemCount = mDataSmoke.get(i).getSubDeviceItems().size();
                ((SubDeviceItem) mDataSmoke.get(i).getSubDeviceItems().get(itemCount - 1)).setLastItem(true);
            }
        }
        setData(mDataSmoke);
    }

    /**
     * Adds each given code that is in filterList to the set and skips the others; a code already
     * present stays once, since a Set holds no duplicates.
     */
    private void union(Set<Integer> set, List<Integer> integers){
        for(Integer integer : integers){
            if (filterList.contains(integer))
                set.add(integer);
        }
    }
    /**
     * Returns new empty categories each time, so nothing from a previous refresh remains.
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
