/*
 * Builds the health page for one location. It combines a tab strip, a line chart and a bar chart
 * fed by an emotion presenter, a sub-feature panel and a short alarm list. The fragment implements
 * IEmotionView, so the presenter pushes chart settings and data lists back through the setters at
 * the bottom. The lists and totals cached there are what the tab-switch handler later hands back
 * to the presenter. The root view is inflated only once and then reused, while location-dependent
 * content is refreshed on each onCreateView. The alarm list is reloaded from locally stored JSON
 * on every onResume and refreshData. A shared isAbandon flag stops the scroll view from scrolling
 * while a chart is being touched.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.healthTheme;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.emotion.interfaceFile.IEmotionView;
import com.honeywell.hch.airtouch.ui.emotion.manager.EmotionPresenter;
import com.honeywell.hch.airtouch.ui.emotion.manager.EmotionPresenterImpl;
import com.honeywell.hch.airtouch.ui.emotion.ui.view.BarChartView;
import com.honeywell.hch.airtouch.ui.emotion.ui.view.LineChartView;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;
import com.honeywell.hch.homeplatform.http.model.emotion.EmotionDataModel;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康指数界面
 */
public class HealthPageFragment extends BaseRequestFragment implements IEmotionView
{
    private final String TAG = "HealthPageFragment";

    private HealthEmotionView mHealthEmotionView;
    private HealthSubFeatureView mHealthSubFeatureView;
    private TextView mBarTotalNumTv;
    private TextView mBarTotalUnitTv;
    private TextView mIndoorTv;
    private TextView mOutDoorTv;
    private TextView mIndoorWorseTv;
    private TextView mTotalTv;
    private TextView mApproxTv;
    private CharSequence mIndoorAirLabel;
    private CharSequence mOutDoorAirLabel;
    private LineChartView mLineChartView;
    private BarChartView mBarChartView;

    private TextView mLineChartUnitTv;
    private TextView mBarChartUnitTv;

    private LocationData mUserLocationData;//当前用户的位置信息
    /**
     * These lists are filled only by the presenter callbacks setEmotionDataModelListAir and
     * setemotionDataModelListWater. Tab switches hand whatever was last delivered back to the
     * presenter.
     */
    private List<EmotionDataModel> mAirDataModelList;
    private List<EmotionDataModel> mWaterDataModelList;

    private EmotionPresenter mEmotionPresenter;

    /** 原始数据中的总值 */
    private float mTotalDust;
    /**
     * This holds the water total from setTotalWaterDataBarChart, and it is passed to
     * setBarChartVolume when the purity tab is chosen.
     */
    private float mTotalVolume;
    /**
     * The line type is 0 for air and 1 for water, and the bar type is 0 for particle and 1 for
     * purity. Each is set by the tab handler.
     */
    private int mDeviceLineType;
    private int mDeviceBarType;

    private TextView mLineChartTilteTv;
    private TextView mBarChartTitleTv;
    private ScrollView mScrollView;

    private LinearLayout mOutDoorLl;
    private LinearLayout mRootLl;
    private HealthAlarmView mHealthAlarmView;

    /**
     * 创建详情页的构造函数
     * @param userLocationData 用户位置信息
     * @param context 详情页所在的Activity对象
     * @return
     */
    public static HealthPageFragment newInstance(LocationData userLocationData, Activity context)
    {
        HealthPageFragment healthPageFragment = new HealthPageFragment();
        // Location and activity are kept in plain fields, and the location id in the arguments.
        // onCreateView and onResume read mUserLocationData, so it must be non-null.
        Bundle args = new Bundle();
        args.putInt("location_id", userLocationData.getLocationId());
        healthPageFragment.setArguments(args);
        // The location and activity go into plain fields here, because arguments only hold
        // primitives. onCreate rebuilds them from the stored id if the fields are empty.
        healthPageFragment.initUserLocation(userLocationData,context);
        return healthPageFragment;
    }

    /**
     * 初始化位置信息
     * @param userLocationData
     * @param activity
     */
    private void  initUserLocation(LocationData userLocationData,Activity activity)
    {
        mUserLocationData = userLocationData;
        mParentActivity = activity;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the page finds its location again by the id in its arguments.
        if (mUserLocationData == null && getArguments() != null)
        {
            // The location is looked up again through DeviceManager by the saved id, and the
            // current activity becomes the parent activity.
            initUserLocation(DeviceManager.getInstance().getLocationById(getArguments().getInt("location_id")), getActivity());
        }
    }

    private View mHealthCellView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The cached view keeps a second onCreateView from inflating again, so listeners, the
        // presenter and the EventBus registration in initView are set up once per fragment
        // instance.
        if(mHealthCellView == null){
            mHealthCellView = inflater.inflate(R.layout.fragment_health_cell, container, false);
            Logger.log(LogLevel.INFO, TAG, "onCreateView--");
            initView(mHealthCellView);
            initEmotionUIManager();//初始化心情指数
            setOnRootViewTouchEvent();
            initLinstener();
        }
        initData();
        // Sub-feature data and the chart callbacks are applied on every call, even when the cached
        // view is reused.
        updateFragment(mUserLocationData);
        initOnFillingCallBack();
        return mHealthCellView;
    }

    private void initView(View rootView)
    {
        // Registering here ties the EventBus subscription to the first inflation, and handleEvent
        // then receives EventMessage posts on the main thread.
        EventBusHelper.register(this);

        mScrollView = (ScrollView) rootView.findViewById(R.id.health_page_scrollview);

        mIndoorTv = (TextView) rootView.findViewById(R.id.emotion_indoor_tv);
        mOutDoorTv = (TextView) rootView.findViewById(R.id.emotion_outdoor_tv);
        // The initial layout texts are saved so the air tab can restore them after the water tab
        // has replaced them with water labels.
        mIndoorAirLabel = mIndoorTv.getText();
        mOutDoorAirLabel = mOutDoorTv.getText();
        mIndoorWorseTv = (TextView) rootView.findViewById(R.id.emotion_indoor_worse_tv);

        mTotalTv = (TextView) rootView.findViewById(R.id.tv_bar_tips);
        mTotalTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //设置下划线

        mApproxTv = (TextView) rootView.findViewById(R.id.tv_unit_top_approx);

        mLineChartUnitTv = (TextView) rootView.findViewById(R.id.tv_line_unit);
        mLineChartTilteTv = (TextView) rootView.findViewById(R.id.tv_line_chart_title);
        mLineChartView = (LineChartView) rootView.findViewById(R.id.line_chart);

        mBarChartTitleTv = (TextView) rootView.findViewById(R.id.tv_bar_chart_title);
        mBarChartUnitTv = (TextView) rootView.findViewById(R.id.tv_bar_unit);
        mBarChartView = (BarChartView) rootView.findViewById(R.id.bar_chart);

        mBarTotalUnitTv = (TextView) rootView.findViewById(R.id.tv_unit_top_bar);
        mBarTotalNumTv = (TextView) rootView.findViewById(R.id.tv_bar_num);

        mOutDoorLl = (LinearLayout)rootView.findViewById(R.id.emotion_outdoor_ll);

        mRootLl = (LinearLayout)rootView.findViewById(R.id.health_page_root_view);

        mHealthSubFeatureView = (HealthSubFeatureView)rootView.findViewById(R.id.health_sub_view);

        mHealthAlarmView = (HealthAlarmView)rootView.findViewById(R.id.health_alarm_view);
        mHealthEmotionView = (HealthEmotionView)rootView.findViewById(R.id.health_emotion_view);
    }


    @Override
    public void onResume(){
        super.onResume();
        Logger.log(LogLevel.INFO, TAG, "onResume---");
        // The alarm list is reloaded on every resume, so alarms stored while the page was hidden
        // appear when it comes back.
        refreshAlarmListFromLocal();
    }


    private void refreshAlarmListFromLocal()
    {
        AlarmListResponse alarmData = null;
        // The stored JSON is fetched for this location's id, with 2 as the second argument. This
        // needs mUserLocationData to be set, either by newInstance or by onCreate.
        String response = AlarmRequestBuilder.getAlarmListJson(mUserLocationData.getLocationId(), 2);
        // If the stored string is null, Gson returns null, and refreshLogList then hides the alarm
        // view.
        alarmData = new Gson().fromJson(response,AlarmListResponse.class);
        mHealthAlarmView.refreshLogList(alarmData);
    }




    private void initData(){

    }

    private void initLinstener(){
        mTotalTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The current bar type is read when the dialog is opened.
                int barChartType = mDeviceBarType;

                MessageBox.showSimpleDialog((Activity) mParentActivity,
                        "",
                        "",
                        getString(com.honeywell.hch.homeplatform.R.string.common_ok),
                        (MessageBox.MyOnClick) null);
            }
        });

        mIndoorTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int lineType = mDeviceLineType;
            }
        });


        mOutDoorTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int lineType = mDeviceLineType;
            }
        });

        //切换
        mHealthEmotionView.setButtonClickListener (new HealthEmotionView.ButtonClickListener()
        {
            @Override
            public void onClick(int mIndex)
            {
                // Each case records the chart type, adjusts labels, and then asks the presenter to
                // redraw from the cached list. The line tabs (1 and 2) set mDeviceLineType and the
                // bar tabs (3 and 4) set mDeviceBarType. Ids outside 1 to 4 change nothing.
                switch (mIndex)
                {
                    case HealthEmotionView.AIR_TAB:
                        mDeviceLineType = 0;
                        mIndoorTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //设置下划线
                        mOutDoorTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //设置下划线。
                        mIndoorTv.setText(mIndoorAirLabel);
                        mOutDoorTv.setText(mOutDoorAirLabel);

                        // Both line-chart tabs set the alarm number to Integer.MAX_VALUE before
                        // handing over their list.
                        mLineChartView.setAlarmNum(Integer.MAX_VALUE);
                        mEmotionPresenter.setLineChartData(mAirDataModelList);
                        break;

                    case HealthEmotionView.WATER_TAB:
                        mDeviceLineType = 1;
                        // The water tab swaps both labels for water texts, and the saved air
                        // labels are kept for switching back.
                        mIndoorTv.setText(com.honeywell.hch.homeplatform.R.string.dashboard_env_lbl_purifiedwater);
                        mOutDoorTv.setText(com.honeywell.hch.homeplatform.R.string.dashboard_env_lbl_originalwater);

                        mLineChartView.setAlarmNum(Integer.MAX_VALUE);
                        mEmotionPresenter.setLineChartData(mWaterDataModelList);
                        break;

                    case HealthEmotionView.PARTICLE_TAB:
                        mDeviceBarType = 0;
                        // The approx label is shown only for the purity total, and the particle
                        // tab hides it again.
                        mApproxTv.setVisibility(View.GONE);
                        mEmotionPresenter.setBarChartTotal(mTotalDust);
                        mEmotionPresenter.setBarChartData(mAirDataModelList);
                        break;

                    case HealthEmotionView.PURE_TAB:
                        mDeviceBarType = 1;
                        mApproxTv.setVisibility(View.VISIBLE);
                        // The purity tab hands the presenter the volume total, while the particle
                        // tab uses setBarChartTotal with the dust total.
                        mEmotionPresenter.setBarChartVolume(mTotalVolume);
                        mEmotionPresenter.setBarChartData(mWaterDataModelList);
                        break;

                    default:
                        break;
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage eventMsg)
    {

    }

    private boolean isAbandon = false;
    private void initEmotionUIManager()
    {
        //emotion
        mEmotionPresenter = new EmotionPresenterImpl(mParentActivity, this, 0);
        mEmotionPresenter.init();
        mEmotionPresenter.bindViews();
        mEmotionPresenter.bindListeners();
        mEmotionPresenter.loadData();

        // When AppConfig reports itself disabled, the outdoor row is hidden.
        if (!AppConfig.getInstance().isEnabled())
        {
            mOutDoorLl.setVisibility(View.GONE);
        }

    }


    /**
     * 在根视图上添加touch监听
     */
    private void setOnRootViewTouchEvent()
    {
        mRootLl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that reaches the root layout's listener clears the flag and is consumed
                // there.
                isAbandon = false;
                return true;
            }
        });

        mScrollView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // While a chart touch has set isAbandon, returning true consumes the event before
                // the ScrollView handles it. This stops page scrolling from competing with chart
                // dragging.
                if(isAbandon){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void getAirDataFromServer(boolean isShownProgressDlg)
    {
        if (isShownProgressDlg)
        {
            // The dialog is kept in the inherited mDialog field, and a dialog is shown only when
            // the caller asks for one.
            mDialog = LoadingProgressDialog.show(mParentActivity);
        }
        // The literal string "''" is passed for both request arguments.
        mEmotionPresenter.requestAirData("''", "''");
    }

    @Override
    public void getWaterDataFromServer(boolean isShownProgressDlg) {
        if(isShownProgressDlg){
            mDialog = LoadingProgressDialog.show(mParentActivity);
        }
        mEmotionPresenter.requestWaterData("''","''");
    }

    @Override
    public void setEmotionDataModelListAir(List<EmotionDataModel> emotionDataModelList) {
        // The list is only cached here and is not drawn; drawing happens when a tab passes it to
        // the presenter.
        mAirDataModelList = emotionDataModelList;
    }

    @Override
    public void setemotionDataModelListWater(List<EmotionDataModel> emotionDataModelList) {
        mWaterDataModelList = emotionDataModelList;
    }

    @Override
    public void setTotalAirDataBarChart(float mTotalData) {
        mTotalDust = mTotalData;
    }

    @Override
    public void setTotalWaterDataBarChart(float mTotalData) {
        mTotalVolume = mTotalData;
    }

    @Override
    public void setRespectTargetNumBarChart(ArrayList<Float> arrayList) {
        mBarChartView.setRespectTargetNum(arrayList);
    }

    /**
     * 设置室内折线图数据
     * @param list
     */
    @Override
    public void setInDoorLineChart(List<Float> list) {
        mLineChartView.setIndoorTarget(list);
    }

    @Override
    public void setOutDoorLineChart(List<Float> list) {
        mLineChartView.setOutDoorTarget(list);
    }

    @Override
    public void setRespectNameBarChart(ArrayList<String> arrayList) {
        mBarChartView.setRespectName(arrayList);
    }

    @Override
    public void setRespectNameLineChart(ArrayList<String> arrayList) {
        mLineChartView.setRespectName(arrayList);
    }

    @Override
    public void setTotalBarNumBarChart(int totalBarNum) {
        mBarChartView.setTotalBarNum(totalBarNum);
    }

    @Override
    public void setTotalBarNumLineChart(int totalBarNum) {
        mLineChartView.setTotalBarNum(totalBarNum);
    }

    @Override
    public void setMaxScaleLineChart(int totalBarNum, String respectName) {
        // Only the numeric scale reaches the line chart; respectName is not used.
        mLineChartView.setMaxScale(totalBarNum);
    }

    @Override
    public void setMaxScaleBarChart(int maxScale)
    {
        Logger.log(LogLevel.DEBUG,TAG, "maxScale: " + maxScale);
        mBarChartView.setMaxScale(maxScale);

        if (mDeviceBarType == 0)
        {
        }
    }

    @Override
    public void setTotalDataBarChart(int mTotalData) {
        mBarChartView.setMax(mTotalData);
    }

    @Override
    public void setTotalData(String totalData,String unit) {
        mBarTotalNumTv.setText(totalData);
        mBarTotalUnitTv.setText(unit);
    }

    @Override
    public void setTotalLineBarChart(int totalBarNum) {
        mLineChartView.setMax(totalBarNum);
    }

    @Override
    public void setDataIndexLineChart(int dataIndex) {
        mLineChartView.setDataIndex(dataIndex);
    }

    @Override
    public void setDataIndexBarChart(int dataIndex) {
        mBarChartView.setDataIndex(dataIndex);
    }

    @Override
    public void setIndoorWorseThanOutDoor(){
        if(mDeviceLineType != 0){
            int lineType = mDeviceLineType;
        }
    }

    @Override
    public void setDataBreakPoint(){
        if(mDeviceLineType != 0){
            int lineType = mDeviceLineType;
        }

    }

    @Override
    public void isShowIndoorErrTv(int isShow) {
        // The value goes straight to setVisibility, so the presenter must pass a View visibility
        // constant such as View.VISIBLE or View.GONE.
        mIndoorWorseTv.setVisibility(isShow);
    }

    private void initOnFillingCallBack()
    {
        // Chart scroll offsets are forwarded to the presenter, which then pushes updated data back
        // through the setters above.
        mLineChartView.setOnScrollCallback(new LineChartView.OnScrollCallback()
        {
            @Override
            public void onScroll(int nScroll)
            {
                mEmotionPresenter.onLineScroll(nScroll);
            }
        });

        mBarChartView.setOnFillingCallback(new BarChartView.OnScrollCallback() {
            @Override
            public void onScroll(int nScroll) {
                mEmotionPresenter.onBarScroll(nScroll);
            }
        });

        mLineChartView.setOnTouchCallback(new LineChartView.OnTouchCallback() {
            @Override
            public void onTouch() {
                // Touching either chart sets isAbandon, which the ScrollView listener reads to
                // stop scrolling until a touch reaches the root layout's listener.
                isAbandon = true;
            }
        });

        mBarChartView.setOnTouchCallback(new BarChartView.OnTouchCallback() {
            @Override
            public void onTouch() {
                isAbandon = true;
            }
        });

    }

    private void updateFragment(LocationData userLocationData){
        //更新二级品质指数
        mHealthSubFeatureView.constructSubdevicesData(userLocationData);
    }

    /**
     * Call this only after onCreateView, because it uses the sub-feature and alarm views that
     * initView looks up. It swaps in a new location, rebuilds the sub-features and reloads that
     * location's stored alarms.
     */
    public void refreshData(LocationData userLocationData)
    {
        mUserLocationData = userLocationData;
        updateFragment(mUserLocationData);
        refreshAlarmListFromLocal();
    }
}
