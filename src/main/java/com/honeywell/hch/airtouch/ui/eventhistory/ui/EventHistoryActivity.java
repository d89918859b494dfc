/*
 * Lists a location's events grouped by day, pages through them from the server, and lets the user
 * filter by category through a popup grid. Every request goes through getEventsFromServer, which
 * maps the selected grid position to a category code. Replies arrive on the main thread in
 * handleEvent as get_event_type bus messages. A successful reply is deduplicated by event id, its
 * last id is kept as the start of the next page, and the page count is updated. loadUiDatas then
 * groups events by date and either replaces or appends adapter content according to mLoadMode. The
 * list footer shows either a loading view or a no-more view, and an empty adapter shows the
 * no-event layout.
 */
package com.honeywell.hch.airtouch.ui.eventhistory.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.util.DateUtil;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.eventhistory.model.EventDateGroup;
import com.honeywell.hch.airtouch.ui.eventhistory.model.EventItem;
import com.honeywell.hch.airtouch.ui.eventhistory.adapter.EventCategoryAdapter;
import com.honeywell.hch.airtouch.ui.eventhistory.adapter.EventLogAdapter;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.view.PullToRefreshListView;
import com.honeywell.hch.homeplatform.http.model.event.EventListData;
import com.honeywell.hch.homeplatform.http.model.event.EventModel;
import com.honeywell.hch.homeplatform.http.webservice.EventWebService;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventHistoryActivity extends BaseActivity {
    public final static String EVENT_LOCATION_PARAMETER = "event_history_parameter";

    // 手动加载
    public static final int MANUAL_REFRESH = 1;
    /**
     * Set when scrolling to the end requests the next page, so loadUiDatas appends the reply.
     * MANUAL_REFRESH, set by pull-to-refresh, choosing a filter and clearing it, makes the reply
     * replace the list instead.
     */
    public static final int MANUAL_LOADING = 2;
    // 自动加载
    public static final int AUTO_REFRESH = 0;
    private final String TAG = EventHistoryActivity.class.getSimpleName();
    /**
     * Selected grid position in the category popup; -1 means no filter, which maps to category
     * code 0.
     */
    private int mCurrentPosition = -1;
    /**
     * Kind of request the next reply answers; it is set before each request and read by
     * loadUiDatas and parseErrorGetEventList.
     */
    private int mLoadMode = MANUAL_LOADING;
    protected final int EMPTY = 0;

    //当前进入用户选择的location
    private int mCurrentLocationId;
    //选中的事件类型
    private int mCurrentEventCategoty;
    //加载最后个的位置
    private int mVisibleLastIndex = 0;
    //当前请求事件总列表
    private List<EventModel> mEventList;
    /**
     * Category codes sent to the server. getEventsFromServer maps positions 0 to 4 to visit, gas,
     * fire, intrusion and others, the same order as mCategoryList.
     */
    private int EVENT_DEFAULT = 0;
    private int EVENT_VISIT = 8;
    private int EVENT_GAS = 6;
    private int EVENT_FIRE = 5;
    private int EVENT_INTRUSION = 4;
    private int EVENT_OTHERS = 7;

    private View mPopupView;
    private PopupWindow mPopupWindow;
    private ArrayList<String> mCategoryList;
    /**
     * Vertical touch threshold for the popup, 220 dp converted to pixels in getViewCoordinates; a
     * press below it closes the popup.
     */
    private float mListViewHeight;
    //动画加载loading
    private Animation hyperspaceJumpAnimation;

    //需要显示的列表信息类
    private TextView mSelectTv, mTitleTv;
    private PullToRefreshListView mEventListView;
    private EventLogAdapter mEventLogAdapter;
    private EventCategoryAdapter mEventCategoryAdapter;
    private ArrayList<EventItem> mEventLogList;
    private ArrayList<EventDateGroup> mCategoryEventLogList = new ArrayList<>();
    private EventItem mEventLog;
    private EventDateGroup mCategoryEventLog;
    private RelativeLayout mLoadingLayout, mNoMoreContentLayout;
    private float scale;
    /**
     * Stays true until the first reply, so only a failure of the very first request takes the
     * footer-removal branch in parseErrorGetEventList.
     */
    private boolean mFirstLoading = true;

    //返回的事件数据对象
    private EventListData mEventsData;
    /**
     * mStartId is the last event id of the latest page and is sent as the start of the next
     * request; preStartId holds the previous value so a repeated last id is not counted as a new
     * page. -1 asks for the first page.
     */
    private long mStartId = -1, preStartId = -1;
    /**
     * Pages received since the last reset; pull-to-refresh reloads this many pages in one request.
     */
    private int pageIndex = 0;
    private final int PAGESIZE = 20;
    private static final int FIRST_PAGE_START_ID = -1;
    private static final int START_INDEX = 0;
    private RelativeLayout mEventRl, mNoEventRl, mTitleBar, mSelectedLayout;
    private FrameLayout mBackLayout;
    private TextView mSelectedTv;
    private ImageView mSelectedCancelIv;
    private GridView mEventCategoriesGv;
    private int TWO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_history);

        initStatusBar();
        // Views must exist before adapters and listeners are attached, and initView has already
        // shown the loading dialog that handleEvent later dismisses.
        initView();
        initData();
        initAdapter();
        getViewCoordinates();
        initListener();
        // First page request; the reply comes back through handleEvent.
        getEventsFromServer(FIRST_PAGE_START_ID, PAGESIZE);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {

        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
        LinearInterpolator lir = new LinearInterpolator();
        hyperspaceJumpAnimation.setInterpolator(lir);

        mTitleBar = ((RelativeLayout) findViewById(R.id.event_list_title));
        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mTitleTv.setText(getResources().getString(com.honeywell.hch.homeplatform.R.string.dashboard_safety_lbl_events));

        mEventRl = ((RelativeLayout) findViewById(R.id.event_rl));
        mNoEventRl = ((RelativeLayout) findViewById(R.id.no_event_rl));
        mBackLayout = ((FrameLayout) findViewById(R.id.enroll_back_layout));

        mSelectedLayout = ((RelativeLayout) findViewById(R.id.event_selected_layout));
        mSelectedTv = ((TextView) findViewById(R.id.event_selected_tv));
        mSelectedCancelIv = ((ImageView) findViewById(R.id.event_seclected_cancel));

        mSelectTv = (TextView) findViewById(R.id.select_event_tv);

        //事件信息栏
        mEventListView = (PullToRefreshListView) findViewById(R.id.event_listview);
        //底部加载更多的提示
        mLoadingLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.auth_load_more_white, null);
        mNoMoreContentLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.no_more_content, null);
        //选事件类别窗口
        mPopupView = getLayoutInflater().inflate(R.layout.event_categories, null);
        //window布局渲染
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(this.getResources().getDrawable(org.apache.cordova.R.color.transparent));
        mPopupWindow.setClippingEnabled(false);
        mEventCategoriesGv = (GridView) mPopupView.findViewById(R.id.event_gv);

        //开始加载窗口
        showLoadingDialog();
    }

    private void initData() {
        //事件类别数据
        mCategoryList = new ArrayList<>();
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_visit));
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_gas));
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_fire));
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_intrusion));
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_others));

        // Location 0 is requested when the extra is missing.
        mCurrentLocationId = getIntent().getIntExtra(EVENT_LOCATION_PARAMETER, EMPTY);
    }

    private void initAdapter() {
        mEventCategoryAdapter = new EventCategoryAdapter(mContext, mCategoryList, null);
        mEventCategoriesGv.setAdapter(mEventCategoryAdapter);

        mEventLogAdapter = new EventLogAdapter(mContext, mCategoryEventLogList);
        mEventListView.setAdapter(mEventLogAdapter);
    }

    private void initListener() {
        mSelectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSelectTv.setText(getString(com.honeywell.hch.homeplatform.R.string.common_cancel));
                showEventCategories();
            }
        });

        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press lower than the threshold closes the popup and is consumed; any other
                // touch passes on to the popup content.
                if ((event.getY() > mListViewHeight) && (event.getAction() == MotionEvent.ACTION_DOWN)) {
                    dismissEventCategories();
                    return true;
                }
                return false;
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the filter label however the popup closes, undoing the cancel label set
                // when it opened.
                mSelectTv.setText(getString(com.honeywell.hch.homeplatform.R.string.common_filter));
            }
        });

        mSelectedCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the filter resets the position to -1 and pageIndex to 0, then reloads
                // the first page as a refresh so the list is replaced.
                mSelectedLayout.setVisibility(View.GONE);
                mCurrentPosition = -1;
                mLoadMode = MANUAL_REFRESH;
                showLoadingDialog();
                pageIndex = 0;
                getEventsFromServer(-1, PAGESIZE);

            }
        });


        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backIntent();
            }
        });

        mEventListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is requested only when scrolling stops and the computed last index
                // equals the adapter count. The loading footer is removed first, and a failed
                // reply puts it back.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mVisibleLastIndex == mEventLogAdapter.getCount()) {
                    Logger.log(Logger.LogLevel.INFO, TAG, "onScrollStateChanged");
                    mLoadMode = MANUAL_LOADING;
                    removeLoadingFootView();
                    getEventsFromServer(mStartId, PAGESIZE);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Offset by two; for example, first visible 10 with 12 visible gives 20, which
                // triggers loading once the adapter holds 20 items.
                mVisibleLastIndex = firstVisibleItem + visibleItemCount - TWO;
            }
        });

        mEventListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mLoadMode = MANUAL_REFRESH;
                //当手动刷新的时候，从头刷新
                getEventsFromServer(FIRST_PAGE_START_ID, Math.max(pageIndex, 1) * PAGESIZE);
            }
        });

    }

    /**
     * 事件返回回调函数
     *
     * @param eventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage eventMessage) {
        // Only get_event_type messages are handled, and the loading dialog is dismissed after
        // either success or failure.
        switch (eventMessage.getType()) {
            case "get_event_type":
                HttpResponse response = (HttpResponse) eventMessage.getData().getSerializable("response_data");
                if (response.isResult()) {
                    parseSuccessEventList(response);

                } else {
                    parseErrorGetEventList(response);

                }
                disMissDialog();
                break;

            default:
                break;
        }
    }

    private void parseSuccessEventList(HttpResponse response) {
        mFirstLoading = false;
        mEventsData = (EventListData) response.getResponseData().getSerializable("event_list");
        ArrayList<EventModel> distContainer = new ArrayList<>();
        // A fresh list is built for each reply. Repeated event ids within the reply are dropped,
        // and the first occurrence is kept in server order.
        mEventList = new ArrayList<EventModel>();
        for (EventModel selectedItem : mEventsData.getEventModels()) {
            boolean isDuplicate = false;
            for (int i = 0; i < mEventList.size(); i++) {
                if (selectedItem.getEventId() == mEventList.get(i).getEventId()) {
                    isDuplicate = true;
                    break;
                }
            }

            if (!isDuplicate) {
                mEventList.add(selectedItem);
            }
        }

        // The last event id becomes the start of the next page. pageIndex rises only when that id
        // differs from the previous one and is not -1, so a reply ending on the same event is not
        // counted twice.
        if (mEventList != null && mEventList.size() > 0) {
            int itemCount = mEventList.size();
            mStartId = mEventList.get(itemCount - 1).getEventId();

            if (preStartId != mStartId) {
                if (mStartId != FIRST_PAGE_START_ID)
                    pageIndex++;
            }
            preStartId = mStartId;
        }
        loadUiDatas();
        mEventListView.onRefreshComplete();
    }

    private void parseErrorGetEventList(HttpResponse response) {
        String defaultErrorStr = getString(com.honeywell.hch.homeplatform.R.string.common_load_list_failed);
        errorHandle(response, defaultErrorStr);
        mEventListView.onRefreshComplete();
        // If the very first request fails, any footer is removed. A failed next-page load re-adds
        // the loading footer that was removed when the request was sent.
        if (mFirstLoading) {
            mFirstLoading = false;
            removeFootView();
        } else if (mLoadMode == MANUAL_LOADING) {
            addLoadingFootView();
        }
    }

    /**
     * 向服务端发送消息请求
     *
     * @param eventId
     * @param pageSizeNumber
     */
    public void getEventsFromServer(long eventId, int pageSizeNumber) {
        // Position -1 and any position outside 0 to 4 fall through to the default category 0.
        switch (mCurrentPosition) {
            case START_INDEX:
                mCurrentEventCategoty = EVENT_VISIT;
                break;
            case 1:
                mCurrentEventCategoty = EVENT_GAS;
                break;
            case 2:
                mCurrentEventCategoty = EVENT_FIRE;
                break;
            case 3:
                mCurrentEventCategoty = EVENT_INTRUSION;
                break;
            case 4:
                mCurrentEventCategoty = EVENT_OTHERS;
                break;
            default:
                mCurrentEventCategoty = EVENT_DEFAULT;
                break;
        }
        // eventId is the start id, -1 for the first page, and pageSizeNumber may exceed PAGESIZE
        // on refresh; the reply arrives as a get_event_type message.
        EventWebService.getInstance().getEventList(mCurrentEventCategoty, mCurrentLocationId, pageSizeNumber, eventId);
    }

    /**
     * 分别更新各事件触发的点击状态和事件的总列表
     */
    private void loadUiDatas() {
        // In page-load mode the footer is reset to the loading view. It is then swapped for the
        // no-more view when this reply has fewer than PAGESIZE events.
        if (mLoadMode == MANUAL_LOADING) {
            removeFootView();
            addLoadingFootView();
        }
        if (mEventList != null && mEventList.size() < PAGESIZE) {
            removeFootView();
            if (mEventListView.getFooterViewsCount() == 0) {
                addNoMoreFootView();
            }
        }

        // When no page has been counted yet, or on any refresh, the grouped list replaces the
        // adapter content and a full page gets the loading footer; otherwise, in page-load mode,
        // the groups are appended.
        if (pageIndex == 0 || mLoadMode == MANUAL_REFRESH) {
            if (mEventList != null && (mEventList.size() == PAGESIZE)) {
                addLoadingFootView();
            }
            getCategoryEventList();
            mEventLogAdapter.refreshMessage(mCategoryEventLogList);
        } else if (pageIndex != 0 && mLoadMode == MANUAL_LOADING) {
            getCategoryEventList();
            mEventLogAdapter.append(mCategoryEventLogList, mLoadMode);
        }
        // Groups are rebuilt from scratch by getCategoryEventList on each reply, so the field is
        // dropped once the adapter has been given it.
        mCategoryEventLogList = null;
        // Emptiness is judged from the adapter count, not from this reply, so an empty next page
        // leaves earlier items on screen.
        showNoEventView(mEventLogAdapter.getCount() == 0);
    }

    /**
     * 添加ListView底部加载控件
     */
    private void addLoadingFootView() {
        // Both add methods add only when no footer is attached, so at most one of the two footers
        // is present at a time.
        if (mEventListView.getFooterViewsCount() == 0) {
            mEventListView.addFooterView(mLoadingLayout, null, false);
        }
    }

    /**
     * 添加ListView底部加载完全后控件
     */
    private void addNoMoreFootView() {
        if (mEventListView.getFooterViewsCount() == 0) {
            mEventListView.addFooterView(mNoMoreContentLayout, null, false);
        }
    }

    /**
     * 移除ListView底部控件
     */
    private void removeFootView() {
        if (mEventListView.getFooterViewsCount() == 0) {
            return;
        }
        // Tries the loading footer first and then the no-more footer, since removeFooterView
        // returns false when the view was not attached.
        if (!mEventListView.removeFooterView(mLoadingLayout))
            mEventListView.removeFooterView(mNoMoreContentLayout);

    }

    /**
     * 移除ListView正在加载控件部控件
     */
    private void removeLoadingFootView() {
        if (mEventListView.getFooterViewsCount() == 0) {
            return;
        }
        mEventListView.removeFooterView(mLoadingLayout);
    }

    private void showNoEventView(boolean empty) {
        if (empty) {
            removeFootView();
            mNoEventRl.setVisibility(View.VISIBLE);
            // The filter button is hidden only when no filter is active; with a filter it keeps
            // its current visibility.
            if (mCurrentPosition == -1)
                mSelectTv.setVisibility(View.GONE);
        } else {
            mNoEventRl.setVisibility(View.GONE);
            mEventRl.setVisibility(View.VISIBLE);
            mSelectTv.setVisibility(View.VISIBLE);
            // With fewer than PAGESIZE items in total, any footer is removed, including the
            // no-more view.
            if (mEventLogAdapter.getCount() < PAGESIZE && mEventListView.getFooterViewsCount() != 0)
                removeFootView();
        }
    }

    /**
     * 显示加载圈
     */
    private void showLoadingDialog() {
        // No dialog is shown while offline, so mDialog keeps its previous value.
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            mDialog = LoadingProgressDialog.show(this);
        }
    }

    /**
     * 事件类别选择器显示
     */
    private void showEventCategories() {
        mPopupWindow.showAsDropDown(mTitleBar);
    }

    /**
     * 事件类别选择器隐藏
     */
    public void dismissEventCategories() {
        mPopupWindow.dismiss();
    }

    /**
     * popupwindow的坐标点
     */
    private void getViewCoordinates() {
        // Density converts dp to pixels; at density 3.0 the threshold becomes 660 px.
        scale = mContext.getResources().getDisplayMetrics().density;
        float popWindowScale = 220f;
        mListViewHeight = popWindowScale * scale;
    }

    /**
     * The position indexes mCategoryList, so it must be 0 to 4. Choosing a category resets paging
     * and reloads the first page as a refresh.
     */
    public void setEventSelected(int position) {
        mCurrentPosition = position;
        mSelectedLayout.setVisibility(View.VISIBLE);
        mSelectedTv.setText(mCategoryList.get(position));
        mLoadMode = MANUAL_REFRESH;
        showLoadingDialog();
        pageIndex = 0;
        getEventsFromServer(-1, PAGESIZE);
    }

    public int getEventSelected() {
        return mCurrentPosition;
    }

    /**
     * 日期分类整理的数据列表
     *
     */
    public void getCategoryEventList() {
        mEventLogList = new ArrayList<>();
        mCategoryEventLogList = new ArrayList<EventDateGroup>();
        // Today and yesterday as yyyy-MM-dd strings; yesterday is exactly 24 hours before now.
        String todayDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        String yesterdayDate = DateUtil.formatTime("yyyy-MM-dd",
                new Date().getTime() - (long) 24 * 60 * 60 * 1000);
        for (EventModel eventModel : mEventList) {
            // In the formatted yyyy-MM-dd HH:mm string, characters 0 to 9 are the date part and 11
            // to 15 the HH:mm time.
            String date = DateUtil.formatTime("yyyy-MM-dd HH:mm", eventModel.getEventTime())
                    .substring(0, 10);
            String time = DateUtil.formatTime("yyyy-MM-dd HH:mm", eventModel.getEventTime())
                    .substring(11, 16);

            mEventLog = new EventItem();

            // Events from today or yesterday get a localized label instead of the date, and that
            // label also serves as the grouping key below.
            if (date.equals(todayDate)) {
                mEventLog.setDate(getString(com.honeywell.hch.homeplatform.R.string.common_today));
            } else if (date.equals(yesterdayDate)) {
                mEventLog.setDate(getString(com.honeywell.hch.homeplatform.R.string.common_yesterday));
            } else {
                mEventLog.setDate(date);
            }

            mEventLog.setTime(time);
            mEventLog.setContent(eventModel.getEventContent());
            mEventLog.setCategory(eventModel.getEventCategory());

            // The source line is the localized from prefix followed by the device name.
            String from = getString(com.honeywell.hch.homeplatform.R.string.common_from_colon) + eventModel.getFromDeviceName();
            mEventLog.setSource(from);

            mEventLog.setEventCode(eventModel.getEventCode());
            mEventLogList.add(mEventLog);
        }
        // Groups items by date label in first-seen order. Each item joins the existing group with
        // the same label or starts a new one, and items within a group keep the reply's order.
        for (int j = 0; j < mEventLogList.size(); j++) {
            EventItem eventItem = mEventLogList.get(j);
            boolean sign = false;
            for (int i = 0; i < mCategoryEventLogList.size(); i++) {
                mCategoryEventLog = mCategoryEventLogList.get(i);
                if (mCategoryEventLog.getDate().equals(eventItem.getDate())) {
                    mCategoryEventLog.getEvents().add(eventItem);
                    sign = true;
                    break;
                } else
                    sign = false;
            }

            if (sign == false) {
                mCategoryEventLog = new EventDateGroup();
                mCategoryEventLog.setDate(eventItem.getDate());
                ArrayList<EventItem> itemList = new ArrayList<EventItem>();
                itemList.add(eventItem);
                mCategoryEventLog.setEvents(itemList);
                mCategoryEventLogList.add(mCategoryEventLog);
            }
        }


    }
}
