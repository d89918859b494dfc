/*
 * A fragment shown for a home with no devices. It takes the location data and host activity
 * through newInstance, inflates its layout once and caches it, and on every onCreateView shows one
 * of two panels based on the location's authorized type.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.library.util.StatusBarUtil;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.mobilesubphone.R;

/**
 * <p>
 * 无设备视图
 */

public class NoDeviceInHomeFragment extends BaseRequestFragment {

    //房间与设备信息
    private LocationData mUserLocationData;

    private View mHomeCellView = null;

    private RelativeLayout mNoDeviceRl;
    private RelativeLayout mAuthPartRl;


    /**
     * The data and activity are held in plain fields before the fragment is attached; onCreateView
     * reads both.
     */
    public static NoDeviceInHomeFragment newInstance(LocationData userLocationData, Activity activity) {
        NoDeviceInHomeFragment noDeviceInHomeFragment = new NoDeviceInHomeFragment();
        noDeviceInHomeFragment.initUserLocation(userLocationData, activity);
        return noDeviceInHomeFragment;
    }

    private void initUserLocation(LocationData userLocationData, Activity activity) {
        // mParentActivity is a field inherited from BaseRequestFragment; the status bar padding in
        // onCreateView needs it.
        mParentActivity = activity;
        mUserLocationData = userLocationData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built only once and the same instance is returned later. initData still runs
        // on every call, so panel visibility is refreshed each time.
        if (mHomeCellView == null) {
            mHomeCellView = inflater.inflate(R.layout.fragment_no_device_in_home, container, false);
            StatusBarUtil.applyStatusBarPadding(mHomeCellView.findViewById(R.id.actionbar_tile_bg), mParentActivity);

            //初始化View
            initView();
        }

        //初始化数据
        initData();

        return mHomeCellView;
    }

    private void initView() {
        mNoDeviceRl = (RelativeLayout) mHomeCellView.findViewById(R.id.no_home_device_rl);
        mAuthPartRl = (RelativeLayout) mHomeCellView.findViewById(R.id.auth_part_layout);
    }

    /**
     * Type 1 shows the no-device panel and hides the auth panel, and type 3 does the reverse. Any
     * other type, or null location data, leaves visibility as it already was. getAuthorityInfo()
     * must not return null here.
     */
    private void initData() {

        if (mUserLocationData != null) {
            if (mUserLocationData.getAuthorityInfo().getmAuthorizedType() == 1) {
                mNoDeviceRl.setVisibility(View.VISIBLE);
                mAuthPartRl.setVisibility(View.GONE);
            } else if (mUserLocationData.getAuthorityInfo().getmAuthorizedType() == 3) {
                mNoDeviceRl.setVisibility(View.GONE);
                mAuthPartRl.setVisibility(View.VISIBLE);
            }
        }

    }


}
