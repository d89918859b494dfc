/*
 * Shows the alarms of one location in a pull-to-refresh list that pages in 20 alarms at a time.
 * Requests go out through getAlarmsFromServer, and results come back as EventMessage events on the
 * main thread in handleEvent, which hands them to parseSuccessGetAlarmList or
 * parseErrorGetAlarmList. loadUiDatas then replaces or appends the adapter data and picks the
 * footer. The request type kept in the AlarmWebService singleton (2 page, 1 refresh, 3 after
 * clearing) is set before each request, because loadUiDatas reads it when the response arrives.
 * mStartId and pageIndex carry the paging position between responses.
 */
package com.honeywell.hch.airtouch.ui.securityalarm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.view.PullToRefreshListView;
import com.honeywell.hch.airtouch.ui.securityalarm.adapter.AlarmListAdapter;
import com.honeywell.hch.airtouch.ui.securityalarm.manager.AlarmManager;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmModel;
import com.honeywell.hch.homeplatform.http.webservice.AlarmWebService;
import com.honeywell.hch.mobilesubphone.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 告警列表
 *
 */
public class AlarmListActivity extends BaseActivity {
    private RelativeLayout noMoreContentLayout;
    private final String TAG = "AlarmListActivity";
    private TextView mTitleTv;
    private FrameLayout mBackLayout;
    private TextView mDeleteAllTv;

    protected AlarmManager mAlarmManager;

    private List<AlarmModel> mAlarmItemList;

    private PullToRefreshListView mAlarmListView;

    protected final int EMPTY = 0;

    private LocationData mUserLocationData;

    private int mCurrentLocationId;

    private RelativeLayout mLoadingLayout;

    private final int PAGESIZE = 20;

    /**
     * Set in onScroll and compared with the adapter count when scrolling stops, to decide whether
     * the bottom was reached.
     */
    private int mVisibleLastIndex = 0;   //最后的可视项索引

    private int TWO = 2;

    public static final String ALARM_LIST_PARAMETER = "alarm_list_parameter";

    public static final String ALARM_LIST_CATEGORY = "alarm_list_category";

    private AlarmModel mAlarmModel;

    private int ALARM_CATEGORY;

    private int pageIndex = 0;

    private boolean mFirstLoading = true;

    private AlarmListAdapter mAlarmListAdapter;

    private Animation hyperspaceJumpAnimation;

    private AlarmListResponse mAlarmsData;

    /**
     * Id of the last alarm received, passed as the start of the next page; -1 asks for the newest
     * alarms.
     */
    private long mStartId = -1;
    /**
     * Last start id already counted, so pageIndex grows only when a response ends on a new alarm.
     */
    private long preStartId = -1;

    /**
     * 清空告警回调
     */
    protected MessageBox.MyOnClick clearAllMessages = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View v) {
            Logger.log(Logger.LogLevel.INFO, TAG, "clear all messages");
            // The loading dialog stays open until a get_alarm_type event, or a failed
            // clear_alarm_type event, dismisses it in handleEvent.
            mDialog = LoadingProgressDialog.show(AlarmListActivity.this);
            AlarmWebService.getInstance().clearAlarms(mCurrentLocationId);
        }
    };
    protected AlarmManager.SuccessCallback mSuccessCallback = new AlarmManager.SuccessCallback() {

        @Override
        public void onSuccess(HttpResponse response) {
            dealSuccessCallBack(response);
        }

    };
    protected AlarmManager.ErrorCallback mErrorCallback = new AlarmManager.ErrorCallback() {

        @Override
        public void onError(HttpResponse response, int code) {
            dealErrorCallBack(response, code);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_list);
        initStatusBar();
        initView();
        initData();
        // Shows the list parsed in initData at once, before the server request started there has
        // answered.
        loadUiDatas();
        initListener();
        initItemClickListener();
    }

    public void onResume() {
        super.onResume();
    }


    /**
     * 初始化控件
     */
    private void initView() {
        // Paging mode is set before the first request. Being the first response, it
        // replaces the list rather than appending.
        AlarmWebService.getInstance().setRequestType(2);
        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
        LinearInterpolator lir = new LinearInterpolator();
        hyperspaceJumpAnimation.setInterpolator(lir);
        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mTitleTv.setText(getResources().getString(com.honeywell.hch.homeplatform.R.string.dashboard_title_alarmandanomaly));
        mBackLayout = (FrameLayout) findViewById(R.id.enroll_back_layout);
        mDeleteAllTv = (TextView) findViewById(R.id.delete_all_alarm);
        mDeleteAllTv.setVisibility(View.VISIBLE);
        mAlarmListView = (PullToRefreshListView) findViewById(R.id.alarm_listview);
        mLoadingLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.auth_load_more_white, null);
        noMoreContentLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.no_more_content, null);
        mAlarmManager = new AlarmManager();
    }


    protected void initData() {
        mAlarmModel = (AlarmModel) getIntent().getSerializableExtra(ALARM_LIST_PARAMETER);
        ALARM_CATEGORY = getIntent().getIntExtra(ALARM_LIST_CATEGORY, 0);
        // The intent must carry an AlarmModel under ALARM_LIST_PARAMETER, and its location must be
        // known to DeviceManager, or the dereferences here and below fail.
        mUserLocationData = DeviceManager.getInstance().getLocationById(mAlarmModel.getLocationId());
        mCurrentLocationId = mUserLocationData.getLocationId();
        // The starting list comes from JSON built by AlarmRequestBuilder for this location and
        // category, and the adapter is created around it.
        mAlarmsData = new Gson().fromJson(AlarmRequestBuilder.getAlarmListJson(mCurrentLocationId, ALARM_CATEGORY), AlarmListResponse.class);
        mAlarmItemList = mAlarmsData.getAlarmModelList();
        mAlarmListAdapter = new AlarmListAdapter(mContext, mAlarmItemList);
        mAlarmListView.setAdapter(mAlarmListAdapter);
        // Asks for the first 20 alarms from the newest; the reply arrives later through
        // handleEvent.
        getAlarmsFromServer(-1, PAGESIZE);
    }

    private void initListener() {
        mDeleteAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                clearMessages(com.honeywell.hch.homeplatform.R.string.dashboard_pop_confirmclearallalarms, clearAllMessages);
            }
        });
        /**滚动到底部时加载更多*/
        mAlarmListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Loads the next page only when the computed last index equals the adapter
                    // count at the moment scrolling stops.
                    if (mVisibleLastIndex == mAlarmListAdapter.getCount()) {
                        Logger.log(Logger.LogLevel.INFO, TAG, "onScrollStateChanged");
                        // Type 2 makes loadUiDatas append the reply instead of replacing the list,
                        // and the loading footer is removed before the request.
                        AlarmWebService.getInstance().setRequestType(2);
                        removeLoadingFootView();
                        getAlarmsFromServer(mStartId, PAGESIZE);
                    }
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Subtracts two from the end of the visible range, e.g. first item 10 with 12
                // visible gives 20, which matches a full first page of 20 alarms.
                mVisibleLastIndex = firstVisibleItem + visibleItemCount - TWO;
            }
        });

        /**下拉刷新*/
        mAlarmListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                Logger.log(Logger.LogLevel.INFO, TAG, "setOnRefreshListener---");
                // Type 1 makes loadUiDatas replace the whole adapter with the reply.
                AlarmWebService.getInstance().setRequestType(1);

                // A refresh reloads everything already paged in, starting again from the newest
                // alarm. With pageIndex 2 it asks for 2 * 20 = 40 alarms in one request.
                getAlarmsFromServer(-1, Math.max(pageIndex, 1) * PAGESIZE);
            }
        });

        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                backIntent(); //调用回退方法
            }
        });
    }

    private void addLoadingFootView() {
        // Footers are added only when none is attached, so at most one of the two footers is shown
        // at a time.
        if (mAlarmListView.getFooterViewsCount() == 0) {
            mAlarmListView.addFooterView(mLoadingLayout, null, false);
        }
    }

    private void addNoMoreFootView() {
        if (mAlarmListView.getFooterViewsCount() == 0) {
            mAlarmListView.addFooterView(noMoreContentLayout, null, false);
        }
    }

    private void removeFootView() {
        if (mAlarmListView.getFooterViewsCount() != 0) {
            // Tries the loading footer first and falls back to the no-more footer when the loading
            // one was not attached.
            if (!mAlarmListView.removeFooterView(mLoadingLayout)) {
                mAlarmListView.removeFooterView(noMoreContentLayout);
            }
        }
    }

    private void removeLoadingFootView() {
        if (mAlarmListView.getFooterViewsCount() != 0) {
            mAlarmListView.removeFooterView(mLoadingLayout);
        }
    }

    /**
     * 清空告警
     */
    private void clearMessages(int resId, MessageBox.MyOnClick yesOnclick) {
        // The delete button runs yesOnclick; cancel closes the dialog with no action.
        mDialog =
                MessageBox.showTwoButtonDialog(this, null, getString(resId), new int[]{1},
                        getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null,
                        getString(com.honeywell.hch.homeplatform.R.string.common_delete),
                        yesOnclick);
    }

    private void initItemClickListener() {
        mAlarmListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.log(Logger.LogLevel.INFO, TAG, "Clicked line: " + position);
                AlarmModel bean = (AlarmModel) parent.getItemAtPosition(position);
                // Rows whose alarm id is 0 are not opened.
                if (bean.getAlarmId() != 0) {
                    Intent intent = new Intent(mContext, AlarmAlertActivity.class);
                    intent.putExtra("alarm_alert_parameter", bean);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_zoomin, 0);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {
        Logger.log(Logger.LogLevel.INFO, TAG, "event:" + event.getType());
        switch (event.getType()) {
            case "get_alarm_type":
                disMissDialog();
                HttpResponse response = (HttpResponse) event.getData().getSerializable("response_data");
                int alarm_category = response.getResponseData().getInt("alarm_location_id", 0);
                // Ends the refresh animation before the location check, so the animation also
                // stops for replies that are ignored.
                mAlarmListView.onRefreshComplete();
                // A reply tagged with another location is dropped; a missing tag (0) is accepted.
                if (alarm_category != 0 && alarm_category != mCurrentLocationId) {
                    return;
                }
                if (response.isResult()) {
                    parseSuccessGetAlarmList(response);
                } else {
                    parseErrorGetAlarmList(response);
                }

                break;
            case "clear_alarm_type":
                HttpResponse clearClarm = (HttpResponse) event.getData().getSerializable("response_data");
                if (clearClarm.isResult()) {
                    // After a successful clear, paging restarts from the newest alarm with type 3,
                    // so the reply replaces the list.
                    mStartId = -1;
                    pageIndex = 0;
                    AlarmWebService.getInstance().setRequestType(3);

                    getAlarmsFromServer(mStartId, (pageIndex + 1) * PAGESIZE);
                } else {
                    disMissDialog();
                    errorHandle(clearClarm, getString(com.honeywell.hch.homeplatform.R.string.common_clear_failed));
                }
                // Runs after both success and failure, so no footer stays under a cleared or
                // failed list.
                removeFootView();
                break;
        }
    }

    private void parseSuccessGetAlarmList(HttpResponse response) {
        AlarmListResponse mAlarmsData = (AlarmListResponse) response.getResponseData().getSerializable(
                "alarm_list");

        mAlarmItemList = mAlarmsData.getAlarmModelList();
        if (mAlarmItemList != null && mAlarmItemList.size() > 0) {
            int size = mAlarmItemList.size();
            // The next page starts after the last alarm received, e.g. a page ending at id 345
            // makes 345 the next startId and raises pageIndex from 0 to 1.
            mStartId = mAlarmItemList.get(size - 1).getAlarmId();
            // A refresh that ends on the same last alarm leaves pageIndex unchanged, since
            // preStartId already holds that id.
            if (preStartId != mStartId && mStartId != -1) {
                pageIndex++;
            }
            preStartId = mStartId;
        }
        loadUiDatas();
        // From here on, failures are treated as paging failures in parseErrorGetAlarmList.
        mFirstLoading = false;
    }

    private void parseErrorGetAlarmList(HttpResponse response) {
        errorHandle(response, getString(com.honeywell.hch.homeplatform.R.string.common_load_list_failed));
        // A failed first load leaves no footer, while a failed page load restores the loading
        // footer removed before the request.
        if (mFirstLoading) {
            removeFootView();
            mFirstLoading = false;
        } else {
            if (AlarmWebService.getInstance().getRequestType() == 2) {
                addLoadingFootView();
            }
        }
    }


    public void getAlarmsFromServer(long startId, int size) {
        AlarmWebService.getInstance().getAlarms(mCurrentLocationId, size, startId, ALARM_CATEGORY);

    }

    private void loadUiDatas() {
        // Page replies always start by showing the loading footer, which is swapped for the
        // no-more footer below when the reply is short.
        if (AlarmWebService.getInstance().getRequestType() == 2) {
            removeFootView();
            addLoadingFootView();
        }

        if (mAlarmItemList != null) {
            // Fewer than 20 alarms means the server has no more, e.g. a reply of 7 shows the
            // no-more footer.
            if (mAlarmItemList.size() < PAGESIZE) {
                removeFootView();
                if (mAlarmListView.getFooterViewsCount() == 0) {
                    addNoMoreFootView();
                }
            }
        }


        // The first load, a load before any page was counted, and refresh or clear replies all
        // replace the adapter contents.
        if (mFirstLoading || pageIndex == 0 || AlarmWebService.getInstance().getRequestType() != 2) {
            if (mAlarmItemList != null &&
                    (mAlarmItemList.size() == PAGESIZE)) {
                // A full page of 20 suggests more remain, so the loading footer is kept.
                addLoadingFootView();
            }
            mAlarmListAdapter.refreshAlarm(mAlarmItemList);
        } else {
            // Alarms already in the adapter are removed from the incoming page before it is
            // appended, so overlapping pages do not repeat rows.
            mAlarmManager.removeMatchingAlarms(mAlarmListAdapter.getAlarmInfoArrayList(), mAlarmItemList);
            mAlarmListAdapter.append(mAlarmItemList, AlarmWebService.getInstance().getRequestType());
        }
        isNeedshowNoMessageView();
        // Clears the list so each response is applied once.
        mAlarmItemList = null;
    }

    private void isNeedshowNoMessageView() {
        // An empty list closes the activity instead of showing an empty screen.
        if (mAlarmListAdapter.getCount() == 0) {
            removeFootView();
            finish();
        } else if (mAlarmListAdapter.getCount() < 20) {
            if (mAlarmListView.getFooterViewsCount() != 0) {
                removeFootView();
            }
        }
    }

}
