/*
 * Runs the try-demo version of the main screen on top of MainBaseActivity, taking its locations
 * from DeviceManager's demo location list. onCreate starts TryDemoManager, builds the views and
 * presenter, and then selects the default demo location. Each location change ends in
 * refreshCurrentLocation, which updates the title, the home fragments and the all-device page
 * before calling setShowComponent. Several IMainView callbacks are left empty because the demo has
 * nothing to do for them. finish resets TryDemoManager and, when the activity was opened from
 * StartActivity, returns there.
 */
package com.honeywell.hch.airtouch.ui.trydemo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import util.Logger;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.common.ui.view.BottomIconViewItem;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.main.manager.common.MainPresenter;
import com.honeywell.hch.airtouch.ui.main.ui.common.MainBaseActivity;
import com.honeywell.hch.airtouch.ui.main.ui.common.interfacefile.IMainView;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.safetyTheme.SafetyPageFragment;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.HomeFragment;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.NewHomeFragment;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.EventsAndMessagesActivity;
import com.honeywell.hch.airtouch.ui.main.ui.title.view.DashboardTitleView;
import com.honeywell.hch.airtouch.ui.splash.StartActivity;
import com.honeywell.hch.airtouch.ui.trydemo.manager.TryDemoManager;
import com.honeywell.hch.airtouch.ui.weather.WeatherActivity;
import com.honeywell.hch.homeplatform.R;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.weather.WeatherInfo;
import com.honeywell.hch.homeplatform.http.webservice.UserDataCache;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the try demo main class
 * so it can reuse the MainBaseActivity
 */

public class TryDemoMainActivity extends MainBaseActivity implements IMainView {
    private final int PAGELIMIT = 4;

    /**
     * Set from the from_start_activity intent extra in onCreate, and read by finish to decide
     * whether to reopen StartActivity.
     */
    private boolean isFromStartActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both branches of the conditional yield null, so the base activity never receives a saved
        // state to restore.
        super.onCreate(savedInstanceState != null ? null : savedInstanceState);
        // Demo mode is started before any view is built; the reset in finish is its counterpart.
        TryDemoManager.getInstance().start();
        initView();
        initDashBoardTitleListener();
        initBottomNavigateView();
        initDashBoardView();
        initListener();

        // The extra defaults to false, so a launch without it closes without reopening
        // StartActivity.
        isFromStartActivity = getIntent().getBooleanExtra("from_start_activity", false);
    }

    @Override
    protected void initBottomNavigateView() {
        // set BottomNavigationView icon button
        List<BottomIconViewItem> iconButtons = new ArrayList<BottomIconViewItem>();
        // add the dashboard icon
        if (!AppConfig.isDashboardHidden()) {
            // The click only acts when another tab is current, so tapping the active dashboard tab
            // does not repeat the refresh.
            iconButtons.add(mBottomNavigationView.addBottomViewItem(R.drawable.dashboard_active, R.drawable.dashboard_inactive, getString(R.string.common_dashboard), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mCurrentTab != 0) {
                        mCurrentTab = 0;
                        mBottomNavigationView.setItemClick(getString(R.string.common_dashboard));
                        setShowComponent();
                    }
                }
            }));
        }

        // add the device icon
        iconButtons.add(mBottomNavigationView.addBottomViewItem(R.drawable.devices_active, R.drawable.devices_inactive, getString(R.string.common_device), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device tab is added unconditionally, so the bar ends up with either one tab
                // (device) or two (dashboard, device).
                goToAllDeviceFragment(false);
            }
        }));
        //add to view
        mBottomNavigationView.addBtnToNavigationView(iconButtons);
    }

    @Override
    protected void initView() {
        super.initView();

        // create the main presenter
        mMainPresenter = new MainPresenter(this, this);
    }

    private void initDashBoardView() {
        // isNoLocation is always false in this class, so the default demo location is always shown
        // at startup.
        if (!isNoLocation()) {
            showDefaultLocation();
        }
    }

    private void showDefaultLocation() {
        // The same position goes to the title view and to getLocationAt over the demo locations,
        // which keeps the title and the shown data in step.
        int currentPosition = DeviceManager.getDefaultLocationPosition();
        mDashboardTitleView.setCurrentPosition(currentPosition);
        mCurrentDashboardLocationData = DeviceManager.getLocationAt(currentPosition, DeviceManager.getInstance().getDemoLocations());
        refreshCurrentLocation();
        refreshWeatherTitle();
    }

    @Override
    public void locationChangeView(boolean isUpdateDefaultLocation) {

        // If the presenter no longer finds the shown location, fall back to the default one;
        // otherwise redraw the current one. The else branch is not reached while isNoLocation
        // returns false.
        if (!isNoLocation()) {
            if (!mMainPresenter.isLocationExist(mCurrentDashboardLocationData)) {
                showDefaultLocation();
            } else {
                refreshCurrentLocation();
            }
        } else {
            mCurrentDashboardLocationData = null;
            setShowComponent();
        }
    }

    private void initDashBoardTitleListener() {
        mDashboardTitleView.setmClickRightIconEvent(new DashboardTitleView.ClickRightIconEvent() {
            @Override
            public void clickEvent() {
                clickMessageButton();
            }
        });

        mDashboardTitleView.setClickTitleEvent(new DashboardTitleView.ClickTitleEvent() {

            @Override
            public void clickEvent(int position) {
                // Title clicks resolve their position against the demo location list.
                LocationData newLocation = DeviceManager.getLocationAt(position, DeviceManager.getInstance().getDemoLocations());
                goToSpecifyLocation(newLocation, position);
            }
        }, true);
    }

    private void clickMessageButton() {
        startIntent(EventsAndMessagesActivity.class);
    }

    @Override
    public void dealWithPushNotify() {
    }

    @Override
    public void goToSpecifyLocation(LocationData locationData, int position) {
        // Ignores null and a re-selection of the location already shown (same id).
        // mCurrentDashboardLocationData must be non-null here because its id is read.
        if (locationData != null && locationData.getLocationId() != mCurrentDashboardLocationData.getLocationId()) {
            mDashboardTitleView.setCurrentPosition(position);
            mCurrentDashboardLocationData = locationData;
            refreshCurrentLocation();
            refreshWeatherTitle();
        }
    }


    private void refreshCurrentLocation() {

        if (mCurrentDashboardLocationData != null) {
            mDashboardTitleView.setHomeName(mCurrentDashboardLocationData.getName());

            // The home fragments are refreshed or created only when the location has devices; with
            // an empty device list they keep their previous content.
            if (!mCurrentDashboardLocationData.getDevices().isEmpty()) {
                resetViewAdapter();
            }

            // refresh all device page
            if (mAllDeviceFrameLayout != null) {
                mAllDeviceFrameLayout.setAllDeviceView(mCurrentDashboardLocationData);
            }
        }
        // Runs even when there is no current location, so component visibility is always
        // re-evaluated after a change.
        setShowComponent();
    }

    //Initial Listener
    private void initListener() {

        mNodeviceIv3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PageNavigator.getInstance().navigate("enroll-choice-mode", null, true);
                // The flag is set after the navigation request to the enroll-choice-mode page.
                EnrollBaseActivity.mAliveFlag = 1;
            }

        });
        mDashboardTitleView.setmClickLeftIconEvent(new DashboardTitleView.ClickLeftIconEvent() {

            @Override
            public void clickEvent() {
                // With no current location there is no city to show weather for, so the click is
                // ignored.
                if (mCurrentDashboardLocationData == null) {
                    return;
                }
                // WeatherActivity receives the city name, location name, background list and
                // location id under the string keys below.
                Intent intent = new Intent(mContext, WeatherActivity.class);
                intent.putExtra("city_name", mCurrentDashboardLocationData.getCityName());

                String name = mCurrentDashboardLocationData.getName();
                intent.putExtra("location_name", name);

                intent.putStringArrayListExtra("city_background_list", mCurrentDashboardLocationData.getBackgroundList());
                intent.putExtra("location_id", mCurrentDashboardLocationData.getLocationId());
                startActivity(intent);
                overridePendingTransition(com.honeywell.hch.mobilesubphone.R.anim.in_from_right, com.honeywell.hch.mobilesubphone.R.anim.out_to_left);
            }
        });
    }

    @Override
    public void setMeNewVersionLayout() {
    }

    @Override
    public void refreshWeatherTitle() {

        Logger.log(Logger.LogLevel.INFO, "MainBaseActivity", "refreshWeatherTitle--- mCurrentDashboardLocationData: " + mCurrentDashboardLocationData);
        if (mCurrentDashboardLocationData != null) {
            // Weather is looked up by city name, so locations in the same city share one entry.
            // The cast on the next line requires mHomeFragment to be a NewHomeFragment.
            WeatherInfo weatherInfo = (WeatherInfo) UserDataCache.getInstance().getWeatherMap().get(mCurrentDashboardLocationData.getCityName());
            ((NewHomeFragment) mHomeFragment).refreshWeatherTile(weatherInfo);
        }
    }

    @Override
    public void refreshDashBoardTitle() {

    }

    @Override
    public void forceLogOut(Bundle data) {
    }

    @Override
    public void disMissDialog() {
    }

    @Override
    public void showUnreadMessage() {
    }

    @Override
    public void onDestroy() {
        // The presenter is released and set to null before the base teardown runs.
        mMainPresenter.release();
        mMainPresenter = null;
        super.onDestroy();
    }

    @Override
    public boolean isNoLocation() {
        // Fixed to false, so every isNoLocation check in this class takes the has-location path.
        return false;
    }

    private void resetViewAdapter() {
        // With an adapter, only the first fragment that is a SafetyPageFragment or a HomeFragment
        // is refreshed, and the loop stops there. Without an adapter, a HomeFragment is created
        // for the current location and initDotButton is called with 0.
        if (mMainPageAdapter != null) {
            List<BaseRequestFragment> fragmentList = mMainPageAdapter.getHomeFragments();

            if (!fragmentList.isEmpty()) {
                for (BaseRequestFragment fragment : fragmentList) {
                    if (fragment instanceof SafetyPageFragment) {
                        ((SafetyPageFragment) fragment).refreshData(mCurrentDashboardLocationData);
                        break;
                    } else if (fragment instanceof HomeFragment) {
                        ((HomeFragment) fragment).refreshData(mCurrentDashboardLocationData, this);
                        break;
                    }
                }
            }
        } else {
            mHomeFragment = HomeFragment.newInstance(mCurrentDashboardLocationData, this);
            initDotButton(0);
        }
    }

    @Override
    public void finish() {
        // Only a launch from StartActivity returns there, flagged with from_another_activity; the
        // slide animation is applied right after startActivity.
        if (isFromStartActivity) {
            Intent loginIntent = new Intent();
            loginIntent.setClass(this, StartActivity.class);
            loginIntent.putExtra("from_another_activity", true);
            startActivity(loginIntent);
            overridePendingTransition(com.honeywell.hch.mobilesubphone.R.anim.in_from_right, com.honeywell.hch.mobilesubphone.R.anim.out_to_left);
        }
        // Demo state is reset on every finish, whether or not StartActivity is reopened.
        TryDemoManager.getInstance().reset();
        super.finish();
    }
}
