/*
 * Shows one location's event log as a pull-to-refresh list grouped by date, with paging, a
 * category filter popup and a tap-through to an event detail screen. Each load goes through
 * getEventsFromServer, which calls EventWebService; the reply comes back later as an EventBus
 * message that handleEvent passes to parseSuccessEventList or parseErrorGetEventList. On success,
 * loadUiDatas groups the events by date label and either replaces or appends the adapter contents.
 * The fields mLoadMode, pageIndex, mStartId and mCurrentPosition hold the paging and filter state
 * that the scroll, refresh, filter and event-bus handlers all share. The location is set before
 * the views are built, the first page is requested in onActivityCreated, and the bus is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.honeywell.hch.airtouch.ui.eventhistory.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.util.DateUtil;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.eventhistory.model.EventDateGroup;
import com.honeywell.hch.airtouch.ui.eventhistory.model.EventItem;
import com.honeywell.hch.airtouch.ui.eventhistory.adapter.EventCategoryAdapter;
import com.honeywell.hch.airtouch.ui.eventhistory.adapter.EventLogAdapter;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.view.PullToRefreshListView;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.event.EventListData;
import com.honeywell.hch.homeplatform.http.model.event.EventModel;
import com.honeywell.hch.homeplatform.http.webservice.EventWebService;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventHistoryFragment extends BaseRequestFragment {

    /**
     * Load modes stored in mLoadMode: MANUAL_REFRESH makes loadUiDatas replace the list, and
     * MANUAL_LOADING makes it append a further page.
     */
    public final static int AUTO_REFRESH = 0;
    public final static int MANUAL_REFRESH = 1;
    public final static int MANUAL_LOADING = 2;
    private static final String EXTRA_CONTENT = "content";
    private static final String ARG_LOCATION_ID = "location_id";
    private static final int START_INDEX = 0;
    /**
     * Start id sent for the first page; a real cursor is the id of the last event received.
     */
    private static final int FIRST_PAGE_START_ID = -1;
    private final String TAG = "EventHistoryFragment";
    /**
     * Footer count meaning no footer is attached; the footer helpers keep at most one footer on
     * the list.
     */
    protected final int EMPTY = 0;
    private Activity mContext;
    private PullToRefreshListView mEventListView;
    private Animation hyperspaceJumpAnimation = null;
    private LocationData mUserLocationData;
    private EventListData mEventsData;
    private EventLogAdapter mEventLogAdapter;
    private List<EventModel> mEventList;
    private RelativeLayout mNoEventRl;
    private RelativeLayout mEventRl;
    private RelativeLayout mLoadingLayout;
    private RelativeLayout mNoMoreContentLayout;
    private TextView mSelectedTv;
    private RelativeLayout mSelectedLayout;
    private ImageView mSelectedCancelIv;
    private View mPopupView;
    private PopupWindow mPopupWindow;
    private int mCurrentLocationId;
    private float scale;
    private RelativeLayout mTitleBar;
    private float mListViewHeight;
    /**
     * Index of the selected category in the popup grid; -1 means no filter, which
     * getEventsFromServer maps to EVENT_DEFAULT.
     */
    private int mCurrentPosition = -1;
    private int mLoadMode = MANUAL_LOADING;
    /**
     * Set in onScroll and compared with the adapter count when scrolling stops, to detect that the
     * end of the list is showing.
     */
    private int mVisibleLastIndex = 0;

    private GridView mEventCategoriesGv;
    private EventCategoryAdapter mEventCategoryAdapter;
    private ArrayList<String> mCategoryList;
    private int mCurrentEventCategoty;
    private EventItem mEventLog;
    private ArrayList<EventItem> mEventLogList;
    private EventDateGroup mCategoryEventLog;
    /**
     * Built fresh by getCategoryEventList, handed to the adapter in loadUiDatas, then set to null
     * there.
     */
    private ArrayList<EventDateGroup> mCategoryEventLogList = new ArrayList<>();
    private boolean mFirstLoading = true;

    private int EVENT_DEFAULT =0;
    private int EVENT_VISIT = 8;
    private int EVENT_GAS = 6;
    private int EVENT_FIRE = 5;
    private int EVENT_INTRUSION = 4;
    private int EVENT_OTHERS = 7;
    /**
     * Paging cursor: the id of the last event in the latest response, sent as the start id when
     * the next page is loaded.
     */
    private long mStartId = FIRST_PAGE_START_ID;
    /**
     * Cursor of the previous response, so that pageIndex only grows when a response ends on a
     * different event.
     */
    private long preStartId = FIRST_PAGE_START_ID;
    /**
     * Number of pages loaded so far; refreshes request pageIndex * PAGESIZE events so the list
     * keeps its length.
     */
    private int pageIndex = 0;
    private final int PAGESIZE = 20;
    private int TWO = 2;


    public EventHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Sets the location id, its looked-up location data and the hosting activity on the instance,
     * and keeps the location id in the arguments so it survives recreation.
     */
    public static EventHistoryFragment newInstance(int locationId, Activity context) {
        EventHistoryFragment fragment = new EventHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LOCATION_ID, locationId);
        fragment.setArguments(args);
        fragment.baseProperty(locationId, context);
        return fragment;
    }

    /**
     * Keeps the id, the location data looked up through DeviceManager (may be null) and the
     * activity; getEventsFromServer sends nothing while the location data is null.
     */
    private void baseProperty(int locationId, Activity context) {
        this.mCurrentLocationId = locationId;
        this.mUserLocationData = DeviceManager.getInstance().getLocationById(locationId);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Applies the location again from the arguments, using the activity the fragment is
            // now attached to.
            baseProperty(args.getInt(ARG_LOCATION_ID), getActivity());
        }
        // Registered here so handleEvent receives the replies to requests made from
        // onActivityCreated onward.
        EventBusHelper.register(EventHistoryFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_history, null, false);
        // The order matters: initView creates the list and popup grid, and initData fills the
        // category list, before initAdapter attaches adapters to them.
        initView(view);

        initData();

        initAdapter();

        getViewCoordinates();

        initListener();

        initItemClickListener();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First page, unfiltered; the loading dialog was already shown in initView.
        getEventsFromServer(FIRST_PAGE_START_ID, PAGESIZE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(EventHistoryFragment.this);
    }

    private void initView(View view) {
        // The footers and popup built here are only created, not attached; the footer helpers add
        // and remove them later.
        this.hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
        LinearInterpolator lin = new LinearInterpolator();
        this.hyperspaceJumpAnimation.setInterpolator(lin);
        mTitleBar = (RelativeLayout) view.findViewById(R.id.event_list_title);
        mEventRl = (RelativeLayout) view.findViewById(R.id.event_rl);
        mNoEventRl = (RelativeLayout) view.findViewById(R.id.no_event_rl);
        mSelectedLayout = (RelativeLayout) view.findViewById(R.id.event_selected_layout);
        mSelectedTv = (TextView) view.findViewById(R.id.event_selected_tv);
        mSelectedCancelIv = (ImageView) view.findViewById(R.id.event_seclected_cancel);
        mEventListView = (PullToRefreshListView) view.findViewById(R.id.event_listview);
        mLoadingLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.auth_load_more_white, null);
        mNoMoreContentLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.no_more_content, null);

        mPopupView = mContext.getLayoutInflater().inflate(R.layout.event_categories, null);
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(org.apache.cordova.R.color.transparent));
        mPopupWindow.setClippingEnabled(false);
        mEventCategoriesGv = (GridView) mPopupView.findViewById(R.id.event_gv);

        // Skipped by showLoadingDialog when there is no network; disMissDialog closes it once a
        // reply or refusal comes back.
        showLoadingDialog();

    }

    private void initData() {
        mCategoryList = new ArrayList<>();
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_visit));
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_gas));
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_fire));
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_intrusion));
        mCategoryList.add(getString(com.honeywell.hch.homeplatform.R.string.common_others));
    }

    private void initAdapter() {
        // The category adapter gets this fragment so a tap in the grid can call setEventSelected.
        mEventCategoryAdapter = new EventCategoryAdapter(mContext, mCategoryList, this);
        mEventCategoriesGv.setAdapter(mEventCategoryAdapter);
        mEventLogAdapter = new EventLogAdapter(this.mContext, mCategoryEventLogList);
        mEventListView.setAdapter(mEventLogAdapter);
    }

    private void initListener() {
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A press below mListViewHeight (220 dp in pixels) closes the popup and consumes
                // the touch; presses inside the popup pass through.
                if (motionEvent.getY() > mListViewHeight && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    dismissEventCategories();
                    return true;
                }
                return false;
            }
        });

        // Clearing the filter resets the position to -1 and pageIndex to zero and reloads the
        // first page, so loadUiDatas replaces the list instead of appending.
        mSelectedCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedLayout.setVisibility(View.GONE);
                mCurrentPosition = -1;
                mLoadMode = MANUAL_REFRESH;
                showLoadingDialog();
                pageIndex = START_INDEX;
                getEventsFromServer(-1, PAGESIZE);

            }
        });

        mEventListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int itemsLastIndex = mEventLogAdapter.getCount();
                // Loads the next page when scrolling stops with the last row showing; the loading
                // footer is removed first and the request starts after mStartId.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mVisibleLastIndex == itemsLastIndex) {
                    Logger.log(Logger.LogLevel.INFO, TAG, "onScrollStateChanged");
                    mLoadMode = MANUAL_LOADING;
                    removeLoadingFootView();
                    getEventsFromServer(mStartId, PAGESIZE);

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible 15 and 7 visible gives 15 + 7 - 2 = 20, so with an
                // adapter count of 20 the next idle scroll state starts a page load.
                mVisibleLastIndex = firstVisibleItem + visibleItemCount - TWO;
            }
        });

        mEventListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mLoadMode = MANUAL_REFRESH;
                // With no location data or an authorized type of 3, nothing is requested and only
                // the refresh spinner is closed.
                if(mUserLocationData == null || mUserLocationData.getAuthorityInfo().getmAuthorizedType() == 3){
                    mEventListView.onRefreshComplete();
                }else {
                    // The refresh restarts from the top and asks for every page loaded so far in
                    // one request. For example, with pageIndex 2 that is 2 * 20 = 40 events, so
                    // the list keeps its length after refreshing.
                    getEventsFromServer(-1, Math.max(pageIndex, 1) *PAGESIZE);
                }

            }


        });

    }

    /**
     * Runs on the main thread, so the handlers may touch views; the dialog is closed after every
     * event-list reply, success or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {

        switch (event.getType()) {
            case "get_event_type":
                HttpResponse response =
                        (HttpResponse) event.getData().getSerializable("response_data");
                if (response.isResult()) {
                    parseSuccessEventList(response);
                } else {
                    parseErrorGetEventList(response);
                }
                disMissDialog();
                break;
            case "set_event_read_type":
                // After an event is marked read, reloads every page loaded so far from the top, in
                // replace mode.
                mLoadMode = MANUAL_REFRESH;
                getEventsFromServer(-1, Math.max(pageIndex, 1) *PAGESIZE);
                break;
            case "no_location_id":
                disMissDialog();
                break;
            default:
                break;
        }

    }

    /**
     * Runs on every successful reply, whether it came from a first load, a next page, a refresh or
     * a filter change.
     */
    private void parseSuccessEventList(HttpResponse response) {
        mFirstLoading = false;
        mEventsData = (EventListData) response.getResponseData().getSerializable("event_list");
        ArrayList<EventModel> newEventLists = new ArrayList<>();
        // Recreated on each reply, so duplicates are only looked for among earlier entries of this
        // same response; the flag is set when a match is found and only unmatched events are kept.
        mEventList = new ArrayList<>();

        // skip events whose id is already in the list
        for (EventModel eventModelList : mEventsData.getEventModels()) {
            boolean isNewEvent = false;
            for(int i = 0; i < mEventList.size(); i++){
                if(eventModelList.getEventId() == mEventList.get(i).getEventId()){
                    isNewEvent = true;
                    break;
                }
            }
            if(!isNewEvent){
                mEventList.add(eventModelList);
            }
        }

        if(mEventList != null && mEventList.size() > 0){
            int size = mEventList.size();
            mStartId = mEventList.get(size - 1).getEventId();
            // Example: the first page ends at id 500 while preStartId is -1, so pageIndex goes 0
            // to 1; a refresh that again ends at 500 leaves it at 1, and the next page ending at
            // 480 makes it 2.
            if(preStartId != mStartId  && mStartId != -1L){
                pageIndex++;
            }
            preStartId = mStartId;
        }
        loadUiDatas();
        mEventListView.onRefreshComplete();
    }

    private void parseErrorGetEventList(HttpResponse response) {
        errorHandle(response, getString(com.honeywell.hch.homeplatform.R.string.common_load_list_failed));
        mEventListView.onRefreshComplete();
        // A failed first load drops any footer; a failed page load puts the loading footer back,
        // since the scroll handler removed it before the request, so the user sees where more data
        // should appear.
        if (mFirstLoading) {
            mFirstLoading = false;
            removeFootView();
        } else if (mLoadMode == MANUAL_LOADING) {
            addLoadingFootView();
        }
    }

    /**
     * Maps the popup position 0 to 4 to the server category code, with any other position sending
     * EVENT_DEFAULT, and sends the request; the reply arrives later in handleEvent, and the chosen
     * code is also passed to the detail screen.
     */
    public void getEventsFromServer(long startId, int pageSize) {
        if (mUserLocationData != null && mUserLocationData.getAuthorityInfo().getmAuthorizedType() != 3) {
            switch (mCurrentPosition) {
                case 0:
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
            EventWebService.getInstance().getEventList(mCurrentEventCategoty, mCurrentLocationId, pageSize, startId);
        } else {
            // No request is made here, so the dialog is closed directly.
            disMissDialog();
        }
    }

    /**
     * Sets the footer for the new page and then updates the adapter; expects mEventList to hold
     * the events of the latest reply.
     */
    private void loadUiDatas() {
        if (mLoadMode == MANUAL_LOADING) {
            removeFootView();
            addLoadingFootView();
        }

        // A short page, for example 7 of 20, means there is nothing further, so the loading footer
        // is replaced by the no-more footer.
        if (mEventList != null && mEventList.size() < PAGESIZE) {
            removeFootView();
            if (mEventListView.getFooterViewsCount() == 0) {
                addNoMoreFootView();
            }
        }

        // pageIndex was already raised by parseSuccessEventList, so after the first page only a
        // mode other than MANUAL_LOADING, or an empty reply, takes the replace branch.
        if (pageIndex == START_INDEX || mLoadMode != MANUAL_LOADING) {
            if (mEventList != null && mEventList.size() == PAGESIZE) {
                addLoadingFootView();
            }
            getCategoryEventList();
            mEventLogAdapter.refreshMessage(mCategoryEventLogList);
        } else {
            getCategoryEventList();
            mEventLogAdapter.append(mCategoryEventLogList, mLoadMode);
        }
        // Cleared after being handed to the adapter; the next getCategoryEventList call builds a
        // new list.
        mCategoryEventLogList = null;
        showNoEventView(mEventLogAdapter.getCount() == 0);

    }

    /**
     * Adds the footer only when none is attached, so it never stacks with the no-more footer.
     */
    private void addLoadingFootView() {
        if (mEventListView.getFooterViewsCount() == EMPTY) {
            mEventListView.addFooterView(mLoadingLayout, null, false);
        }
    }

    private void addNoMoreFootView() {
        if (mEventListView.getFooterViewsCount() == EMPTY) {
            mEventListView.addFooterView(mNoMoreContentLayout, null, false);
        }
    }

    /**
     * Tries the loading footer first; if it was not attached, removes the no-more footer instead.
     */
    private void removeFootView() {
        if (mEventListView.getFooterViewsCount() != EMPTY) {
            boolean deviceLoadingResult = mEventListView.removeFooterView(mLoadingLayout);
            if (!deviceLoadingResult) {
                mEventListView.removeFooterView(mNoMoreContentLayout);
            }
        }
    }

    /**
     * Removes only the loading footer; a no-more footer stays attached.
     */
    private void removeLoadingFootView() {
        if (mEventListView.getFooterViewsCount() != EMPTY) {
            boolean deviceLoadingResult = mEventListView.removeFooterView(mLoadingLayout);
        }
    }

    /**
     * Shows the no-event layout when the adapter is empty, otherwise the list; with fewer than
     * PAGESIZE rows any footer is dropped.
     */
    private void showNoEventView(boolean isNoEvent) {
        if (isNoEvent) {
            removeFootView();
            mNoEventRl.setVisibility(View.VISIBLE);
            switch (mCurrentPosition) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                default:
                    break;
            }
        } else {
            mNoEventRl.setVisibility(View.GONE);
            mEventRl.setVisibility(View.VISIBLE);
            if (mEventLogAdapter.getCount() < PAGESIZE && mEventListView.getFooterViewsCount() != EMPTY) {
                removeFootView();
            }
        }
    }

    private void showLoadingDialog() {
        // With no network no dialog is created and mDialog keeps its previous value.
        if (NetworkUtil.isNetworkAvailable(mContext) == false) {
            return;
        }
        mDialog = LoadingProgressDialog.show(mContext);
    }

    public void dismissEventCategories() {
        mPopupWindow.dismiss();
    }

    private void getViewCoordinates() {
        scale = mContext.getResources().getDisplayMetrics().density;
        // The popup dismiss threshold: 220 dp in pixels, for example 660 at a density of 3.
        mListViewHeight = 220 * scale;
    }

    /**
     * Called from the category grid; selects the filter, shows its label and reloads the first
     * page in replace mode with pageIndex reset.
     */
    public void setEventSelected(int currentPosition) {
        mCurrentPosition = currentPosition;
        mSelectedLayout.setVisibility(View.VISIBLE);
        mSelectedTv.setText(mCategoryList.get(currentPosition));
        mLoadMode = MANUAL_REFRESH;
        showLoadingDialog();
        pageIndex = START_INDEX;
        getEventsFromServer(FIRST_PAGE_START_ID, PAGESIZE);
    }

    public int getEventSelected() {
        return mCurrentPosition;
    }

    /**
     * Turns mEventList into display items, then groups them by date label into
     * mCategoryEventLogList.
     */
    public void getCategoryEventList() {
        mEventLogList = new ArrayList<>();
        mCategoryEventLogList = new ArrayList<>();
        String todayDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        // Yesterday's date is found by subtracting 86,400,000 ms, 24 hours, from now.
        String Yesterdaydate = DateUtil.formatTime("yyyy-MM-dd", new Date().getTime() - 86400000);
        for (EventModel eventModel : mEventList) {
            String fullDate = DateUtil.formatTime("yyyy-MM-dd HH:mm", eventModel.getEventTime());
            // The pattern yields 16 characters: the first 10 are the date and characters 11 to 15
            // the time, so the two substrings split it around the space.
            String date = fullDate.substring(0, 10);
            String time = fullDate.substring(11, 16);
            mEventLog = new EventItem();
            // Today's and yesterday's events get localized labels; older ones keep their date
            // string, which is also the key used for grouping below.
            if (date.equals(todayDate)) {
                mEventLog.setDate(getString(com.honeywell.hch.homeplatform.R.string.common_today));
            } else if (date.equals(Yesterdaydate)) {
                mEventLog.setDate(getString(com.honeywell.hch.homeplatform.R.string.common_yesterday));
            } else {
                mEventLog.setDate(date);
            }

            mEventLog.setTime(time);
            mEventLog.setContent(eventModel.getEventContent());
            mEventLog.setCategory(eventModel.getEventCategory());
            // Event codes 2710, 2711 and 2712 show a task label with the scene, schedule or
            // trigger name; any other code shows the device it came from.
            if (eventModel.getEventCode() == 2710) {
                mEventLog.setSource(getString(com.honeywell.hch.homeplatform.R.string.common_task_colon) + eventModel.getSceneName());
            } else if (eventModel.getEventCode() == 2711) {
                mEventLog.setSource(getString(com.honeywell.hch.homeplatform.R.string.common_task_colon) + eventModel.getScheduleName());
            } else if (eventModel.getEventCode() == 2712) {
                mEventLog.setSource(getString(com.honeywell.hch.homeplatform.R.string.common_task_colon) + eventModel.getTriggerName());
            }else {
                mEventLog.setSource(getString(com.honeywell.hch.homeplatform.R.string.common_from_colon) + eventModel.getFromDeviceName());
            }
            mEventLog.setEventCode(eventModel.getEventCode());
            mEventLog.setEvent(eventModel);
            mEventLog.setReaded(eventModel.getIsReaded());
            mEventLogList.add(mEventLog);
        }

        // group the events by their date label
        for (int i = 0; i < mEventLogList.size(); i++) {
            EventItem eventTemp = mEventLogList.get(i);
            boolean isSameDate = false;
            // Linear search over existing groups keeps them in order of first appearance; labels
            // today, today, yesterday give two groups holding 2 and 1 events.
            for (int j = 0; j < mCategoryEventLogList.size(); j++) {
                mCategoryEventLog = mCategoryEventLogList.get(j);
                if (mCategoryEventLog.getDate().equals(eventTemp.getDate())) {
                    mCategoryEventLog.getEvents().add(eventTemp);
                    isSameDate = true;
                    break;
                }
            }
            if (!isSameDate) {
                mCategoryEventLog = new EventDateGroup();
                mCategoryEventLog.setDate(eventTemp.getDate());
                ArrayList<EventItem> eventList = new ArrayList<>();
                eventList.add(eventTemp);
                mCategoryEventLog.setEvents(eventList);
                mCategoryEventLogList.add(mCategoryEventLog);
            }
        }
    }

    private void initItemClickListener() {
        mEventListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows that are EventItem objects with a nonzero event id open the detail
                // screen; the event and the current category code go along as extras.
                Object object = parent.getItemAtPosition(position);
                if (object != null && object instanceof EventItem) {
                    EventModel event = ((EventItem) object).getEvent();
                    if (event.getEventId() != 0) {
                        Intent intent = new Intent(mContext, EventAlertActivity.class);
                        intent.putExtra("event_alert_parameter", event);
                        intent.putExtra("event_list_category", mCurrentEventCategoty);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mContext.overridePendingTransition(R.anim.activity_zoomin, 0);
                    }
                }
            }
        });
    }

    /**
     * Drops the category popup below the title bar; the touch interceptor or the grid closes it
     * again.
     */
    public void showEventCategories() {
        mPopupWindow.showAsDropDown(mTitleBar);
    }


}
