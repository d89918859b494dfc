/*
 * Hosts the main dashboard and keeps track of which location it shows. The position is in
 * currentPosition and the data in mCurrentDashboardLocationData. onCreate builds the presenter
 * before the base class is created, then registers a connectivity receiver, sets up views and
 * listeners, shows the default location, and starts the web-socket and guard services. Location
 * changes arrive through locationChangeView and title clicks through goToSpecifyLocation. Both end
 * in refreshCurrentLocation, which refreshes the title, home fragment and visible components. A
 * pending push message is handled 2000 ms after creation, and new intents can route to device
 * lists, the update screen or the message center. onDestroy unregisters the receiver and releases
 * the presenter.
 */
package com.honeywell.hch.airtouch.ui.main.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.library.util.DensityUtil;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.service.GuardService;
import com.honeywell.hch.airtouch.ui.service.WebSocketService;
import com.honeywell.hch.airtouch.plateform.feature.FeatureSwitch;
import com.honeywell.hch.airtouch.ui.common.manager.ActivityManager;
import com.honeywell.hch.airtouch.ui.main.manager.common.MainPresenter;
import com.honeywell.hch.airtouch.ui.main.ui.common.interfacefile.IMainView;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.NewHomeFragment;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.EventsAndMessagesActivity;
import com.honeywell.hch.airtouch.ui.main.ui.title.view.DashboardTitleView;
import com.honeywell.hch.airtouch.ui.notification.manager.push.NotificationClassResolver;
import com.honeywell.hch.airtouch.ui.update.ui.UpdateVersionMinderActivity;
import com.honeywell.hch.airtouch.ui.videocall.ui.VideoCallActivity;
import com.honeywell.hch.airtouch.ui.weather.WeatherActivity;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.model.weather.WeatherInfo;
import com.honeywell.hch.homeplatform.http.webservice.UserDataCache;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.homeplatform.video.CallMsgDetailInfo;
import com.honeywell.hch.mobilesubphone.R;

import appinit.AppHolder;

/**
 * MainActivity Class, origin main UI
 *
 */
public class MainActivity extends MainBaseActivity implements IMainView {

    private final int PAGELIMIT = 4;
    private BroadcastReceiver mNetworkBroadcast;
    /**
     * Index of the shown location within DeviceManager's location list. It is kept in sync with
     * the title view and passed to the home fragment's title listener.
     */
    private int currentPosition;//作为参数传入
    /**
     * True from construction until the first onResume finishes.
     */
    private boolean isFirstResume;

    public MainActivity() {
        isFirstResume = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the saved instance state is deliberately not restored
        Bundle bundle = null;
        if (savedInstanceState != null) {
            bundle = null;
        }
        // Created before super.onCreate, so the presenter already exists while the base class runs
        // its creation steps.
        mMainPresenter = new MainPresenter(this, this);
        initData();

        super.onCreate(bundle);
        registerBroadCast();
        // Applied before initView so the views created afterwards use the custom density.
        DensityUtil.setCustomDensity(this, AppHolder.application, 375.0F);
        PageNavigator.getInstance().setCurrentPage("dashboard", "", false);
        initView();
        initDashBoardTitleListener();
        initBottomNavigateView();
        initDashBoardView();
        initListener();
        setMeRedDot();

        // Push handling is deferred rather than run inline; see checkPushNotify.
        checkPushNotify();

        // start service
        startService(new Intent(this, WebSocketService.class).putExtra(WebSocketService.WEB_SOCKET_SESSION, AlarmRequestBuilder.getSessionId()));
        startService(new Intent(this, GuardService.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirstResume = false;
    }

    private void initData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log(Logger.LogLevel.INFO, "MainBaseActivity", "onNewIntent: ");

        // "ALL-DEVICE" and "ALL-ROOM" both clear other activities first, then open the all-device
        // view with true or false respectively. Any other value skips this step.
        String content = intent.getStringExtra("sub_page");
        if (!StringUtils.isEmpty(content) && content.equals("ALL-DEVICE")) {
            ActivityManager.finishOtherActivities(this);
            goToAllDeviceFragment(true);
        } else if (!StringUtils.isEmpty(content) && content.equals("ALL-ROOM")) {
            ActivityManager.finishOtherActivities(this);
            goToAllDeviceFragment(false);
        }

        // The update check and the push-message check run after sub_page handling, regardless of
        // its outcome.
        dealWithIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            PushMessageData pushMessageData = (PushMessageData) bundle.getSerializable("pushmessageparameter");
            if (pushMessageData != null) {
                Class className = NotificationClassResolver.resolveTargetClass(pushMessageData);
                // Only a push message whose target resolves to this activity opens the message
                // center here. Other targets are ignored on this path.
                if (className != null && className == MainActivity.class) {
                    clickMessageButton();
                    return;
                }
            }
        }
    }

    /**
     * deal with the push message.
     */
    private void dealWithIntent(Intent intent) {
        boolean update = intent.getBooleanExtra("pushmessageparameterupdate", false);

        // When the flag is absent it defaults to false, so ordinary intents start no update
        // screen.
        if (update) {
            Intent updateIntent = new Intent(mContext, UpdateVersionMinderActivity.class);
            updateIntent.putExtra("update_type", 4);
            startActivity(updateIntent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private void registerBroadCast() {
        // The receiver is only created here, which is why unregisterNetworkBroadcast checks it for
        // null.
        mNetworkBroadcast = new NetworkBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkBroadcast, intentFilter);
    }

    private void unregisterNetworkBroadcast() {
        if (mNetworkBroadcast != null) {
            unregisterReceiver(mNetworkBroadcast);
        }
    }

    private class NetworkBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter only holds the connectivity
            // action.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                isNetworkOff();
            }
        }
    }

    private void initDashBoardView() {
        // With at least one location, the default one is shown. With none, only the component
        // visibility is updated.
        if (!isNoLocation()) {
            showDefaultLocation();
        } else {
            setShowComponent();
        }
    }

    private void showDefaultLocation() {
        // The position, title view and current location data are all set from the same index, so
        // they agree before the fragments are initialised.
        currentPosition = DeviceManager.getDefaultLocationPosition();
        mDashboardTitleView.setCurrentPosition(currentPosition);
        mCurrentDashboardLocationData = DeviceManager.getLocationAt(currentPosition,
                DeviceManager.getInstance().getLocations());
        initAllDeviceFragment();
        initAutomationFragment();
        // Passes false, so the all-device adapter is not reset on this first display.
        refreshCurrentLocation(false);
        refreshWeatherTitle();
    }

    /**
     * Make different views for no location or a changed location.
     */
    @Override
    public void locationChangeView(boolean isAddNewLocation) {
        // Three outcomes are possible. If the current location still exists, it is refreshed, with
        // isAddNewLocation forwarded. If it was removed, the view falls back to the default
        // location. If no locations remain, the current data is cleared and the fragments are
        // reinitialised empty.
        if (!isNoLocation()) {
            if (!mMainPresenter.isLocationExist(mCurrentDashboardLocationData)) {
                showDefaultLocation();
            } else {
                refreshCurrentLocation(isAddNewLocation);
            }
        } else {
            mCurrentDashboardLocationData = null;
            initAllDeviceFragment();
            initAutomationFragment();
            setShowComponent();
        }
    }

    @Override
    public void refreshDashBoardTitle() {
        mDashboardTitleView.refreshDashBoardTitle();
    }

    private void initHomeListener() {
        ((NewHomeFragment) mHomeFragment).setmClickRightIconEvent(new NewHomeFragment.ClickRightIconEvent() {
            @Override
            public void clickEvent() {
                clickMessageButton();
            }
        });

        if (mHomeFragment != null) {
            ((NewHomeFragment) mHomeFragment).setHomeClickTitleEvent(new NewHomeFragment.HomeClickTitleEvent() {
                @Override
                public void clickEvent(int position) {
                    LocationData londonLocationData = DeviceManager.getLocationAt(position,
                            DeviceManager.getInstance().getLocations());
                    goToSpecifyLocation(londonLocationData, position);
                }
            }, false, currentPosition);
        }
    }

    /**
     * show event layout
     */
    private void initDashBoardTitleListener() {
        // The title view's icon and title clicks lead to the same actions as the home fragment's,
        // so both entry points behave alike.
        mDashboardTitleView.setmClickRightIconEvent(new DashboardTitleView.ClickRightIconEvent() {
            @Override
            public void clickEvent() {
                clickMessageButton();
            }
        });
        mDashboardTitleView.setClickTitleEvent(new DashboardTitleView.ClickTitleEvent() {
            @Override
            public void clickEvent(int position) {
                LocationData londonLocationData = DeviceManager.getLocationAt(position,
                        DeviceManager.getInstance().getLocations());
                goToSpecifyLocation(londonLocationData, position);
            }
        }, false);
    }

    private void clickMessageButton() {
        Intent eventIntent = new Intent(mContext, EventsAndMessagesActivity.class);
        if (mCurrentDashboardLocationData != null) {
            eventIntent.putExtra("event_history_parameter", mCurrentDashboardLocationData.getLocationId());
        } else {
            // With no current location, id 0 is sent as the event history parameter.
            eventIntent.putExtra("event_history_parameter", 0);
        }

        eventIntent.putExtra("show_event", true);
        startActivity(eventIntent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Jump to the specified location.
     */
    @Override
    public void goToSpecifyLocation(LocationData locationData, int position) {
        // Requires a current location whenever locationData is non-null, because its id is
        // compared. Example: if the current id is 10, tapping a location with id 10 does nothing,
        // while id 12 switches the position, data, red dot, home view and weather.
        if (locationData != null && locationData.getLocationId() != this.mCurrentDashboardLocationData.getLocationId()) {
            mDashboardTitleView.setCurrentPosition(position);
            currentPosition = position;
            mCurrentDashboardLocationData = locationData;
            showUnreadMessage();
            refreshCurrentLocation(false);
            refreshWeatherTitle();
        }
    }

    private void refreshCurrentLocation(boolean isAddNewLocation) {
        if (mCurrentDashboardLocationData != null) {
            mDashboardTitleView.setHomeName(mCurrentDashboardLocationData.getName());

            showDashboardFragment();
            // The all-device adapter is rebuilt only when a new location was added and the layout
            // already exists. Plain switches keep the adapter.
            if (mAllDeviceFrameLayout != null && isAddNewLocation) {
                mAllDeviceFrameLayout.resetViewAdapter(mCurrentDashboardLocationData);
            }
            ((NewHomeFragment) mHomeFragment).refreshData(mCurrentDashboardLocationData,this);
            initHomeListener();
        }
        // Runs even when there is no current location, so the components still update for the
        // empty state.
        setShowComponent();
    }

    private void initListener() {
        mDashboardTitleView.setmClickLeftIconEvent(new DashboardTitleView.ClickLeftIconEvent() {
            @Override
            public void clickEvent() {
                // With no location there is no city to show, so the tap is ignored.
                if (mCurrentDashboardLocationData == null) {
                    return;
                }
                Intent intent = new Intent(mContext, WeatherActivity.class);
                intent.putExtra("city_name", mCurrentDashboardLocationData.getCityName());
                intent.putExtra("location_name", mCurrentDashboardLocationData.getName());
                intent.putStringArrayListExtra("city_background_list",
                        mCurrentDashboardLocationData.getBackgroundList());
                intent.putExtra("location_id", mCurrentDashboardLocationData.getLocationId());
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    @Override
    public void refreshWeatherTitle() {
        Logger.log(Logger.LogLevel.INFO, "MainBaseActivity", "refreshWeatherTitle--- mCurrentDashboardLocationData: "
                + mCurrentDashboardLocationData);
        WeatherInfo weatherInfo = null;
        if (mCurrentDashboardLocationData != null) {
            // The weather entry is looked up in the shared cache by the location's city name, not
            // by location id.
            weatherInfo = (WeatherInfo) UserDataCache.getInstance().getWeatherMap()
                    .get(mCurrentDashboardLocationData.getCityName());
            ((NewHomeFragment) mHomeFragment).refreshWeatherTile(weatherInfo);
        }
    }

    private void goToVideoCallActivity(CallMsgDetailInfo item) {
        Intent intent = new Intent(MainActivity.this, VideoCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_data_callmsg", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showUnreadMessage() {
        boolean hasUnreadMessage = false;
        int unreadMsgCount = 0;
        // Unread counts are refreshed first, so the count read below is current.
        DeviceManager.getInstance().refreshUnreadMessages();
        if (mCurrentDashboardLocationData != null) {
            mCurrentDashboardLocationData.getUnreadMessageCount();
        }
        // Example: 3 unread gives a dot with count 3. No location or 0 unread hides the dot with
        // count 0. The title view and the home fragment always receive the same values.
        unreadMsgCount = mCurrentDashboardLocationData == null ? 0
                : mCurrentDashboardLocationData.getUnreadMessageCount();

        hasUnreadMessage = unreadMsgCount > 0;
        boolean showDot = hasUnreadMessage;
        mDashboardTitleView.setRedDot(showDot, unreadMsgCount);

        ((NewHomeFragment) mHomeFragment).setRedDot(showDot,
                unreadMsgCount);
    }

    @Override
    public void forceLogOut(Bundle arguments) {
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered and the presenter released before super.onDestroy. The
        // presenter is then nulled so no later call can reuse it.
        unregisterNetworkBroadcast();
        mMainPresenter.release();
        mMainPresenter = null;
        super.onDestroy();
    }

    @Override
    public boolean isNoLocation() {
        // True exactly when DeviceManager holds an empty location list.
        return DeviceManager.getInstance().getLocations().size() == 0;
    }

    @Override
    public void disMissDialog() {
        super.disMissDialog();
    }

    @Override
    public void dealWithPushNotify() {
        // Reads the push message stored in DeviceManager. If no target class resolves, the message
        // stays stored.
        PushMessageData pushMessageModel = DeviceManager.getInstance().getPushMessage();
        Logger.log(Logger.LogLevel.INFO, "MainBaseActivity", "pushMessageModel: " + pushMessageModel);
        if (pushMessageModel != null) {
            Class mClass = NotificationClassResolver.resolveTargetClass(pushMessageModel);
            Logger.log(Logger.LogLevel.INFO, "MainBaseActivity", "mClass: " + mClass);
            if (mClass != null) {
                // For another activity, that activity is started with the message and the stored
                // copy is cleared. For this activity, the message is cleared and the message
                // center opens instead.
                if (mClass != MainActivity.class) {
                    Intent intent = new Intent(mContext, mClass);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("pushmessageparameter", pushMessageModel);
                    mContext.startActivity(intent);
                    DeviceManager.getInstance().setPushMessage((PushMessageData) null);
                } else {
                    DeviceManager.getInstance().setPushMessage((PushMessageData) null);
                    clickMessageButton();
                }
            }
        }
    }

    /**
     * To show me page red dot or not
     */
    private void setMeRedDot() {
        // Same red-dot rule as setMeNewVersionLayout, applied once during creation.
        mBottomNavigationView.setMeNavigationRedDot(FeatureSwitch.hasNewVersion());
    }

    /**
     * display and hide the red dot
     */
    @Override
    public void setMeNewVersionLayout() {
        mBottomNavigationView.setMeNavigationRedDot(FeatureSwitch.hasNewVersion());
    }

    private void checkPushNotify() {
        // The Handler is created in onCreate, so it posts to the main thread. The push is handled
        // 2000 ms later, after the views set up in onCreate exist.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                dealWithPushNotify();
            }
        }, 2000);
    }
}
