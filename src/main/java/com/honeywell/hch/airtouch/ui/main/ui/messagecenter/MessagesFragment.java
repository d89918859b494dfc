/*
 * Shows the user's message list, loading it in pages through MessageWebService and getting each
 * reply as an EventBus event on the main thread in handleEvent. A successful list reply is parsed
 * into loadMessageResponseList, mStartId (the last message id) and pageIndex. loadUiDatas then
 * either appends that batch to the adapter or replaces the adapter's contents, and keeps the list
 * footer in step. Scrolling to the end asks for the next page from mStartId. Pull-to-refresh,
 * deletes and results from the detail screen reload from the first page with enough items to cover
 * every page loaded so far. The first request goes out in onCreate, before any view exists, so the
 * UI code checks for a null list view and waits until the fragment is visible.
 */
package com.honeywell.hch.airtouch.ui.main.ui.messagecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.main.manager.Message.manager.MessageManager;
import com.honeywell.hch.airtouch.ui.main.manager.Message.manager.MessageUiManager;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.adapter.AuthorizeMessageAdapter;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.view.PullToRefreshListView;
import com.honeywell.hch.airtouch.ui.update.ui.UpdateVersionMinderActivity;
import com.honeywell.hch.homeplatform.http.model.message.MessageItem;
import com.honeywell.hch.homeplatform.http.webservice.MessageWebService;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Messages fragment
 */
public class MessagesFragment extends BaseRequestFragment {
    /**
     * Page size for scroll loads; loadUiDatas compares each batch with it, showing the no-more
     * footer below 20 items and the loading footer at exactly 20.
     */
    private final int PAGESIZE = 20;
    private final String TAG = "MessagesFragment";
    protected final int EMPTY = 0;
    private final int ONE = 1;
    /**
     * Set in onScroll and compared with the adapter count in onScrollStateChanged to detect that
     * the end of the list is on screen.
     */
    private int mVisibleLastIndex = 0;
    /**
     * Latest batch from the server, reassigned on each successful reply and read by loadUiDatas;
     * it may be null if the reply bundle has no "message_list".
     */
    private ArrayList<MessageItem> loadMessageResponseList = new ArrayList<>();
    private int TWO = 2;
    /**
     * Row opened in MessageHandleActivity, so the result handlers can remove or mark read that
     * same row.
     */
    private int mHandledItemIndex = 0;
    private RelativeLayout mLoadingRl;
    private RelativeLayout mNoMoreContentLayout;
    private RelativeLayout mLoadingLayout;
    public AuthorizeMessageAdapter mMessageAdapter;
    /**
     * True until the first list reply; a failed first load removes the footer instead of adding a
     * loading footer.
     */
    private boolean mFirstLoading = true;
    /**
     * One of AUTO_REFRESH, MANUAL_REFRESH or MANUAL_LOADING; it starts at 2, the MANUAL_LOADING
     * value, and decides whether loadUiDatas appends or replaces.
     */
    public int mLoadModel = 2;

    private Activity mContext;
    private ImageView mNoMessageIv;
    private TextView mNoMessageTv;

    private boolean isEditStatus = false;

    /**
     * Start id passed for reloads from the top; same value as FIRST_PAGE_START_ID.
     */
    private final int mCompareMsgPoolId = -1;
    /**
     * Id of the last message in the latest non-empty batch, used as the start of the next scroll
     * page; reset to -1 when all messages are cleared.
     */
    private long mStartId = -1;
    private static final int FIRST_PAGE_START_ID = -1;
    /**
     * Number of distinct pages received; reloads ask for pageIndex * PAGESIZE items to cover them
     * all.
     */
    private int pageIndex = 0;

    private Animation hyperspaceJumpAnimation;

    private final int FRIST_LOADING_TITLE = 1;
    private final int FRIST_LOADING_FAIL_TITLE = 2;
    private final int NORMAL_TITLE = 3;

    private View mTopView;

    public boolean hideDeleteIcon;

    protected MessageUiManager mMessageUiManager;
    /**
     * Mirrors setUserVisibleHint; loadUiDatas does nothing while it is false.
     */
    public boolean isVisibleToUser = false;

    private static final String EXTRA_CONTENT = "content";

    private static final int START_INDEX = 0;
    public static final int MESSAGE_REQUEST_CODE = 1;
    private int firstIndexInScreen = START_INDEX;

    protected PullToRefreshListView mMessageLv;
    /**
     * Looked up in the host activity, not in this fragment's view; setInVisible shows or hides it.
     */
    FrameLayout messageDelete;

    public static final String DELETE_MESSAGE_ID = "delete_msg_id";

    public static final int AUTO_REFRESH = 0;
    public static final int MANUAL_REFRESH = 1;
    public static final int MANUAL_LOADING = 2;

    public static final float ALPHA_100 = 1f;
    public static final float ALPHA_70 = 0.7f;

    private static final int SHOW_PAGE_TYPE = 1000;

    /**
     * Last id of the previous batch, so a reply ending on the same id does not count as a new
     * page.
     */
    private long preStartId = FIRST_PAGE_START_ID;

    /**
     * Binds the activity before any view exists so mContext and messageDelete are ready;
     * onCreateView falls back to getActivity() when they are missing.
     */
    public static MessagesFragment newInstance(Activity context) {
        MessagesFragment messageFragment = new MessagesFragment();
        messageFragment.baseProperty(context);

        return messageFragment;
    }

    private void baseProperty(Activity context) {
        mContext = context;

        messageDelete = (FrameLayout) mContext.findViewById(R.id.message_delete_layout);
    }

    /**
     * Shows the msg_pop_msgnotexist dialog when the "intentParameterObject" extra is true; a
     * missing extra reads as false.
     */
    private void dealWithIntent(Intent intent) {
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null && data.getBoolean("intentParameterObject")) {
                mAlertDialog = MessageBox.showSimpleDialog(mContext, null,
                        getString(com.honeywell.hch.homeplatform.R.string.msg_pop_msgnotexist),
                        getString(com.honeywell.hch.homeplatform.R.string.common_ok), null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before the request means the reply event has a receiver when it arrives.
        EventBusHelper.register(this);
        getMessagesFromServer(mCompareMsgPoolId, PAGESIZE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list view must be found before initData sets its adapter, and the adapter must exist
        // before the listeners use it.
        View view = inflater.inflate(R.layout.fragment_message, null, false);

        if (mContext == null || messageDelete == null) {
            baseProperty(getActivity());
        }
        initView(view);
        initData();
        initMessageUIManager();
        initListener();

        initItemClickListener();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * This can run before onCreateView; loadUiDatas skips work while mMessageLv is still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            loadUiDatas();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView(View view) {
        mLoadingRl = (RelativeLayout) view.findViewById(R.id.message_loading_rl);
        mMessageLv = (PullToRefreshListView) view.findViewById(R.id.fragment_message_listView);
        // Both footers are inflated once without a parent and reused; the count checks keep at
        // most one attached at a time.
        mLoadingLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.auth_load_more_white, null);
        mNoMoreContentLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.no_more_content, null);
        mNoMessageTv = (TextView) view.findViewById(R.id.message_loading_tv);
        mNoMessageIv = (ImageView) view.findViewById(R.id.message_loading_iv);
    }

    private void initData() {
        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);

        LinearInterpolator lin = new LinearInterpolator();
        hyperspaceJumpAnimation.setInterpolator(lin);

        mMessageAdapter = new AuthorizeMessageAdapter(mContext, loadMessageResponseList);
        mMessageLv.setAdapter(mMessageAdapter);

        showNoMessageView();
    }

    protected void initMessageUIManager() {
        mMessageUiManager = new MessageUiManager();
    }

    /**
     * Every case except the two refresh triggers casts the "response_data" extra to HttpResponse
     * and branches on isResult().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {
        switch (event.getType()) {
            case "get_msg_list_type":
                HttpResponse httpResponse = (HttpResponse) event.getData().getSerializable("response_data");
                if (mMessageLv != null) {
                    // Stops the pull-to-refresh indicator whether the load worked or not.
                    mMessageLv.onRefreshComplete();
                }
                if (httpResponse.isResult()) {
                    parseSuccessMessageList(httpResponse);
                } else {
                    parseErrorGetMessageList(httpResponse);
                }
                break;
            case "delete_messages_type":
                httpResponse = (HttpResponse) event.getData().getSerializable("response_data");
                normalStatusView();
                if (httpResponse.isResult()) {
                    // After a delete, reloads from the top with pageIndex * PAGESIZE items; for
                    // example, pageIndex 3 asks for 60.
                    getMessagesFromServer(mCompareMsgPoolId, pageIndex * PAGESIZE);
                } else {
                    errorHandle(httpResponse, getString(com.honeywell.hch.homeplatform.R.string.msg_notice_clearmsgfailed));
                }
                break;
            case "clear_msg_type":
                httpResponse = (HttpResponse) event.getData().getSerializable("response_data");
                normalStatusView();
                if (httpResponse.isResult()) {
                    // Resetting the paging state makes the next scroll load start again from the
                    // first page.
                    mStartId = FIRST_PAGE_START_ID;
                    pageIndex = 0;
                    mMessageAdapter.clearAllData();
                    removeFootView();
                    isNeedShowNoMessageView();
                } else {
                    errorHandle(httpResponse, getString(com.honeywell.hch.homeplatform.R.string.common_load_list_failed));
                }
                break;
            case "refresh_data_count_type":
            case "authority_change_type":
                getMessagesFromServer(mCompareMsgPoolId, pageIndex * PAGESIZE);
                break;
            default:
                break;
        }
    }

    /**
     * Example: a 20-item batch whose last id is 981, arriving while preStartId is -1, sets
     * mStartId to 981 and pageIndex to 1. The same batch arriving again leaves pageIndex at 1. An
     * empty batch keeps mStartId and pageIndex but still replaces loadMessageResponseList.
     */
    private void parseSuccessMessageList(HttpResponse httpResponse) {
        mFirstLoading = false;
        loadMessageResponseList = (ArrayList<MessageItem>) httpResponse.getResponseData().getSerializable("message_list");

        if (loadMessageResponseList != null && loadMessageResponseList.size() > 0) {
            int currentCount = loadMessageResponseList.size();
            mStartId = loadMessageResponseList.get(currentCount - ONE).getmMessageId();

            if (preStartId != mStartId && mStartId != FIRST_PAGE_START_ID) {
                pageIndex++;
            }
            preStartId = mStartId;
        }

        // When the fragment is hidden, the batch waits in loadMessageResponseList until
        // setUserVisibleHint(true) calls loadUiDatas.
        if (getUserVisibleHint()) {
            loadUiDatas();
        }
    }

    /**
     * A later failure during a scroll load puts the loading footer back, so the end of the list
     * still shows it.
     */
    private void parseErrorGetMessageList(HttpResponse httpResponse) {
        errorHandle(httpResponse, getString(com.honeywell.hch.homeplatform.R.string.common_load_list_failed));
        if (mFirstLoading) {
            if (mMessageLv != null) {
                removeFootView();
            }
            mFirstLoading = false;
        } else {
            Logger.log(Logger.LogLevel.INFO, TAG, "mLoadModel: " + mLoadModel);
            if (mLoadModel == MANUAL_LOADING && mMessageLv != null) {
                addLoadingFootView();
            }
        }
    }

    /**
     * Adds a footer only when none is attached, so the loading and no-more footers never stack.
     */
    private void addLoadingFootView() {
        if (mMessageLv.getFooterViewsCount() == EMPTY) {
            mMessageLv.addFooterView(mLoadingLayout, null, false);
        }
    }

    private void addNoMoreFootView() {
        if (mMessageLv.getFooterViewsCount() == EMPTY) {
            mMessageLv.addFooterView(mNoMoreContentLayout, null, false);
        }
    }

    private void removeLoadingFootView() {
        if (mMessageLv.getFooterViewsCount() != EMPTY) {
            mMessageLv.removeFooterView(mLoadingLayout);
        }
    }

    /**
     * removeFooterView returns false when the view is not attached, so this removes whichever of
     * the two footers is present.
     */
    private void removeFootView() {
        if (mMessageLv.getFooterViewsCount() != EMPTY) {
            if (!mMessageLv.removeFooterView(mLoadingLayout)) {
                mMessageLv.removeFooterView(mNoMoreContentLayout);
            }
        }
    }

    public void getMessagesFromServer(long startMsgId, int pageSize) {
        // The web service takes the page size first and the start id second, the reverse of this
        // method's parameters.
        MessageWebService.getInstance().fetchMessageList(pageSize, startMsgId);
    }

    private void showNoMessageView() {
        mLoadingRl.setVisibility(View.VISIBLE);
        mNoMessageIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.no_message));
        mNoMessageTv.setText(getString(com.honeywell.hch.homeplatform.R.string.msg_lbl_nomsg));

        hideDeleteIcon = true;
        setInVisible(hideDeleteIcon);
    }

    private void showMessageView() {
        mLoadingRl.setVisibility(View.GONE);

        hideDeleteIcon = false;
        setInVisible(hideDeleteIcon);
    }

    /**
     * With 0 rows it shows the empty state; with 1 to 19 rows it removes any footer, including the
     * no-more footer that loadUiDatas may just have added.
     */
    private void isNeedShowNoMessageView() {
        if (mMessageAdapter.getCount() == EMPTY) {
            showNoMessageView();
            removeFootView();
        } else {
            mLoadingRl.setVisibility(View.GONE);

            hideDeleteIcon = false;
            setInVisible(hideDeleteIcon);

            if (mMessageAdapter.getCount() < PAGESIZE && mMessageLv.getFooterViewsCount() != EMPTY) {
                removeFootView();
            }
        }
    }

    /**
     * A scroll load (MANUAL_LOADING with pageIndex above 0) merges the batch with the current rows
     * and appends it; every other case replaces the rows. Example: a scroll load that returns 12
     * items gets the no-more footer and is appended.
     */
    private void loadUiDatas() {
        if (isVisibleToUser && mMessageLv != null) {

            if (mLoadModel == MANUAL_LOADING) {
                removeFootView();
                addLoadingFootView();
            }
            // A short batch means the server has no more, so the loading footer is swapped for the
            // no-more footer.
            if (loadMessageResponseList != null && loadMessageResponseList.size() < PAGESIZE) {
                removeFootView();
                if (mMessageLv.getFooterViewsCount() == EMPTY) {
                    addNoMoreFootView();
                }
            }

            if (pageIndex != EMPTY && mLoadModel == MANUAL_LOADING) {
                mMessageUiManager.mergeMessageList(mMessageAdapter.getMessageList(), loadMessageResponseList);
                mMessageAdapter.append(loadMessageResponseList, mLoadModel);
            } else {
                // Only a full first page can have more behind it, so it gets the loading footer.
                if (loadMessageResponseList != null && loadMessageResponseList.size() == PAGESIZE) {
                    addLoadingFootView();
                }
                mMessageAdapter.refreshMessage(loadMessageResponseList);
            }
            isNeedShowNoMessageView();
        }
    }

    /**
     * true hides the activity's delete control with GONE, and false shows it.
     */
    public void setInVisible(boolean hide) {
        messageDelete.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    private void initListener() {
        mMessageLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Reaching the end only triggers a load once scrolling has stopped, so one fling
                // sends one request.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && mVisibleLastIndex == mMessageAdapter.getCount()) {
                    Logger.log(Logger.LogLevel.INFO, TAG, "onScrollStateChanged");

                    // Setting MANUAL_LOADING before the request makes loadUiDatas append the reply
                    // instead of replacing the rows.
                    mLoadModel = MANUAL_LOADING;
                    // The loading footer comes off while the request runs; loadUiDatas puts back
                    // the footer that the reply calls for.
                    removeLoadingFootView();
                    getMessagesFromServer(mStartId, PAGESIZE);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstIndexInScreen = firstVisibleItem;
                // Example: first visible 15 and 7 visible gives 15 + 7 - 2 = 20, which matches a
                // 20-row adapter and loads the next page.
                mVisibleLastIndex = firstVisibleItem + visibleItemCount - TWO;
            }
        });
    }

    private void showLoadingDialog() {
        // Without a network no dialog is shown; normalStatusView dismisses it when the delete
        // reply arrives.
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            mDialog = LoadingProgressDialog.show(mContext);
        }
    }

    private void initItemClickListener() {
        mMessageAdapter.setOnItemClickListener(new AuthorizeMessageAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MessageItem messageItem = mMessageAdapter.getItem(position);
                if (messageItem == null) {
                    return;
                }

                // A category that MessageUiManager does not support opens the update screen
                // instead of the detail screen.
                if(!mMessageUiManager.isSupportedCategory(messageItem.getmMessageCategory())){
                    unSupportVersionUpdate();
                } else {
                    goToMessageHandleActivity(position, messageItem);
                }
            }

            @Override
            public void onItemDeleteClick(int position) {
                showLoadingDialog();
                // Deletes one message by its id; the reply comes back as a "delete_messages_type"
                // event.
                MessageWebService.getInstance().deleteMessages(new long[] {mMessageAdapter.getItem(position).getmMessageId()});
            }
        });

        mMessageLv.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Logger.log(Logger.LogLevel.INFO, TAG, "onRefresh---");
                manualRefresh();
            }
        });
    }

    private void manualRefresh(){
        // MANUAL_REFRESH makes loadUiDatas replace the rows instead of appending them.
        mLoadModel = MANUAL_REFRESH;
        // Reloads from the first page with enough items to cover every page loaded so far. For
        // example, pageIndex 2 requests 40 items in one call.
        getMessagesFromServer(FIRST_PAGE_START_ID, Math.max(pageIndex, ONE) * PAGESIZE);
    }

    private void goToMessageHandleActivity(int position, MessageItem messageItem){
        // Saved before launching so onActivityResult can act on this row.
        mHandledItemIndex = position;
        Intent intent = new Intent(mContext, MessageHandleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("message", messageItem);
        intent.putExtras(bundle);
        // The result comes back through onActivityResult with MESSAGE_REQUEST_CODE.
        startActivityForResult(intent, MESSAGE_REQUEST_CODE);
        mContext.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    private void unSupportVersionUpdate(){
        Intent localIntent = new Intent(mContext, UpdateVersionMinderActivity.class);
        localIntent.putExtra("update_type", 3);
        startActivity(localIntent);
        mContext.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Branches on resultCode, not requestCode. RESULT_OK removes the handled row with a tip; 1 and
     * 1001 mark it read and post a sync event; 1002 deletes by the id in the extra. Every path
     * ends in a full manualRefresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int handleMessageResultCode;
        switch (resultCode) {
            case Activity.RESULT_OK:
                dealActivityForResult(data);
                break;

            case MESSAGE_REQUEST_CODE:

                if (data != null) {
                    handleMessageResultCode = data.getIntExtra("arg_handle_message", 1);
                    // An "arg_handle_message" value of -3 shows the msg_pop_msgnotexist dialog
                    // before the row is marked read.
                    if (handleMessageResultCode == -3) {
                        mAlertDialog = MessageBox.showSimpleDialog(mContext, null,
                                getString(com.honeywell.hch.homeplatform.R.string.msg_pop_msgnotexist),
                                getString(com.honeywell.hch.homeplatform.R.string.common_ok), null);
                    }
                }

                dealWithReadMessageResult();
                EventBusHelper.post("user_data_sync_count_start", null);
                break;

            case 1001:
                dealWithReadMessageResult();
                EventBusHelper.post("user_data_sync_count_start", null);

                break;

            case 1002:
                // Without the extra, -1 is passed to deleteMessageItem.
                int deleteMsgId = data.getIntExtra(DELETE_MESSAGE_ID, -1);
                mMessageAdapter.deleteMessageItem(deleteMsgId);
                break;

            default:
                break;
        }

        manualRefresh();
    }

    private void dealWithReadMessageResult() {
        mMessageAdapter.changeMessageReadStatus(mHandledItemIndex);
    }

    /**
     * The tip text comes from MessageUiManager for the returned code (default 1). The handled row
     * is then removed and the empty state rechecked; data must not be null here.
     */
    private void dealActivityForResult(Intent data){
        int handleMessageResultCode = data.getIntExtra("arg_handle_message", 1);
        DropDownAnimationManager propertyAnimator = new DropDownAnimationManager();
        propertyAnimator.show(mMessageUiManager.getHandleResultTip(handleMessageResultCode), false, mContext);
        mMessageAdapter.removeMessage(mHandledItemIndex);
        isNeedShowNoMessageView();
    }

    /**
     * Confirmation dialog whose clear button runs myOnClick; the fragment offers clearAllMessages
     * and clearMessages for this.
     */
    public void clearMessages(int tipMsgId, MessageBox.MyOnClick myOnClick) {
        mAlertDialog = MessageBox.showTwoButtonDialog(mContext, null, getString(tipMsgId), new int[]{1},
                getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null,
                getString(com.honeywell.hch.homeplatform.R.string.common_clear), myOnClick);
    }

    /**
     * Dismisses any progress dialog, leaves edit mode and redraws the rows.
     */
    private void normalStatusView() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        isEditStatus = false;
        mMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when the back press was used to leave edit mode.
     */
    public boolean onKeyDownBack() {
        boolean backStatus = false;
        if (isEditStatus) {
            normalStatusView();
            backStatus = true;
        }
        return backStatus;
    }

    /**
     * Forwards MessageManager replies to dealSuccessCallBack.
     */
    protected MessageManager.SuccessCallback mSuccessCallback = new MessageManager.SuccessCallback() {
        @Override
        public void onSuccess(HttpResponse httpResponse) {
            dealSuccessCallBack(httpResponse);
        }
    };

    /**
     * Forwards MessageManager errors and their code to dealErrorCallBack.
     */
    protected MessageManager.ErrorCallback mErrorCallBack = new MessageManager.ErrorCallback() {
        @Override
        public void onError(HttpResponse httpResponse, int errorCode) {
            dealErrorCallBack(httpResponse, errorCode);
        }
    };

    /**
     * Shows a progress dialog and asks the server to clear everything; the reply arrives as
     * "clear_msg_type".
     */
    protected MessageBox.MyOnClick clearAllMessages = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View v) {
            Logger.log(Logger.LogLevel.INFO, TAG, "clear all messages");
            mDialog = LoadingProgressDialog.show(mContext);
            MessageWebService.getInstance().clearMessages();
        }
    };

    /**
     * Deleting the selected rows is left to MessageUiManager, which is given the adapter.
     */
    protected MessageBox.MyOnClick clearMessages = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View v) {
            Logger.log(Logger.LogLevel.INFO, TAG, "clear selected messages");
            mDialog = LoadingProgressDialog.show(mContext);
            mMessageUiManager.deleteSelectedMessages(mMessageAdapter);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so reply events stop reaching a destroyed
        // fragment.
        EventBusHelper.unregister(this);
    }
}
