/*
 * Hosts a two-page swipe view, with a room list at index 0 and a device list at index 1, under a
 * title bar and an in-page panel for choosing whether to add a room or a device. setAllDeviceView
 * must run first, with a context that is a BaseFragmentActivity: it builds both fragments and the
 * adapter once, and later calls only refresh them. The current page index lives in mCurrentIndex,
 * and the pager callbacks keep it in step with the title tabs. When the location has no rooms,
 * swiping is turned off and the device page is forced.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.app.Activity;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import util.Logger;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseFragmentActivity;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.emotion.ui.view.NoScrollViewPager;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.ThemePageAdapter;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AllDeviceFrameLayout extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * 房间列表索引
     */
    public static final int GROUP_PAGE = 0;
    /**
     * 设备列表索引
     */
    public static final int DEVICE_PAGE = 1;
    /**
     * 默认跳转页索引
     */
    public static final int DEFAULT_PAGE = 0;
    /**
     * Title bar whose tabs call setCurrentIndex back on this layout, and whose tab line follows
     * onPageScrolled.
     */
    private AllDeviceTitleView mAllDeviceTitleView;
    private NoScrollViewPager mAllDeviceViewPager;
    private RoomListFragment mRoomListFragment;
    private DeviceListFragmentNew mDeviceListFragment;
    private List<RoomInfo> mRoomList;
    private ThemePageAdapter mThemePageAdapter;
    private RadioGroup selectRedioGroup;
    private LinearLayout showSelectGroupAndDeviceView;
    private TextView okSelect, cancleSelect;
    private RadioButton radioButtonGroups, radioButtonDevices;
    /**
     * Id of the checked radio button, read by the OK handler; it is -1 when nothing is checked,
     * which leaves the panel open.
     */
    private int radioButtonId;
    private Context mContext;
    /**
     * Page shown by the pager, either GROUP_PAGE or DEVICE_PAGE; it starts at DEFAULT_PAGE.
     */
    private int mCurrentIndex = DEFAULT_PAGE;
    /**
     * True when the location has at least one room; passed on to the title view.
     */
    private boolean hasRoom = false;
    /**
     * Room fragment first, then device fragment, so list positions match GROUP_PAGE and
     * DEVICE_PAGE. Null means setAllDeviceView has not run yet.
     */
    private List<BaseRequestFragment> mDeviceFragmentList;
    /**
     * Last location given to setAllDeviceView or resetViewAdapter; the OK handler also reads it
     * for the room-add locationId.
     */
    private LocationData mUserLocationData;

    /**
     * All Device View构造函数
     *
     * @param context 上下文对象
     */
    public AllDeviceFrameLayout(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * All Device View构造函数
     *
     * @param context 上下文对象
     * @param attrs   attribute集合
     */
    public AllDeviceFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inflates the layout into this view, links the title bar back to it, and registers the
     * handlers of the add-selection panel. Swiping starts enabled, and setAllDeviceView turns it
     * off when there are no rooms.
     */
    private void initView() {
        String infService = Context.LAYOUT_INFLATER_SERVICE;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(infService);

        inflater.inflate(R.layout.all_device_layout, this);

        mAllDeviceTitleView = (AllDeviceTitleView) findViewById(R.id.all_device_title);
        mAllDeviceViewPager = (NoScrollViewPager) findViewById(R.id.all_device_view_pager);
        mAllDeviceViewPager.setCanScroll(true);
        // The title view is created while the layout above is inflated, so it already exists here
        // and can be given the back reference.
        mAllDeviceTitleView.setAllDeviceFrameLayout(this);

        showSelectGroupAndDeviceView = findViewById(R.id.select_group_device_id);


        // This replaces the listener the title view registered on the same view in its own
        // constructor, so tapping the add button opens the in-page selection panel instead of the
        // title view's popup.
        mAllDeviceTitleView.mAddDeviceRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectRedioGroup is assigned further down in initView; this code runs only on a
                // click, after that assignment.
                radioButtonId = selectRedioGroup.getCheckedRadioButtonId();

                showSelectGroupAndDeviceView.setVisibility(View.VISIBLE);
            }
        });


        selectRedioGroup = findViewById(R.id.radioGroups_id);

        selectRedioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Kept so that the OK handler acts on the latest choice.
                radioButtonId = id;
            }

        });

        okSelect = findViewById(R.id.add_group_device_ok);

        okSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A room choice opens room-add with the locationId, and a device choice opens
                // device-info; both then close the panel. Any other id, such as -1 when nothing is
                // checked, keeps the panel visible.
                switch (radioButtonId) {
                    case R.id.radioButton_groups:
                        JSONObject params = new JSONObject();
                        // If mUserLocationData is null, the exception is logged and navigation
                        // still happens with params that lack locationId.
                        try {
                            params.put("locationId", mUserLocationData.getLocationId());
                        } catch (Exception e) {
                            Logger.log(Logger.LogLevel.INFO, "AllDeviceFrameLayout", "createGroups,mUserLocationData:" + mUserLocationData);
                        }
                        PageNavigator.getInstance().navigate("room-add", params, false);
                        hiddenAddDeviceGroupButton();
                        break;

                    case R.id.radioButton_devices:
                        PageNavigator.getInstance().navigate("device-info", null, true);
                        // This is the same flag the title view's popup sets when it opens
                        // device-info.
                        EnrollBaseActivity.mAliveFlag = 1;
                        hiddenAddDeviceGroupButton();
                        break;

                    default:
                        showAddDeviceGroupButton();
                        break;

                }
            }
        });


        cancleSelect = findViewById(R.id.add_group_device_cancle);

        cancleSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenAddDeviceGroupButton();
            }
        });

    }



    private void showAddDeviceGroupButton() {
        showSelectGroupAndDeviceView.setVisibility(View.VISIBLE);
    }

    private void hiddenAddDeviceGroupButton() {
        showSelectGroupAndDeviceView.setVisibility(View.GONE);
    }

    /**
     * 更改房间列表与设备列表的显示。
     *
     * @param deviceList 是否跳转设备列表
     */
    public void showDeviceList(boolean deviceList) {
        // Moves the pager and also sets the title tab directly, rather than waiting for the pager
        // callbacks.
        if (deviceList) {
            setCurrentIndex(DEVICE_PAGE);
            mAllDeviceTitleView.setTabView(DEVICE_PAGE);
        } else {
            setCurrentIndex(GROUP_PAGE);
            mAllDeviceTitleView.setTabView(GROUP_PAGE);
        }
    }

    /**
     * 更新界面
     *
     * @param locationData 家居数据
     */
    public void setAllDeviceView(LocationData locationData) {
        // Null data is accepted: it counts as having no rooms and is passed on to the fragments
        // and the title view unchanged.
        mUserLocationData = locationData;
        if (mUserLocationData != null) {
            mRoomList = mUserLocationData.getRooms();
        } else {
            mRoomList = null;
        }

        // Example: an empty room list gives hasRoom false, jumps to the device page and locks
        // swiping, so the room page cannot be reached by a swipe.
        if (mRoomList != null && mRoomList.size() > 0) {
            hasRoom = true;
            mAllDeviceViewPager.setCanScroll(true);
        } else {
            hasRoom = false;
            setCurrentIndex(DEVICE_PAGE);
            mAllDeviceViewPager.setCanScroll(false);
        }
        // On the first call, both fragments and the adapter are built using casts to Activity and
        // BaseFragmentActivity, which fail for any other context. Later calls keep the same
        // fragments and refresh them with the new data.
        if (mDeviceFragmentList == null) {
            mDeviceFragmentList = new ArrayList<>();
            mRoomListFragment = RoomListFragment.newInstance(mUserLocationData, (Activity) mContext);
            mDeviceFragmentList.add(mRoomListFragment);

            mDeviceListFragment = DeviceListFragmentNew.newInstance(mUserLocationData, (Activity) mContext);
            mDeviceFragmentList.add(mDeviceListFragment);
            mThemePageAdapter = new ThemePageAdapter(((BaseFragmentActivity) mContext).getSupportFragmentManager(), mDeviceFragmentList);
            mAllDeviceViewPager.setAdapter(mThemePageAdapter);
            mAllDeviceViewPager.setOnPageChangeListener(this);
        } else {
            mRoomListFragment.refreshRoomFragment(mUserLocationData);
            mDeviceListFragment.refreshAllDeviceFragment(mUserLocationData);

        }
        // Applied again here because, on the first call, setCurrentIndex may have run before the
        // adapter was set.
        mAllDeviceViewPager.setCurrentItem(mCurrentIndex);
        mAllDeviceTitleView.setTabView(mCurrentIndex);
        mAllDeviceTitleView.setTitleView(hasRoom);
        mAllDeviceTitleView.setUserLocationData(mUserLocationData);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Passes the live offset so that the title's tab line moves with the swipe.
        mAllDeviceTitleView.setPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The bold tab and mCurrentIndex are updated only when the pager settles, so they match
        // the page that ends up shown.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            switch (mAllDeviceViewPager.getCurrentItem()) {
                case GROUP_PAGE:
                    mAllDeviceTitleView.setTabView(GROUP_PAGE);
                    mCurrentIndex = GROUP_PAGE;
                    break;

                case DEVICE_PAGE:
                    mAllDeviceTitleView.setTabView(DEVICE_PAGE);
                    mCurrentIndex = DEVICE_PAGE;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置房间或设备列表的page索引
     *
     * @param index 索引值
     */
    public void setCurrentIndex(int index) {
        // Does not touch the title tab itself: callers such as showDeviceList set it, and
        // onPageScrollStateChanged updates it once the pager settles.
        this.mCurrentIndex = index;
        mAllDeviceViewPager.setCurrentItem(mCurrentIndex);
    }

    /**
     * 刷新页面，根据locationData的数据，刷新房间列表
     *
     * @param locationData 家居数据
     */
    public void resetViewAdapter(LocationData locationData) {
        // A non-null adapter means setAllDeviceView already created the fragments, so a refresh is
        // enough. Otherwise this falls back to the full setup with the given data, or the
        // previously stored data when none is given.
        if (locationData != null && mThemePageAdapter != null) {
            mUserLocationData = locationData;
            mRoomList = mUserLocationData.getRooms();
            // This branch expects getRooms to return a non-null list. With no rooms it forces the
            // device page and locks swiping, as setAllDeviceView does, and the room fragment is
            // refreshed in both cases.
            if (!mRoomList.isEmpty() && mRoomList.size() > 0) {
                hasRoom = true;
                mAllDeviceViewPager.setCanScroll(true);
                mRoomListFragment.refreshRoomFragment(mUserLocationData);
            } else {
                hasRoom = false;
                setCurrentIndex(DEVICE_PAGE);
                mAllDeviceViewPager.setCanScroll(false);
                mRoomListFragment.refreshRoomFragment(mUserLocationData);
            }
            // Unlike setAllDeviceView, this path does not re-apply mCurrentIndex to the pager or
            // the title tab.
            mDeviceListFragment.refreshAllDeviceFragment(mUserLocationData);
            mAllDeviceTitleView.setTitleView(hasRoom);
            mAllDeviceTitleView.setUserLocationData(mUserLocationData);
        } else {
            // Example: resetViewAdapter(null) after setup refreshes both fragments with the stored
            // data through setAllDeviceView, which also re-applies the page index.
            setAllDeviceView(locationData != null ? locationData : mUserLocationData);
        }
    }

}
