/*
 * Builds and runs the dashboard for one home location: a weather and room-status title, a security
 * row, a schedule row, pages of favourite scenes, a single page of favourite devices, and a
 * chooser for adding devices or groups. HomePresenter drives the screen through the
 * INewHomeFragmentView callbacks, and taps on the screen go back to the presenter
 * (controlScenario) or out to ListNavigator and PageNavigator. EventBus messages, received from
 * onCreate until onDestroy, trigger refreshes, room-sensor updates and the second half of a
 * password-protected scenario switch. Results of a scenario command arrive through the control*
 * methods, which show a drop-down notice and record an analytics event. newInstance must bind the
 * presenter before onCreateView runs, because onCreateView calls it straight away.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.manager.ListNavigator;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.common.ui.gradview.DeviceGridItem;
import com.honeywell.hch.airtouch.ui.common.ui.gradview.FVDeviceViewAdapter;
import com.honeywell.hch.airtouch.ui.common.ui.gradview.FVSceneViewAdapter;
import com.honeywell.hch.airtouch.ui.common.ui.gradview.HomeViewPagerAdapter;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.common.manager.base.BaseManager;
import com.honeywell.hch.airtouch.ui.dialog.PasswordDialogActivity;
import com.honeywell.hch.airtouch.ui.dialog.SafetyScenarioFailDialog;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.main.manager.common.ScenarioControlManager;
import com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.HomeAdapter;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.presenter.HomePresenter;
import com.honeywell.hch.airtouch.ui.main.ui.title.view.DashboardTitleView;
import com.honeywell.hch.airtouch.ui.main.ui.title.view.TitleIconView;
import com.honeywell.hch.airtouch.ui.main.ui.title.view.WeatherTitleView;
import com.honeywell.hch.airtouch.ui.trydemo.manager.TryDemoScenarioControlManager;
import com.honeywell.hch.airtouch.ui.weather.WeatherActivity;
import com.honeywell.hch.homeplatform.MyLifecycleHandler;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;
import com.honeywell.hch.homeplatform.http.model.weather.WeatherInfo;
import com.honeywell.hch.homeplatform.http.scenario.Scene;
import com.honeywell.hch.homeplatform.http.webservice.LocationUploader;
import com.honeywell.hch.homeplatform.http.webservice.UserDataWebService;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the view half of HomePresenter: updates pushed by the presenter arrive through the
 * overridden set*, start*, stop* and control* methods, and the widgets they touch are found once
 * in onCreateView.
 */
public class NewHomeFragment extends BaseRequestFragment implements INewHomeFragmentView {

    /**
     * Scenes per favourite page, used only to compute the page count in setFavoriteScenes; the
     * grid column count and the per-page count given to FVSceneViewAdapter are written there as a
     * literal 4, so all three change together.
     */
    private static final int FAVORITE_SCENES_COUNT = 4;
    private static final int FAVORITE_DEVICE_COUNT = 3;

    private final String TAG = "HomeFragment";

    /**
     * Created on the first initPresenter call and kept afterwards; later calls from refreshData
     * rebind it to the new location instead of building a new one.
     */
    private HomePresenter mHomePresenter;
    /**
     * Application context of the parent activity, set in initPresenter; used for the temperature
     * unit string and for building HomeAdapter instances.
     */
    private Context mContext;

    /**
     * Root view, inflated only once; onCreateView returns the same instance on later calls, so
     * listeners and adapters set up with it persist.
     */
    private View mHomeCellView = null;

    protected RelativeLayout mHomeNameLayout;
    protected TextView mHomeName;
    protected ImageView mDropIcon;
    private List<GridView> mFavoriteScenesGridList = new ArrayList<>();
    private HomeViewPagerAdapter mScenesAdapter;
    private HomeViewPagerAdapter mDeviceAdapter;
    private List<GridView> mFavoriteDeviceGridList = new ArrayList<>();
    protected WeatherTitleView mWeatherTitleView;
    protected TitleIconView mTitleIconView;
    // viewpager, in the middle of scenes control
    private ViewPager mScenesViewPager;
    // viewpager, in the middle of device control
    private ViewPager mDeviceViewPager;

    /**
     * Becomes true after the first view build; refreshHomeFragment and refreshData do nothing
     * before then, so presenter updates cannot reach widgets that are not yet found.
     */
    private boolean isHasInit = false;

    private RelativeLayout mSecurityLayout;
    private TextView mSecurityStatusTv;

    private ListView mHomeListView;

    private LinearLayout mTimeLayout;
    private TextView mScheduleName;
    private TextView mScheduleTip;
    private TextView purifierTimerTv;
    private ImageView mScheduleImg;
    /**
     * Schedule id taken from the entry shown by setScheduleLayout and passed to
     * ListNavigator.openSchedule when the time row is tapped; stays 0 until an entry has been
     * shown.
     */
    private long mScheduleId = 0;
    /**
     * True while mScheduleName is stretched (weight 1, width 0) by the layout listener; lets that
     * listener change the params only when the state flips, since each setLayoutParams triggers
     * another layout pass.
     */
    private boolean mScheduleNameResized = false;

    private ImageView mSceneGuide;
    private ImageView mDeviceGuide;

    //Group Devices button, when click, show the two buttons, select devices or groups
    private ImageView addDevicesButton;
    private View addDevicesButton_view;

    //Select Devices or Groups layout
    private View select_group_devices_view;

    private RadioButton radioButtonGroups;
    private RadioButton radioButtonDevices;
    private RadioGroup selectRedioGroup;
    private TextView cancleSelect;
    private TextView okSelect;

    /**
     * Checked radio button id; read when the add button is tapped, updated by the radio group
     * listener, and switched on by the OK handler.
     */
    private int radioButtonId;

    private AlertDialog alertDialog;

    /**
     * Recomputed on every touch inside the switch-home popup from the current location count.
     */
    private float mListViewHeight;
    private float scale;
    /**
     * Index of the selected home in the home list; handed to HomeAdapter to mark the current row.
     */
    private int mCurPosition;
    private HomeAdapter mHomeAdapter;
    private ClickRightIconEvent mClickRightIconEvent;
    private HomeClickTitleEvent mHomeClickTitleEvent;
    private DashboardTitleView.ClickLeftIconEvent mClickLeftIconEvent;
    private boolean isTryDemo;

    private LinearLayout mHasDeviceLayout;
    private RelativeLayout mAuthPartRl;
    private View mContentView;
    private RelativeLayout mNoFavoriteScenesLayout;
    private RelativeLayout mNoFavoriteDeviceLayout;

    //SwitchHome
    private PopupWindow mPopupWindow;
    private ListView mListView;
    private View mPopupView;
    /**
     * Location this fragment shows; most callbacks compare an incoming locationId with its id and
     * ignore other locations.
     */
    private LocationData mUserLocationData;
    /**
     * Last weather given to refreshWeatherTile; null hides the weather icon and the temperature
     * text.
     */
    private WeatherInfo mWeatherLocationData;
    private ImageView weatherIcon;
    private TextView roomTemperature;

    /**
     * Scenario requested in setHomeSenario and kept while the password dialog is open, so the
     * control_pwd event can send it; a home_control_from_others event may overwrite it under the
     * conditions in handleEvent.
     */
    private int mHomeScenario;
    /**
     * True from the moment the password dialog is launched in setHomeSenario until the control_pwd
     * event arrives; while true, home_control_from_others events leave mHomeScenario alone.
     */
    private boolean mPasswordPending;

    /**
     * Factory method of instance
     *
     * @param locData  - the location shown by the fragment
     * @param activity - the parent activity
     * @return new HomeFragment instance
     */
    public static NewHomeFragment newInstance(LocationData locData, Activity activity) {
        // The presenter is bound here, before the fragment is attached, because onCreateView calls
        // mHomePresenter directly; a fragment made with the bare constructor would reach that call
        // with no presenter.
        NewHomeFragment homeFragment = new NewHomeFragment();
        // need call initialization process here
        homeFragment.initPresenter(locData, activity);
        return homeFragment;
    }

    /**
     * Also called by refreshData for a fragment that already exists. A MainActivity parent gets
     * the shared ScenarioControlManager singleton; any other activity gets a new
     * TryDemoScenarioControlManager on every call, on both the create and the rebind path.
     */
    private void initPresenter(LocationData locData, Activity activity) {
        // need init mParentActivity first.
        mParentActivity = activity;
        // Reads the context through mParentActivity, so the activity passed in must not be null.
        mContext = mParentActivity.getApplicationContext();
        mUserLocationData = locData;

        // only if mHomePresenter is null, construct object
        if (mHomePresenter == null) {
            BaseManager serviceManager;
            if(mParentActivity instanceof MainActivity){
                serviceManager = ScenarioControlManager.getInstance();

            }else {
                serviceManager = new TryDemoScenarioControlManager();

            }
            mHomePresenter = new HomePresenter(this, locData, serviceManager);
        } else {
            mHomePresenter.bindView(this, locData, mParentActivity instanceof MainActivity
                    ? ScenarioControlManager.getInstance() : new TryDemoScenarioControlManager());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so handleEvent receives events for the
        // fragment's whole lifetime, not only while it is resumed.
        EventBusHelper.register(this);
    }

    /**
     * the Function Create View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.log(Logger.LogLevel.INFO, TAG, "onCreateView--");

        // View setup runs only when no cached root exists; every call still asks the presenter to
        // populate the screen.
        if (mHomeCellView == null) {
            mHomeCellView = inflater.inflate(R.layout.fragment_home_layout_new, container, false);
            // Inflated without a parent; it becomes the content of the switch-home popup in
            // initPopupviewListAdapter.
            mPopupView = inflater.inflate(R.layout.switch_home_list, null);
            initView(mHomeCellView);
            initHomeView();
            // Has to run before initHomeFragment below, because the presenter's setFavoriteScenes
            // and setFavoriteDevices add pages to the pager adapters created here.
            initFavoriteViewPager();
            isHasInit = true;
        }

        mHomePresenter.initHomeFragment();

        return mHomeCellView;
    }

    @Override
    public void setLocationName(String name) {
        mWeatherTitleView.setLocation(name);
    }

    /**
     * func: set securitu status
     *
     * @param id
     */
    @Override
    public void setSecurityStatusLayout(int id) {
        // id is a string resource id; 0 hides the whole security row, any other value shows the
        // row with that string.
        if (id == 0) {
            mSecurityLayout.setVisibility(View.GONE);
        } else {
            mSecurityLayout.setVisibility(View.VISIBLE);
            mSecurityStatusTv.setText(getFragmentActivity().getString(id));
        }
    }

    /**
     * func: set schedule layout
     *
     * @param schedulemap
     */
    @Override
    public void setScheduleLayout(Map<String, Long> schedulemap) {
        // Shows only the first entry, in the map's iteration order, whose key splits on "-" into
        // at least two parts: part 0 becomes the name, part 1 the timer text, and the value the
        // schedule id. For example, key "Night-22:00" shows "Night" and "22:00"; "a-b-c" shows "a"
        // and "b". If no key qualifies, the row stays visible with its earlier text.
        if (schedulemap.size() != 0) {
            // Puts the name back to wrap_content before new text arrives, so the layout listener
            // from adjustScheduleView measures the new name at its natural width.
            resetScheduleView();
            mTimeLayout.setVisibility(View.VISIBLE);
            for (Map.Entry<String, Long> entry : schedulemap.entrySet()) {
                String[] str = entry.getKey().toString().split("-");
                if (str == null || str.length < 2) {
                    continue;
                }
                mScheduleName.setText(str[0]);

                purifierTimerTv.setText(str[1]);
                mScheduleId = entry.getValue();
                return;
            }
        } else {
            mTimeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPartAuthLocationView() {
        mHasDeviceLayout.setVisibility(View.GONE);
    }

    @Override
    public void setNoDeviceLayout() {
        mHasDeviceLayout.setVisibility(View.GONE);
        showNoDevice();
    }

    @Override
    public void setHasDeviceLayout() {
        // Unlike setNoDeviceLayout, this also makes the content view visible.
        mHasDeviceLayout.setVisibility(View.VISIBLE);
        hideNoDevice();
        mContentView.setVisibility(View.VISIBLE);
    }

    /**
     * init no favorite scenes
     */
    @Override
    public void setNoFavoriteScenes() {
        mNoFavoriteScenesLayout.setVisibility(View.VISIBLE);
        mScenesViewPager.setVisibility(View.GONE);
    }

    /**
     * set remote favorite scenes
     *
     * @param scenesList
     */
    @Override
    public void setFavoriteScenes(final List<Scene> scenesList) {
        // Page count is the ceiling of size / 4: 9 scenes give 9 % 4 = 1, so 9 / 4 + 1 = 3 pages;
        // 8 scenes give exactly 2. Each page's adapter receives the whole list plus its page index
        // i and the page size 4.
        if (scenesList.size() > 0) {
            mNoFavoriteScenesLayout.setVisibility(View.GONE);
            mScenesViewPager.setVisibility(View.VISIBLE);
            // The list is rebuilt on every call and the same list object goes to
            // mScenesAdapter.add; onResume, stopSceneAnimation and the flick methods loop over it,
            // so they reach only the latest pages.
            if (mFavoriteScenesGridList.size() > 0) {
                mFavoriteScenesGridList.clear();
            }
            int pageCount = scenesList.size() % FAVORITE_SCENES_COUNT == 0 ? scenesList.size() / FAVORITE_SCENES_COUNT : scenesList.size() / FAVORITE_SCENES_COUNT + 1;
            for (int i = 0; i < pageCount; i++) {
                GridView gridView = new GridView(getFragmentActivity());
                FVSceneViewAdapter gradViewAdapter = new FVSceneViewAdapter(getFragmentActivity(), mUserLocationData, scenesList, i, 4, com.honeywell.hch.homeplatform.R.drawable.bg_small_rect, new FVSceneViewAdapter.GradViewClickEvent() {
                    @Override
                    public void clickGradView(Scene scenes, String password) {
                        // A tap sends the scene's scenario with the password supplied by the
                        // adapter and false as the third argument, the same flag used by
                        // handleEvent's scenario_control path.
                        mHomePresenter.controlScenario(scenes.getScenario(), password, false);
                    }
                });
                gridView.setNumColumns(4);
                gridView.setAdapter(gradViewAdapter);
                mFavoriteScenesGridList.add(gridView);
            }
            mScenesAdapter.add(mFavoriteScenesGridList);

        } else {
            setNoFavoriteScenes();
        }
    }

    /**
     * init no fvorite device
     */
    @Override
    public void setNoFavoriteDevice() {
        mNoFavoriteDeviceLayout.setVisibility(View.VISIBLE);
        mDeviceViewPager.setVisibility(View.GONE);
    }

    /**
     * user case: set device favorite list
     *
     * @param devicesList
     */
    @Override
    public void setFavoriteDevices(final List<DeviceGridItem> devicesList) {
        // All devices go on one page with one column: the adapter gets page 0 and
        // devicesList.size() as its page size, so the single grid holds every item.
        if (devicesList.size() > 0) {
            mNoFavoriteDeviceLayout.setVisibility(View.GONE);
            mDeviceViewPager.setVisibility(View.VISIBLE);
            if (mFavoriteDeviceGridList.size() > 0) {
                mFavoriteDeviceGridList.clear();
            }
            // all favorite devices are shown on a single page
            int pageCount = 1;
            for (int i = 0; i < pageCount; i++) {
                GridView gridView = new GridView(getFragmentActivity());
                FVDeviceViewAdapter gradViewAdapter = new FVDeviceViewAdapter(getFragmentActivity(), devicesList, i, devicesList.size(), com.honeywell.hch.homeplatform.R.drawable.bg_big_rect, new FVDeviceViewAdapter.GradViewClickEvent() {
                    @Override
                    public void clickGradView(DeviceGridItem deviceGridItem, String password) {
                        // Scene animations stop before navigating away; the control page comes
                        // from the device's control feature, looked up in DeviceManager by the
                        // tapped item's device id, and "dashboard" is passed as the last argument.
                        stopSceneAnimation();
                        ListNavigator.openDevicePage(DeviceManager.getInstance().getDeviceById(deviceGridItem.getDeviceId()).getControlFeature().getControlPage(),
                                deviceGridItem.getLocationId(), deviceGridItem.getDeviceId(), "dashboard");
                    }
                });
                gridView.setNumColumns(1);

                gridView.setAdapter(gradViewAdapter);
                mFavoriteDeviceGridList.add(gridView);
            }
            mDeviceAdapter.add(mFavoriteDeviceGridList);

        } else {
            setNoFavoriteDevice();
        }
    }

    /**
     * init  scene
     */
    private void initFavoriteViewPager() {
        // The device pager starts INVISIBLE and stays so until setFavoriteDevices or
        // setNoFavoriteDevice sets its visibility; the scenes pager keeps its layout default.
        mDeviceViewPager = (ViewPager) mHomeCellView.findViewById(R.id.favorite_device_view_pager);
        mDeviceViewPager.setVisibility(View.INVISIBLE);
        mDeviceAdapter = new HomeViewPagerAdapter();
        mDeviceViewPager.setAdapter(mDeviceAdapter);

        mScenesViewPager = (ViewPager) mHomeCellView.findViewById(R.id.favorite_scenes_view_pager);
        mScenesAdapter = new HomeViewPagerAdapter();
        mScenesViewPager.setAdapter(mScenesAdapter);
    }

    /**
     * show no device
     */
    private void showNoDevice() {
        mHasDeviceLayout.setVisibility(View.GONE);
    }

    /**
     * hide none device
     */
    private void hideNoDevice() {
        mHasDeviceLayout.setVisibility(View.VISIBLE);
    }

    /**
     * init device control icon name data
     */
    private void initView(View view) {

        // Looks views up through mHomeCellView rather than the view argument; onCreateView assigns
        // mHomeCellView and passes that same root, so both refer to one tree.
        mHomeName = (TextView) mHomeCellView.findViewById(R.id.home_name_id);
        mDropIcon = (ImageView) mHomeCellView.findViewById(R.id.drop_icon_id);

        mHomeNameLayout = (RelativeLayout) mHomeCellView.findViewById(R.id.home_name_layout);

        weatherIcon = (ImageView) mHomeCellView.findViewById(R.id.weather_icon_id);
        roomTemperature = (TextView) mHomeCellView.findViewById(R.id.temperature_id);

        mTitleIconView = (TitleIconView) mHomeCellView.findViewById(R.id.icon_view);
        mTitleIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mClickRightIconEvent comes from setmClickRightIconEvent and is called without a
                // null check, so it has to be set before the icon can be tapped.
                mClickRightIconEvent.clickEvent();
            }
        });

        mWeatherTitleView = (WeatherTitleView) mHomeCellView.findViewById(R.id.weather_titile_view);
        mWeatherTitleView.findViewById(R.id.weather_icon_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is main tabli, start weatherActivity
                if (!((MainActivity) getFragmentActivity()).currentTabIsHome()) {
                    return;
                }

                // The extras give WeatherActivity the city, location name, background list and id
                // of the location shown here.
                Intent intent = new Intent(getContext(), WeatherActivity.class);
                intent.putExtra("city_name", mUserLocationData.getCityName());
                intent.putExtra("location_name", mUserLocationData.getName());
                intent.putStringArrayListExtra("city_background_list", mUserLocationData.getBackgroundList());
                intent.putExtra("location_id", mUserLocationData.getLocationId());
                startActivity(intent);
                getFragmentActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        mWeatherTitleView.setVisibility(View.VISIBLE);
        // Reapplies mWeatherLocationData to the widgets just found; when it is null, as on a first
        // build, the weather icon and temperature start hidden.
        refreshWeatherTile(mWeatherLocationData);

        mSecurityLayout = (RelativeLayout) mHomeCellView.findViewById(R.id.security_ly);
        mSecurityStatusTv = (TextView) mHomeCellView.findViewById(R.id.home_security_status);
        mSecurityLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopSceneAnimation();
                        // The security row opens the zone device status list for this location.
                        ListNavigator.openPage("zone_device_status_list", mUserLocationData.getLocationId());
                    }
                });

        mTimeLayout = (LinearLayout) mHomeCellView.findViewById(R.id.time_layout);
        purifierTimerTv = (TextView) mHomeCellView.findViewById(R.id.home_timer_status);
        mTimeLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopSceneAnimation();
                        // Uses the schedule id last stored by setScheduleLayout, 0 if none has
                        // been shown.
                        ListNavigator.openSchedule(mUserLocationData.getLocationId(), mScheduleId);
                    }
                });


        // 受限视图
        mAuthPartRl = (RelativeLayout) mHomeCellView.findViewById(R.id.limit_access_home);
        mContentView = mHomeCellView.findViewById(R.id.content_view);

        // 百变场景 添加场景，textview，imageview
        mNoFavoriteScenesLayout = (RelativeLayout) mHomeCellView.findViewById(R.id.no_favorite_scenes);
        mNoFavoriteScenesLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopSceneAnimation();
                        // openInfoPage takes 0 from the scenes entry points (this layout and the
                        // scene guide) and 1 from the device guide.
                        ListNavigator.openInfoPage(mUserLocationData.getLocationId(), 0);
                    }
                });

        // 受限视图 添加设备，textview，imageview
        mNoFavoriteDeviceLayout = (RelativeLayout) mHomeCellView.findViewById(R.id.no_favorite_device);

        // 排程
        mScheduleName = (TextView) mHomeCellView.findViewById(R.id.home_timer_txt);
        mScheduleTip = (TextView) mHomeCellView.findViewById(R.id.timer_txt);
        mScheduleImg = (ImageView) mHomeCellView.findViewById(R.id.timer_iv);

        // 设备scene切换布局
        mHasDeviceLayout = (LinearLayout) mHomeCellView.findViewById(R.id.has_device_layout);

        // scene和device的覆盖图
        mSceneGuide = (ImageView) mHomeCellView.findViewById(R.id.scenes_info_image);
        mSceneGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSceneAnimation();
                ListNavigator.openInfoPage(mUserLocationData.getLocationId(), 0);
            }
        });

        mDeviceGuide = (ImageView) mHomeCellView.findViewById(R.id.device_info_image);
        mDeviceGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSceneAnimation();
                ListNavigator.openInfoPage(mUserLocationData.getLocationId(), 1);
            }
        });


        // Must come after mTimeLayout, mScheduleImg, mScheduleName, mScheduleTip and
        // purifierTimerTv are found above, because its layout listener measures all five.
        adjustScheduleView();

        //Group Devices adding views
        select_group_devices_view = mHomeCellView.findViewById(R.id.select_group_device_id);
        addDevicesButton_view = mHomeCellView.findViewById(R.id.add_group_deviecs_button_id);
        addDevicesButton = (ImageView) mHomeCellView.findViewById(R.id.add_group_devices_button);

        radioButtonGroups = (RadioButton) mHomeCellView.findViewById(R.id.radioButton_groups);
        radioButtonDevices = (RadioButton) mHomeCellView.findViewById(R.id.radioButton_devices);

        // Captures the current radio selection first, then swaps the add button for the
        // devices/groups chooser.
        addDevicesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButtonId = selectRedioGroup.getCheckedRadioButtonId();
                addDevicesButton_view.setVisibility(View.GONE);
                select_group_devices_view.setVisibility(View.VISIBLE);
            }
        });

        cancleSelect = (TextView) mHomeCellView.findViewById(R.id.add_group_device_cancle);
        okSelect = (TextView) mHomeCellView.findViewById(R.id.add_group_device_ok);

        cancleSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddDeviceGroupButton();
            }
        });

        okSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Devices navigates to device-info and sets EnrollBaseActivity.mAliveFlag to 1;
                // groups navigates to room-add with this location's id; any other id, such as -1
                // from getCheckedRadioButtonId when nothing is checked, only closes the chooser.
                // Every branch ends with the add button shown again.
                switch (radioButtonId) {
                    case R.id.radioButton_devices:
                        PageNavigator.getInstance().navigate("device-info", null, true);
                        EnrollBaseActivity.mAliveFlag = 1;
                        showAddDeviceGroupButton();
                        break;
                    case R.id.radioButton_groups:
                        JSONObject jsonParams = new JSONObject();
                        // A failure while filling jsonParams is only logged; navigation to
                        // room-add still runs with whatever the object holds.
                        try {
                            jsonParams.put("locationId", mUserLocationData.getLocationId());
                        } catch (Exception e) {
                            Logger.log(Logger.LogLevel.INFO, TAG, "createGroups,mUserLocationData:" + mUserLocationData);
                        }
                        PageNavigator.getInstance().navigate("room-add", jsonParams, false);
                        showAddDeviceGroupButton();
                        break;
                    default:
                        showAddDeviceGroupButton();

                }
            }
        });

        selectRedioGroup = (RadioGroup) mHomeCellView.findViewById(R.id.radioGroups_id);
        // The add-button listener above reads selectRedioGroup only when tapped, after this
        // assignment has run, so the lookup order here does not matter.
        selectRedioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                radioButtonId = i;
            }
        });

    }

    /**
     * Shared by the cancel button and every branch of the OK handler to return to the single add
     * button.
     */
    private void showAddDeviceGroupButton() {
        addDevicesButton_view.setVisibility(View.VISIBLE);
        select_group_devices_view.setVisibility(View.GONE);
    }

    private void showPopupWindow() {
        // Placed at the window's top-left with no offset; mHomeNameLayout only supplies the window
        // to attach to.
        mPopupWindow.showAtLocation(mHomeNameLayout, Gravity.TOP | Gravity.START, 0, 0);
    }

    /**
     * Dereferences mPopupWindow, so initPopupviewListAdapter must have created the popup before
     * this runs.
     */
    private void initListener() {

        mHomeNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });

        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Estimated height of the visible list, in pixels: (home count * 129 + 61) *
                // scale. For example, 3 homes at scale 2 give (387 + 61) * 2 = 896. An
                // ACTION_DOWN below that height dismisses the popup and consumes the touch. Any
                // other touch falls through to the popup.
                mListViewHeight = (DeviceManager.getInstance().getLocations().size() * 129 + 61) * scale;
                if (event.getY() > mListViewHeight && event.getAction() == MotionEvent.ACTION_DOWN) {
                    mPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * reset the schedule views
     */
    private void resetScheduleView() {
        // The null check lets this run before initView has found the name view; otherwise it
        // restores wrap_content, weight 0 and clears the resized flag.
        if (mScheduleName != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mScheduleName.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 0;
            mScheduleName.setLayoutParams(params);
            mScheduleNameResized = false;
        }
    }

    /**
     * adjust the schedule views
     */
    private void adjustScheduleView() {
        // The listener stays attached and runs on every layout pass of the time row. When image,
        // name, tip and timer widths together reach the row width minus its start padding, the
        // name is switched to weight 1 and width 0 so it takes only the leftover space; once they
        // fit again it returns to wrap_content. For example, a 300 px row with 10 px padding and
        // widths 40 + 150 + 60 + 60 = 310 ≥ 290 shrinks the name. A width of 0 means the row is
        // not yet measured, and nothing changes.
        mScheduleNameResized = false;
        mTimeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int tlW = mTimeLayout.getMeasuredWidth();
                int imgW = mScheduleImg.getMeasuredWidth();
                int nameW = mScheduleName.getMeasuredWidth();
                int tipW = mScheduleTip.getMeasuredWidth();
                int disW = purifierTimerTv.getMeasuredWidth();
                if(tlW != 0) {
                    if (imgW + nameW + tipW + disW >= tlW - mTimeLayout.getPaddingStart()) {
                        if (!mScheduleNameResized) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mScheduleName.getLayoutParams();
                            params.weight = 1;
                            params.width = 0;
                            mScheduleName.setLayoutParams(params);
                            mScheduleNameResized = true;
                        }
                    } else if (mScheduleNameResized) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mScheduleName.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.weight = 0;
                        mScheduleName.setLayoutParams(params);
                        mScheduleNameResized = false;
                    }
                }
            }
        });
    }

    /**
     * set the left icon click callback
     *
     * @param clickLeftIconEvent
     */
    public void setmClickLeftIconEvent(DashboardTitleView.ClickLeftIconEvent clickLeftIconEvent) {
        mClickLeftIconEvent = clickLeftIconEvent;
    }

    public interface ClickLeftIconEvent {
        void clickEvent();
    }

    /**
     * func: refresh the weathertitle view
     *
     * @param weatherInfo
     */
    public void refreshWeatherTile(WeatherInfo weatherInfo) {
        // Stores the weather and, once the title view exists, refreshes room temperature, PM2.5
        // and weather there. With weather present, the icon comes from weatherIcon() and the text
        // is the current temperature plus the degree string, such as "25" followed by the unit;
        // this branch needs weatherIcon and roomTemperature already found by initView and mContext
        // set by initPresenter.
        mWeatherLocationData = weatherInfo;
        if (mWeatherTitleView != null) {
            mWeatherTitleView.refreshRoomTemperature(mUserLocationData);
            mWeatherTitleView.refreshRoomPM2_5(mUserLocationData);
            mWeatherTitleView.refreshData(weatherInfo);
        }

        if (mWeatherLocationData != null) {
            weatherIcon.setImageDrawable(getResources().getDrawable(weatherIcon()));
            weatherIcon.setVisibility(View.VISIBLE);

            String temperature = weatherInfo.getCurrentWeather().getTemperature();
            temperature = temperature + mContext.getString(com.honeywell.hch.homeplatform.R.string.common_temperaturedegree);
            roomTemperature.setText(temperature);
            roomTemperature.setVisibility(View.VISIBLE);

        } else {
            weatherIcon.setVisibility(View.INVISIBLE);
            roomTemperature.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void refreshRoomStatus() {
        // Refreshes only the room readings; weather data is left as it is.
        mWeatherTitleView.refreshRoomTemperature(mUserLocationData);
        mWeatherTitleView.refreshRoomPM2_5(mUserLocationData);
    }

    public interface ClickRightIconEvent {
        void clickEvent();
    }

    public interface HomeClickTitleEvent {
        void clickEvent(int position);
    }

    public void setTitleIconVisible(int iconVisible) {
        // iconVisible is a View visibility constant (VISIBLE, INVISIBLE or GONE) applied to the
        // weather title view.
        mWeatherTitleView.setVisibility(iconVisible);
    }

    /**
     * when window appeared
     */
    @Override
    public void onResume() {
        super.onResume();
        // The refresh is skipped until the view has been built; the scene pages then restart their
        // animation.
        refreshHomeFragment();

        Logger.log(Logger.LogLevel.INFO, TAG, "onResume---");

        for (GridView gridItem : mFavoriteScenesGridList) {
            FVSceneViewAdapter adapter = (FVSceneViewAdapter) gridItem.getAdapter();
            // The cast holds because mFavoriteScenesGridList holds only grids built in
            // setFavoriteScenes with an FVSceneViewAdapter.
            adapter.startAnimation();
        }
    }

    /**
     * when window lost focus
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * stop the animation of the favorite scenes
     */
    private void stopSceneAnimation() {
        // Called before every navigation away from the dashboard; stopAnimation gets false here,
        // while stopScenarioFlick passes true.
        for (GridView gridItem : mFavoriteScenesGridList) {
            FVSceneViewAdapter adapter = (FVSceneViewAdapter) gridItem.getAdapter();
            adapter.stopAnimation(false);
        }
    }

    /**
     * refresh the home data through the presenter
     */
    public void refreshHomeFragment() {
        Logger.log(Logger.LogLevel.INFO, TAG, "refreshHomeFragment");
        // Both are needed: the presenter is bound in newInstance, and isHasInit is set only after
        // the first view build.
        if (mHomePresenter != null && isHasInit) {
            mHomePresenter.refresh();
        }
    }

    /**
     * user case : scene control (scene flick , data refresh) from app
     *
     * @param locationId
     */
    @Override
    public void startScenarioFlick(int locationId) {
        // Events for other locations are ignored; for this location every favourite scene page
        // starts its animation.
        if (locationId == mUserLocationData.getLocationId()) {
            for (GridView gridItem : mFavoriteScenesGridList) {
                FVSceneViewAdapter adapter = (FVSceneViewAdapter) gridItem.getAdapter();
                adapter.startAnimation();
            }
        }
    }

    /**
     * user case : scene control from app success, failed, cancle for clear data(past time flags)
     *
     * @param locationId
     * @param scenarioId
     */
    @Override
    public void stopScenarioFlick(int locationId, int scenarioId) {
        Logger.log(Logger.LogLevel.INFO, TAG, "WebSocketCallback locationId: " + locationId);
        Logger.log(Logger.LogLevel.INFO, TAG, "mUserLocationData.getLocationID(): " + mUserLocationData.getLocationId());
        if (locationId == mUserLocationData.getLocationId()) {
            for (GridView gridItem : mFavoriteScenesGridList) {
                FVSceneViewAdapter adapter = (FVSceneViewAdapter) gridItem.getAdapter();
                adapter.stopAnimation(true);
            }
        }
    }

    /**
     * func: controlScenario cmd is success
     *
     * @param locationId
     * @param scenarioId
     */
    @Override
    public void controlSuccess(int locationId, int scenarioId) {
        // The notice appears only for this location and only while some activity is current, but
        // the success event is recorded for any location.
        if (locationId == mUserLocationData.getLocationId()) {
            if (MyLifecycleHandler.getCurrentActivity() != null) {
                DropDownAnimationManager dm = new DropDownAnimationManager();
                dm.show(getString(com.honeywell.hch.homeplatform.R.string.scenes_notice_scenecontrolsuccess), false, MyLifecycleHandler.getCurrentActivity());
            }
        }
        tackSceneSuccess();
    }

    /**
     * func: send the password error result to common module
     *
     * @param locationId
     * @param scenarioId
     */
    @Override
    public void controlPasswordFail(int locationId, int scenarioId) {
        if (locationId == mUserLocationData.getLocationId()) {
            if (MyLifecycleHandler.getCurrentActivity() != null) {
                DropDownAnimationManager dm = new DropDownAnimationManager();
                dm.show(getString(com.honeywell.hch.homeplatform.R.string.security_notice_invalidsafetypassword), true, MyLifecycleHandler.getCurrentActivity());
            }
        }
        tackSceneFailed();
    }

    /**
     * func : send cmd is failed
     *
     * @param locationId
     * @param abnormalList
     */
    @Override
    public void controlFail(final int locationId, final int scenarioId, final List<Integer> abnormalList) {
        // With no abnormal list, a generic failure notice is shown for any location. With a list,
        // the uploader's entry for that location is cleared and, for this location, a tappable
        // notice opens scenario-execute-fail with the location id and the listed ids as
        // "deviceIds"; for example, [12, 15] gives {"locationId": id, "deviceIds": [12, 15]}. A
        // failure event is recorded in every case.
        if (abnormalList == null) {
            if (MyLifecycleHandler.getCurrentActivity() != null) {
                DropDownAnimationManager dm = new DropDownAnimationManager();
                dm.show(getString(com.honeywell.hch.homeplatform.R.string.scenes_notice_scenecontrolfailed), true, MyLifecycleHandler.getCurrentActivity());
            }
        } else {
            LocationUploader.getInstance().clearLocation(locationId);

            if (locationId == mUserLocationData.getLocationId()) {
                if (MyLifecycleHandler.getCurrentActivity() != null) {
                    DropDownAnimationManager dm = new DropDownAnimationManager();
                    dm.show(getString(com.honeywell.hch.homeplatform.R.string.scenes_notice_scenecontrolfailed), true, MyLifecycleHandler.getCurrentActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JSONObject jsonParams = new JSONObject();
                            JSONArray jsonArray = new JSONArray();
                            try {
                                jsonParams.put("locationId", locationId);
                                for (int subErrorCode : abnormalList) {
                                    jsonArray.put(subErrorCode);
                                }
                                jsonParams.put("deviceIds", jsonArray);
                                PageNavigator.getInstance().navigate("scenario-execute-fail", jsonParams, false);
                            } catch (Exception e) {
                                // JSONException
                            }
                        }
                    });
                }
            }
        }
        tackSceneFailed();

    }

    /**
     * erro code control failed
     *
     * @param locationId
     * @param errorCode
     */
    @Override
    public void controlFailWithCode(final int locationId, final int scenarioId, final int errorCode) {
        // Only codes 9014 and 9015 show anything: 9014 a drop-down notice, 9015 a two-button
        // dialog whose first button resends the scenario with true as the third argument and whose
        // second calls editScenario. The location is not compared here, and every code records a
        // failure event.
        if (errorCode == 9014) {
            DropDownAnimationManager dm = new DropDownAnimationManager();
            dm.show(getString(com.honeywell.hch.homeplatform.R.string.scenes_pop_sceneissyncing), true, MyLifecycleHandler.getCurrentActivity());
        } else if (errorCode == 9015) {
            MessageBox.showTwoButtonNewDialog(MyLifecycleHandler.getCurrentActivity(), null, getString(com.honeywell.hch.homeplatform.R.string.scenes_pop_scenenotfullysynced), getString(com.honeywell.hch.homeplatform.R.string.common_execute), new MessageBox.MyOnClick() {
                @Override
                public void onClick(View v) {
                    mHomePresenter.controlScenario(scenarioId, null, true);
                }
            }, getString(com.honeywell.hch.homeplatform.R.string.common_sync), new MessageBox.MyOnClick() {
                @Override
                public void onClick(View v) {
                    mHomePresenter.editScenario(scenarioId, true);
                }
            });
        }

        tackSceneFailed();
    }

    /**
     * func : receieve control timeout
     *
     * @param locationId
     */
    @Override
    public void controlTimeout(int locationId, int scenarioId) {
        // Location data is fetched again and the uploader's entry cleared before any notice; the
        // notice itself is shown only for this location.
        Logger.log(Logger.LogLevel.ERROR, TAG, "controlTimeout");
        UserDataWebService.getInstance().fetchLocations();
        LocationUploader.getInstance().clearLocation(locationId);
        if (locationId == mUserLocationData.getLocationId()) {
            if (MyLifecycleHandler.getCurrentActivity() != null) {
                DropDownAnimationManager dm = new DropDownAnimationManager();
                dm.show(getString(com.honeywell.hch.homeplatform.R.string.scenes_notice_scenecontroltimeout), true, MyLifecycleHandler.getCurrentActivity());
            }
        }

        tackSceneFailed();
    }

    /**
     * when network off, cmd failed
     */
    @Override
    public void controlNetworkError() {
        // Shown for any location, with no check on the current activity, followed by a failure
        // event.
        DropDownAnimationManager dm = new DropDownAnimationManager();
        dm.show(getString(com.honeywell.hch.homeplatform.R.string.common_operation_failed), true, MyLifecycleHandler.getCurrentActivity());
        tackSceneFailed();
    }


    /**
     * user case : home event handle in different eventMessages
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {
        try {
            if (event == null || event.getData() == null) {
                return;
            }
            if (event != null && event.getType().equals("scenario_control")) {
                // The event carries locationId, scenario and an optional "passwd" (empty when
                // absent); only events for this location send the command and start the flick.
                int locationId = event.getData().getInt("locationId");
                if (locationId == mUserLocationData.getLocationId()) {
                    // start the scene flick
                    int scenario = event.getData().getInt("scenario");
                    String password = event.getData().getString("passwd", "");
                    mHomePresenter.controlScenario(scenario, password, false);
                    startScenarioFlick(locationId);
                }
                return;
            }
            // Read for every remaining type, even those that ignore it; the cases that use it,
            // no_match_devices_type and get_alarm_type, need it non-null, or the resulting
            // exception ends in the catch below.
            HttpResponse response = (HttpResponse) event.getData().getSerializable("response_data");
            switch (event.getType()) {
                // These five event types all lead to a full presenter refresh.
                case "frequently_device_type":
                case "v2/api/location/schedule/list":
                case "v3/api/location/scenario/list":
                case "v2/api/location/list":
                case "device_status_change_type":
                    mHomePresenter.refresh();
                    break;
                case "refresh_location_display_room_info":
                    // The JSON carries groupId and sensorType: "temp" stores the id as the
                    // temperature device and "pm2.5" as the PM2.5 device, each then refreshing
                    // only its own reading. For example, {"groupId":7,"sensorType":"temp"} sets
                    // the temperature device id to 7; other sensor types are parsed and ignored.
                    String roomInfoJson = event.getData().getString("json");
                    JSONObject params = new JSONObject(roomInfoJson);
                    int mDeviceId = params.getInt("groupId");
                    String deviceType = params.getString("sensorType");
                    switch (deviceType) {
                        case "temp":
                            mUserLocationData.setTempDeviceId(mDeviceId);
                            mWeatherTitleView.refreshRoomTemperature(mUserLocationData);
                            break;
                        case "pm2.5":
                            mUserLocationData.setPm25DeviceId(mDeviceId);
                            mWeatherTitleView.refreshRoomPM2_5(mUserLocationData);
                            break;
                    }
                    break;
                case "room_list_status_change_type":
                    mWeatherTitleView.refreshRoomPM2_5(mUserLocationData);
                    mWeatherTitleView.refreshRoomTemperature(mUserLocationData);
                    break;
                case "no_match_devices_type":
                    // The location id in the response defaults to 0 when absent; the dialog opens
                    // only for a successful response naming this location.
                    if (response.isResult() && response.getResponseData().getInt("nomatch_devices_location_id", 0) == mUserLocationData.getLocationId()) {
                        showControlFailDialog();
                    }
                    break;
                case "home_control_from_others":
                    int locationId = event.getData().getInt("location_id_parameter");
                    // The scenario is recorded only for this location, only when no scenario switch
                    // is running and only when no password entry is waiting for its chosen scenario.
                    if (locationId == mUserLocationData.getLocationId() && mUserLocationData.getControllingScenarioId() == 0 && !mPasswordPending) {
                        mHomeScenario = mUserLocationData.getLocationScenario();
                    }
                    break;
                case "get_alarm_type":
                    if (response.isResult()) {
                        Bundle alarmListBundle = response.getResponseData();
                        int locationID = alarmListBundle.getInt("alarm_location_id", 0);
                        AlarmListResponse alarmListResponse = (AlarmListResponse) alarmListBundle.getSerializable("alarm_list");
                        if (mUserLocationData.getLocationId() == locationID) {
                        }

                    }
                    break;
                case "control_pwd":
                    // Completes setHomeSenario: the password comes as typed in "value_key", and the
                    // scenario is the one saved in mHomeScenario before the dialog opened.
                    String password = event.getData().getString("value_key");
                    mPasswordPending = false;
                    mHomePresenter.controlScenario(mHomeScenario, password, false);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.log("HomeFragment", "handleEvent", e);
        }
    }


    /**
     * Opens SafetyScenarioFailDialog for this location; does nothing when no location is bound.
     */
    public void showControlFailDialog() {
        if (mUserLocationData != null) {
            Intent intent = new Intent();
            intent.putExtra("location_id", mUserLocationData.getLocationId());
            intent.setClass(getFragmentActivity(), SafetyScenarioFailDialog.class);
            startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate; also dismisses alertDialog if one has been
        // assigned.
        EventBusHelper.unregister(this);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }


    /**
     * Checks run in this order: network, permission, same scenario, password. Without a network a
     * failure message is shown. For a non-demo location, only the first device is checked, and a
     * permission value below 200 there blocks the switch. Asking for the scenario already active
     * does nothing. Every message goes through a cast to MainActivity, so the parent must be one.
     */
    public void setHomeSenario(int hScenario) {
        if (NetworkUtil.isNetworkConnected(getContext())) {
            // no permission check, demo location don't need judge
            if (!mUserLocationData.isDemo()) {
                if (!mUserLocationData.getDevices().isEmpty() && mUserLocationData.getDevices().get(0).getDeviceInfo() != null && mUserLocationData.getDevices().get(0).getDeviceInfo().getPermission() < 200) {
                    ((MainActivity) getFragmentActivity()).showDropdownMessage(getString(com.honeywell.hch.homeplatform.R.string.videocall_notice_nopermission));
                    return;
                }
            }

            if (mUserLocationData.getLocationScenario() == hScenario) {
                return;
            }

            // Stored before the password branch, because with a password the command is sent later
            // from handleEvent's control_pwd case using this field.
            mHomeScenario = hScenario;

            // scenes password check
            if (mUserLocationData.isSafetyPasswordRequired()) {
                // "control_pwd" is the same string as the event type handled in handleEvent, which
                // completes the switch once the password arrives; 100 is the request code.
                Intent intent = new Intent();
                intent.putExtra("action_str", "control_pwd");
                intent.setClass(getFragmentActivity(), PasswordDialogActivity.class);

                // Set before the dialog launches, so a home_control_from_others event arriving
                // meanwhile cannot replace the chosen scenario.
                mPasswordPending = true;
                getFragmentActivity().startActivityForResult(intent, 100, null);
                getFragmentActivity().overridePendingTransition(R.anim.activity_zoomin, R.anim.activity_zoomout);
            } else {
                mHomePresenter.controlScenario(mHomeScenario, "", false);
            }
        } else {
            ((MainActivity) getFragmentActivity()).showDropdownMessage(getString(com.honeywell.hch.homeplatform.R.string.scenes_notice_scenecontrolfailed));
        }
    }

    /**
     * Ignored until the view has been built; it then rebinds the presenter to the new location and
     * shows the new home name.
     */
    public void refreshData(LocationData locData, Activity activity) {
        if (isHasInit) {
            Logger.log(Logger.LogLevel.INFO, TAG, "refreshData---");
            initPresenter(locData, activity);
            refeshSelectHome();
            refreshAlarmFromServer();
        }
    }

    private void refeshSelectHome() {
        mHomeName.setText(mUserLocationData.getName());
    }

    /**
     * handle clicks on the security and schedule layouts
     *
     * @param view
     */
    public void doClick(View view) {
        // The security row opens a page with an empty name and the time row opens "schedule-list",
        // both for this location after stopping scene animations; any other view is ignored.
        if (view.getId() == R.id.security_ly) {
            stopSceneAnimation();
            ListNavigator.openPage("", mUserLocationData.getLocationId());
        } else if (view.getId() == R.id.time_layout) {
            stopSceneAnimation();
            ListNavigator.openPage("schedule-list", mUserLocationData.getLocationId());
        }
    }


    /**
     * user case : recode the failed scene control history
     */
    private void tackSceneFailed() {
        // Both tack methods record one "pro_scene" platform event whose single key, mapped to
        // "tick", tells failure from success.
        Map<String, String> event = new HashMap<>();
        event.put("automation_scene_control_fail", "tick");
        CountlyUtil.recordPlatformEvent("pro_scene", event);
    }

    /**
     * user case : recode the success scene control history
     */
    private void tackSceneSuccess() {
        Map<String, String> event = new HashMap<>();
        event.put("automation_scene_control_success", "tick");
        CountlyUtil.recordPlatformEvent("pro_scene", event);
    }

    public void setmClickRightIconEvent(ClickRightIconEvent mClickRightIconEvent) {
        this.mClickRightIconEvent = mClickRightIconEvent;
    }

    /**
     * Stores the callback, demo flag and position, then marks that position through
     * setSelectHomeBackground, which needs mHomeAdapter already created by initHomeView or
     * initPopupviewListAdapter.
     */
    public void setHomeClickTitleEvent(HomeClickTitleEvent mHomeClickTitleEvent, boolean isTryDemo, final int currentPosition) {
        this.mCurPosition = currentPosition;
        this.mHomeClickTitleEvent = mHomeClickTitleEvent;
        this.isTryDemo = isTryDemo;
        setSelectHomeBackground(mCurPosition);
    }

    /**
     * create the switch home popup window
     */
    private void initPopupviewListAdapter() {
        // Creates a full-screen, focusable popup with a transparent background and clipping off.
        // mHomeAdapter is replaced by a new adapter bound to the popup and its click callback, so
        // later setSelectHomeBackground calls go to this adapter.
        if (mPopupView != null) {
            mListView = (ListView) mPopupView.findViewById(R.id.switch_home_lv);
            mPopupWindow = new PopupWindow(mPopupView, ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(org.apache.cordova.R.color.transparent));
            mPopupWindow.setClippingEnabled(false);
            mHomeAdapter = new HomeAdapter(mContext, false);
            mHomeAdapter.setHomePopupWindow(mPopupWindow, mHomeClickTitleEvent);
            mHomeAdapter.setCurrentPosition(mCurPosition);
            mListView.setAdapter(mHomeAdapter);
        }
    }

    /**
     * init the home list
     */
    private void initHomeView() {
        // Reuses mHomeAdapter when one exists; the click callback and position it gets are the
        // values held at this moment, so a callback set later through setHomeClickTitleEvent
        // reaches this adapter only as a position change.
        mHomeListView = (ListView) mHomeCellView.findViewById(R.id.home_select_id);
        if (mHomeAdapter == null) {
            mHomeAdapter = new HomeAdapter(mContext, false);
        }
        mHomeListView.setAdapter(mHomeAdapter);
        mHomeAdapter.setmHomeClick(mHomeClickTitleEvent);
        mHomeAdapter.setCurrentPosition(mCurPosition);
    }

    /**
     * user case: select home item from multi-homes
     *
     * @param position
     */
    public void setSelectHomeBackground(int position) {
        // Needs mHomeAdapter to exist; the adapter does the actual highlighting.
        mCurPosition = position;
        mHomeAdapter.setSelectHomeBackground(mCurPosition);
    }

    /**
     * Maps the current weather code to a drawable; several codes share one drawable, and any code
     * not listed, below 0 or above 38, gets weather_unknown. Requires mWeatherLocationData to be
     * non-null, which refreshWeatherTile checks before calling.
     */
    private int weatherIcon() {
        int icon = 0;
        switch (mWeatherLocationData.getCurrentWeather().getCode()) {
            case 0:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_sunny;
                break;
            case 1:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_sunny_night;
                break;
            case 2:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_sunny;
                break;
            case 3:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_sunny_night;
                break;
            case 4:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_cloudy;
                break;
            case 5:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_partly_cloudy;
                break;
            case 6:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_partly_cloudy_night;
                break;
            case 7:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_cloudy;
                break;
            case 8:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_cloudy_night;
                break;
            case 9:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_overcast;
                break;
            case 10:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_shower;
                break;
            case 11:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_thundershower;
                break;
            case 12:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_thundershower_with_hail;
                break;
            case 13:
            case 14:
            case 15:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_rain;
                break;
            case 16:
            case 17:
            case 18:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_storm;
                break;
            case 19:
            case 20:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_sleet;
                break;
            case 21:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_snow_flurry;
                break;
            case 22:
            case 23:
            case 24:
            case 25:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_heavy_snow;
                break;
            case 26:
            case 27:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_dust;
                break;
            case 28:
            case 29:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_duststorm;
                break;
            case 30:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_fog;
                break;
            case 31:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_haze;
                break;
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_windy;
                break;
            case 37:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_overcast;
                break;
            case 38:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_sunny;
                break;
            default:
                icon = com.honeywell.hch.homeplatform.R.drawable.weather_unknown;
                break;
        }
        return icon;
    }

    public interface HClickRightIconEvent {
        void clickEvent();
    }

    /**
     * Passes both values straight to the title icon view, which decides how flag is used.
     */
    public void setRedDot(boolean isShowRedDot, int flag) {
        mTitleIconView.setRedDotImageVisible(isShowRedDot, flag);
    }

    private void refreshAlarmFromServer() {
    }
}
