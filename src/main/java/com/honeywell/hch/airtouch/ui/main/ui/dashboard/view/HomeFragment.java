/*
 * Shows the dashboard for one location. It inflates its layout once and wires alarm,
 * scenario-control and frequent-device sub-views. Data work goes to a HomePresenter, whose manager
 * depends on the host: HomeScenarioManager for this location under MainActivity, TryDemoManager
 * otherwise. The presenter calls back through IHomeFragmentView to pick one of three layouts
 * (dashboard, partial authorization, no device) and to report how a scenario change ended.
 * Scenario changes start in setHomeSenario. Its chosen scenario is kept in mHomeScenario, so a
 * password entered later, which arrives as a "control_pwd" event-bus message, can still be
 * applied. newInstance or refreshData must run before onCreateView, because onCreateView calls the
 * presenter directly.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.dialog.PasswordDialogActivity;
import com.honeywell.hch.airtouch.ui.dialog.SafetyScenarioFailDialog;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.main.manager.common.HomeScenarioManager;
import com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.presenter.HomePresenter;
import com.honeywell.hch.airtouch.ui.trydemo.manager.TryDemoManager;
import com.honeywell.hch.airtouch.ui.common.manager.base.BaseManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;
import com.honeywell.hch.homeplatform.http.model.frequent.FrequentDevices;
import com.honeywell.hch.homeplatform.http.webservice.UserDataWebService;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：home fragment display
 */
public class HomeFragment extends BaseRequestFragment implements IHomeFragmentView
{
    private final String TAG = "HomeFragment";

    private ScrollView mScrollView;

    //home scenario layout
    private View mHomeCellView = null;

    //no device or no content layout
    private RelativeLayout mNoDeviceRl;

    //partial authorization layout when the camera is not fully authorized
    private RelativeLayout mAuthPartRl;

    private RelativeLayout mAddDeviceRl;

    private HomeAlarmView mHomeAlarmView;

    private HomeControlView mHomeControlView;

    private HomeCommonDeviceView mHomeCommonDeviceView;

    private HomePresenter mHomePresenter;

    private LocationData mUserLocationData;

    private final int mStartId = -1;

    /**
     * Scenario requested by setHomeSenario, or copied from the location on
     * "home_control_from_others". The "control_pwd" event reads it back after the password dialog
     * closes.
     */
    private int mHomeScenario;

    private final int PAGESIZE = 20;

    /**
     * Duration in milliseconds of one pulse cycle in setNoDeviceAnimation.
     */
    private final int ANIMATION_TIME = 2500;

    /**
     * Failure dialog from controlFail. It is kept so that both its button and onDestroy can
     * dismiss it, and each new failure overwrites it.
     */
    private AlertDialog alertDialog;

    /**
     * True while a restricted layout is shown (no own devices, partial authorization, or no
     * devices), and reset by setScenarioView. refreshAlarmListFromLocal passes it to the control
     * view's alarm state.
     */
    private boolean isNoControlThem = false;

    /**
     * new instance home fragment
     *
     * @param  locationData
     * @param  activity
     * @return
     */
    public static HomeFragment newInstance(LocationData locationData, Activity activity)
    {
        HomeFragment homeFragment = new HomeFragment();
        // The presenter is built before any view exists, which is what lets onCreateView call it
        // right away.
        homeFragment.initPresenter(locationData, activity);
        return homeFragment;
    }

    /**
     * super activity on create
     *
     * @param  savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * on create view
     *
     * @param  inflater
     * @param  container
     * @param  savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Logger.log(Logger.LogLevel.INFO, TAG, "onCreateView--");
        // The inflated view is cached, so later onCreateView calls reuse it. Lookups, listener
        // setup and event-bus registration run only on the first inflate, while initHomeFragment
        // runs on every call.
        if (null == mHomeCellView)
        {
            mHomeCellView = inflater.inflate(R.layout.fragment_home_layout, container, false);
            initView(mHomeCellView);
            initData();
            initListener();
        }
        mHomePresenter.initHomeFragment();
        return mHomeCellView;
    }

    /**
     * init views of  home fragment
     *
     * @param  view
     */
    private void initView(View view)
    {
        // Subscribes handleEvent. Because initView runs only for the first inflate, this fragment
        // registers once.
        EventBusHelper.register(this);
        mScrollView = (ScrollView) view.findViewById(R.id.home_fragment_sv);
        mHomeAlarmView = (HomeAlarmView) view.findViewById(R.id.home_alarm_view);
        mHomeControlView = (HomeControlView) view.findViewById(R.id.home_control_view);
        mHomeCommonDeviceView = (HomeCommonDeviceView) view.findViewById(R.id.home_common_device_view);
        mHomeControlView.setFragment(this);
        mNoDeviceRl = (RelativeLayout) mHomeCellView.findViewById(R.id.no_home_device_rl); //no content layout
        mAuthPartRl = (RelativeLayout) mHomeCellView.findViewById(R.id.auth_part_layout); //no complete cam authorization layout
        mAddDeviceRl = (RelativeLayout) mHomeCellView.findViewById(R.id.add_device_rl);
    }

    /**
     * listen the button of view
     */
    private void initListener()
    {
        mAddDeviceRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the enroll page, then sets the static flag on EnrollBaseActivity to 1.
                PageNavigator.getInstance().navigate("enroll-choice-mode", null, true);
                EnrollBaseActivity.mAliveFlag = 1;
            }
        });
    }

    /**
     * Rebuilds the alarm panel from locally cached JSON for this location, parsed with Gson. If
     * the result is null or its total count is at most 0, both views get the no-alarm state. With
     * a total count of 3, for example, both get the has-alarm state, along with the current
     * isNoControlThem.
     */
    private void refreshAlarmListFromLocal()
    {
        Gson gson = new Gson();

        String result = AlarmRequestBuilder.getAlarmListJson(mUserLocationData.getLocationId(), 0);
        AlarmListResponse alarmListResponse = gson.fromJson(result, AlarmListResponse.class);
        mHomeAlarmView.refreshLogList(alarmListResponse);
        if (alarmListResponse == null || alarmListResponse.getmTotalCount() <= 0)
        {
            mHomeAlarmView.showNoAlarmView();
            mHomeControlView.showNoAlarmView(isNoControlThem);
        }
        else
        {
            mHomeAlarmView.showHasAlarmView();
            mHomeControlView.showHasAlarmView(isNoControlThem);
        }
    }

    /**
     * set home data
     */
    private void initData()
    {

    }

    /**
     * create home presenter when refresh data
     *
     * @param  locationData
     * @param  activity
     */
    private void initPresenter(LocationData locationData, Activity activity)
    {
        // mParentActivity is an inherited field. Its type decides which manager the presenter
        // gets.
        mParentActivity = activity;
        mUserLocationData = locationData;
        Logger.log(Logger.LogLevel.INFO, TAG, "mHomePresenter: " + mHomePresenter);
        // The first call creates the presenter. Later calls, through refreshData, keep the same
        // presenter and hand it new data and a freshly chosen manager. Outside MainActivity each
        // call builds a new TryDemoManager.
        if (null == mHomePresenter)
        {
            BaseManager baseManager;
            if (mParentActivity instanceof MainActivity)
            {
                baseManager = HomeScenarioManager.getInstance(mUserLocationData.getLocationId());
            }
            else
            {
                baseManager = new TryDemoManager();
            }
            mHomePresenter = new HomePresenter(this, locationData, baseManager);
        }
        else
        {
            mHomePresenter.updateData(this, locationData, mParentActivity instanceof MainActivity
                    ? HomeScenarioManager.getInstance(mUserLocationData.getLocationId()) : new TryDemoManager());
        }
    }

    /**
     * override fragment resume
     */
    @Override
    public void onResume()
    {
        super.onResume();
        Logger.log(Logger.LogLevel.INFO, TAG, "onResume---");
        // Frequent devices are read again from the location data on every resume.
        setCurrentDevices();
    }

    /**
     * set scenario view
     */
    public void setScenarioView()
    {
        Logger.log(Logger.LogLevel.INFO, TAG, "getLocationScenarioControlling: " + mUserLocationData.getControllingScenarioId());
        // A non-zero controlling scenario id means a change is still running, so the control view
        // animates toward it. Zero shows the current scenario together with the failure list.
        if (mUserLocationData.getControllingScenarioId() != 0)
        {
            mHomeControlView.startAnimation(mHomePresenter.getControllingScenario(mUserLocationData.getControllingScenarioId()));
        }
        else
        {
            mHomeControlView.setHomeScenarioView(mUserLocationData.getLocationScenario(), mUserLocationData.getDeviceFailList());
        }
        showScenarioView();
        // Cleared only after the dashboard is visible again, so the alarm refresh stops treating
        // the location as restricted.
        isNoControlThem = false;
    }

    /**
     * Pulses the alpha of two views forever, 2500 ms per cycle. The control view goes 0.4→0.07→0.4
     * and the device view 0.7→0.3→0.7. The animator references are not kept.
     */
    protected void setNoDeviceAnimation(View homeControlView, View homeCommonDeviceView)
    {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(homeControlView, "alpha", 0.4f, 0.07f, 0.4f);
        ObjectAnimator alphaAnimator1 = ObjectAnimator.ofFloat(homeCommonDeviceView, "alpha", 0.7f, 0.3f, 0.7f);
        alphaAnimator.setDuration(ANIMATION_TIME);
        alphaAnimator1.setDuration(ANIMATION_TIME);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.start();
        alphaAnimator1.start();
    }

    /**
     * show dashboard when has device
     */
    private void showScenarioView()
    {
        // The scroll view, the partial-auth layout and the no-device layout are shown one at a
        // time. Each setter here makes exactly one of them visible.
        mScrollView.setVisibility(View.VISIBLE);
        mAuthPartRl.setVisibility(View.GONE);
        mNoDeviceRl.setVisibility(View.GONE);
        hideNoDevice();
    }

    private void hideNoDevice()
    {
    }

    @Override
    public void setNoDeviceOwnThemView()
    {
        // The dashboard stays visible, but the flag marks the control area as restricted.
        isNoControlThem = true;
        showScenarioView();
        mHomeControlView.setNoDeviceOwnThemView();
    }

    @Override
    public void setPartAuthLocationView()
    {
        // Hides the dashboard in favour of the partial-authorization layout.
        isNoControlThem = true;
        mScrollView.setVisibility(View.GONE);
        mAuthPartRl.setVisibility(View.VISIBLE);
        mNoDeviceRl.setVisibility(View.GONE);
        hideNoDevice();
    }

    @Override
    public void setNoThemView()
    {
        // Shows only the no-device layout. Unlike the other two setters, it does not call
        // hideNoDevice.
        mScrollView.setVisibility(View.GONE);
        mAuthPartRl.setVisibility(View.GONE);
        mNoDeviceRl.setVisibility(View.VISIBLE);
        isNoControlThem = true;
    }

    @Override
    public void setCurrentDevices()
    {
        // Passes the location's current frequent-device list straight to the device view.
        FrequentDevices frequentlyDeviceList = mUserLocationData.getFrequentlyDevices();
        mHomeCommonDeviceView.updateHomeFrequentlyDevice(frequentlyDeviceList);
    }

    /**
     * 中控策略切换状态的线条动画停止
     * @param scenarioId
     */
    @Override
    public void stopScenarioFlick(int scenarioId)
    {
        Logger.log(Logger.LogLevel.INFO, TAG, "WebSocketCallback locationId: " + scenarioId);
        Logger.log(Logger.LogLevel.INFO, TAG, "mUserLocationData.getLocationId(): " + mUserLocationData.getLocationId());
        // The argument is compared with the location id despite its name, so only a callback for
        // this location stops the animation.
        if (scenarioId == mUserLocationData.getLocationId())
        {
            mHomeControlView.stopAnimation();
        }
    }

    /**
     * control home scenario success
     *
     * @param scenarioId
     */
    @Override
    public void controlSuccess(int scenarioId,int isControlSame)
    {
        // Callbacks for other locations are ignored. For this one the view is redrawn from the
        // location's stored scenario.
        if (scenarioId == mUserLocationData.getLocationId())
        {
            mHomeControlView.setHomeScenarioView(mUserLocationData.getLocationScenario(), mUserLocationData.getDeviceFailList());
        }
    }

    @Override
    public void controlPasswordFail(int locationId)
    {
        // On a wrong password, shows the invalid-password notice and redraws the stored scenario,
        // which replaces the running animation. Other locations are ignored.
        if (locationId == mUserLocationData.getLocationId())
        {
            MainActivity mainActivity = (MainActivity) getFragmentActivity();
            mainActivity.showDropdownMessage(getString(com.honeywell.hch.homeplatform.R.string.security_notice_invalidsafetypassword));
            mHomeControlView.setHomeScenarioView(mUserLocationData.getLocationScenario(), mUserLocationData.getDeviceFailList());
        }
    }

    @Override
    public void controlFail(int scenarioId)
    {
        // There is no location check here. Any id reloads the homes, and the failure dialog is
        // shown.
        UserDataWebService.getInstance().fetchLocations();
        // The dialog reference is stored before the click handler can run, so the handler's
        // dismiss reaches the current dialog.
        alertDialog = MessageBox.showSimpleDialog(getFragmentActivity(), null, getFragmentActivity().getString(com.honeywell.hch.homeplatform.R.string.dashboard_pop_scenesafetyfailed), getFragmentActivity().getString(com.honeywell.hch.homeplatform.R.string.common_got_it), new MessageBox.MyOnClick()
        {
            @Override
            public void onClick(View view)
            {
                if (alertDialog != null)
                {
                    alertDialog.dismiss();
                }
            }
        });
        // Redraws the stored scenario after the failure, so the animation no longer shows the
        // requested one.
        mHomeControlView.setHomeScenarioView(mUserLocationData.getLocationScenario(), mUserLocationData.getDeviceFailList());
    }

    @Override
    public void controlTimeout(int scenarioId)
    {
        // The reload runs for any id. Only the message and the redraw are limited to this
        // location.
        UserDataWebService.getInstance().fetchLocations();
        if (scenarioId == mUserLocationData.getLocationId())
        {
            MainActivity mainActivity = (MainActivity) getFragmentActivity();
            mainActivity.showDropdownMessage(getString(com.honeywell.hch.homeplatform.R.string.scenes_notice_scenecontrolfailed));
            mHomeControlView.setHomeScenarioView(mUserLocationData.getLocationScenario(), mUserLocationData.getDeviceFailList());
        }
    }

    /**
     * handle event between fragments send
     *
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage msgEvent)
    {
        try
        {
            // Messages without a data bundle are dropped before any lookup.
            if (msgEvent == null || msgEvent.getData() == null)
            {
                return;
            }

            Bundle data = msgEvent.getData();
            // Read for every type, but used only in the alarm and no-match cases. If it is missing
            // there, the resulting exception is caught and logged below.
            HttpResponse httpResponse = (HttpResponse) data.getSerializable("response_data");

            switch (msgEvent.getType())
            {
                case "get_alarm_type":
                    if (httpResponse.isResult())
                    {
                        AlarmListResponse alarmListResponse;
                        Bundle bundle = httpResponse.getResponseData();
                        int locationId = bundle.getInt("alarm_location_id", 0);
                        alarmListResponse = (AlarmListResponse) bundle.getSerializable("alarm_list");
                        // Only an alarm event for this location refreshes the panel, and the
                        // refresh rebuilds it through refreshAlarmListFromLocal.
                        if (locationId == mUserLocationData.getLocationId())
                        {
                            refreshAlarmListFromLocal();
                        }
                    }
                    break;

                case "control_pwd":
                    Bundle passwordData = msgEvent.getData();
                    String password = passwordData.getString("value_key");
                    // Applies the scenario stored by setHomeSenario, passing the encoded password,
                    // then starts the transition animation.
                    mHomePresenter.controlScenario(mHomeScenario, StringUtils.encodePassword(password));
                    mHomeControlView.startAnimation(mHomeScenario);
                    break;
                case "home_control_from_others":
                    Bundle deviceData = msgEvent.getData();
                    int locationId = deviceData.getInt("location_id_parameter");
                    // An outside change is applied only for this location and only when no control
                    // is running (controlling id 0), so a running animation is not overwritten.
                    if (locationId == mUserLocationData.getLocationId() && mUserLocationData.getControllingScenarioId() == 0)
                    {

                        mHomeScenario = mUserLocationData.getLocationScenario();
                        mHomeControlView.setHomeScenarioView(mHomeScenario, mUserLocationData.getDeviceFailList());
                    }
                    break;
                case "frequently_device_type":
                    setCurrentDevices();
                    break;
                case "no_match_devices_type":
                    if (httpResponse.isResult())
                    {
                        Bundle nomatchBundle = httpResponse.getResponseData();
                        int locationId_nomatch = nomatchBundle.getInt("nomatch_devices_location_id", 0);
                        // A no-match result for this location stops the animation and opens the
                        // failure dialog activity.
                        if (locationId_nomatch == mUserLocationData.getLocationId())
                        {
                            mHomeControlView.stopAnimation();
                            showControlFailDialog();
                        }
                    }

                    break;
                default:
                    break;
            }
        }
        catch (Exception ex)
        {
            // Every exception from any event case ends here and is logged, so one bad message does
            // not break the main-thread subscriber.
            Logger.log(TAG, "handleEvent", ex);
        }
    }

    /**
     * jump control fail dialog
     */
    public void showControlFailDialog()
    {
        // The location id is passed on so the dialog activity knows which location failed.
        if (mUserLocationData != null)
        {
            Intent intent = new Intent();
            intent.putExtra("location_id", mUserLocationData.getLocationId());
            intent.setClass(getFragmentActivity(), SafetyScenarioFailDialog.class);
            startActivity(intent);

        }
    }

    /**
     * override on destroy
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dismisses a failure dialog that is still open, so it does not outlive the fragment.
        if (alertDialog != null)
        {
            alertDialog.dismiss();
        }
    }

    /**
     * set home scenario from others
     *
     * @param  scenario
     */
    public void setHomeSenario(int scenario)
    {
        // Without a network no control is tried, and the scene-control-failed notice is shown
        // instead.
        if (NetworkUtil.isNetworkAvailable(getContext()))
        {
            // a non-owner needs a permission of at least 200 on the first device to control scenarios
            if (!mUserLocationData.isOwner() && !mUserLocationData.getDevices().isEmpty()
                    && mUserLocationData.getDevices().get(0).getDeviceInfo() != null
                    && mUserLocationData.getDevices().get(0).getDeviceInfo().getPermission() < 200)
            {
                // Non-owners whose first device has a permission below 200 get the no-permission
                // notice.
                MainActivity mainActivity = (MainActivity) getFragmentActivity();
                mainActivity.showDropdownMessage(getString(com.honeywell.hch.homeplatform.R.string.videocall_notice_nopermission));
            }
            else if (mUserLocationData.getLocationScenario() != scenario)
            {
                // Picking the scenario already active does nothing. Otherwise it is stored here
                // first. Example: if the location is on 1 and the user taps 2, then mHomeScenario
                // becomes 2 and either the password dialog or direct control follows; tapping 1
                // changes nothing.
                mHomeScenario = scenario;
                if (mUserLocationData.isSafetyPasswordRequired())
                {
                    Intent intent = new Intent();
                    // The action string matches the "control_pwd" event type that handleEvent uses
                    // to finish the change.
                    intent.putExtra("action_str", "control_pwd");
                    intent.setClass(getFragmentActivity(), PasswordDialogActivity.class);
                    getFragmentActivity().startActivityForResult(intent, 100, null);
                    getFragmentActivity().overridePendingTransition(R.anim.activity_zoomin, R.anim.activity_zoomout);
                }
                else
                {
                    // When no safety password is required, control starts at once with an empty
                    // password.
                    mHomePresenter.controlScenario(mHomeScenario, "");
                    mHomeControlView.startAnimation(mHomeScenario);
                }
            }
        }
        else
        {
            MainActivity mainActivity = (MainActivity) getFragmentActivity();
            mainActivity.showDropdownMessage(getString(com.honeywell.hch.homeplatform.R.string.scenes_notice_scenecontrolfailed));
        }
    }

    /**
     * call when refresh data
     *
     * @param locationData
     * @param activity
     */
    public void refreshData(LocationData locationData, Activity activity)
    {
        Logger.log(Logger.LogLevel.INFO, TAG, "refreshData---");

        // Goes through the same path as newInstance, which reuses the existing presenter.
        initPresenter(locationData, activity);
    }
}
