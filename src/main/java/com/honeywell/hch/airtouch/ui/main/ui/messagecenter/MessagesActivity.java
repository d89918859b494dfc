/*
 * Shows a paged list of messages loaded from a web service. Requests go out through
 * MessageWebService, and results come back as EventMessage events that handleEvent processes on
 * the main thread. mStartId, preStartId and pageIndex track paging, and a single list footer shows
 * either "loading more" or "no more content". Scrolling to the bottom fetches the next page.
 * Pull-to-refresh, deleting, and returning from a message screen re-request everything loaded so
 * far from the first message. Confirming "clear all" sends a clear request, and a successful clear
 * response resets paging and empties the list.
 */
package com.honeywell.hch.airtouch.ui.main.ui.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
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

public class MessagesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key read in onActivityResult for result code 1002; it carries the id of the message to
     * drop from the adapter.
     */
    public static final String DELETE_MESSAGE_ID = "delete_msg_id";
    public static final float ALPHA_100 = 1.0f;
    public static final float ALPHA_70 = 0.7f;
    public static final int MESSAGE_REQUEST_CODE = 1;
    /**
     * Load modes stored in mLoadModel. Pull-to-refresh and returning from a message set
     * MANUAL_REFRESH, and scrolling to the bottom sets MANUAL_LOADING. loadUiDatas appends a page
     * only in MANUAL_LOADING after the first page.
     */
    public static final int AUTO_REFRESH = 0;
    public static final int MANUAL_REFRESH = 1;
    public static final int MANUAL_LOADING = 2;
    private static final int START_INDEX = 0;

    /**
     * Start id sent for the first page; paging restarts from it after a successful clear.
     */
    private static final int FIRST_PAGE_START_ID = -1;

    private Animation hyperspaceJumpAnimation;

    protected PullToRefreshListView mMessageLv;
    private RelativeLayout mLoadingRl;
    private TextView mEndTextTip;
    public AuthorizeMessageAdapter mMessageAdapter;
    private FrameLayout mBackRl;

    /**
     * Id of the last message in the latest non-empty response, sent as the start id for the next
     * page.
     */
    private long mStartId = FIRST_PAGE_START_ID;
    /**
     * Number of distinct pages loaded; delete and refresh requests ask for pageIndex * PAGESIZE
     * messages.
     */
    private int pageIndex = START_INDEX;

    private final int PAGESIZE = 20;
    private final String TAG = "MessagesActivity";
    protected final int EMPTY = 0;
    private final int ONE = 1;

    /**
     * Set in onScroll to first visible + visible count - 2. When it equals the adapter count, the
     * scroll listener treats the list as scrolled to its end.
     */
    private int mVisibleLastIndex = 0;
    /**
     * Latest page from the server. Each success response replaces it, and loadUiDatas sets it to
     * null once the page has been handed to the adapter.
     */
    private ArrayList<MessageItem> loadMessageResponseList = new ArrayList<MessageItem>();

    private RelativeLayout mLoadingLayout;

    private RelativeLayout mNoMoreContentLayout;

    private int TWO = 2;

    private View mTopView;

    /**
     * Adapter index of the message opened in MessageHandleActivity, used to update or remove that
     * row when the result comes back.
     */
    private int mHandledItemIndex = 0;

    private ImageView mNoMessageIv;

    private TextView mNoMessageTv;

    /**
     * True until the first list response; a failure on that first load only removes the footer.
     */
    private boolean mFirstLoading = true;
    /**
     * Starts as MANUAL_LOADING (2).
     */
    public int mLoadModel = 2;

    private boolean isEditStatus = false;

    protected MessageUiManager mMessageUiManager;

    /**
     * Same value as FIRST_PAGE_START_ID, used for requests that reload the list from its
     * beginning.
     */
    private final int mCompareMsgPoolId = -1;

    private final int FRIST_LOADING_TITLE = 1;

    private final int FRIST_LOADING_FAIL_TITLE = 2;

    private final int NORMAL_TITLE = 3;

    private int firstIndexInScreen = 0;

    /**
     * Last start id seen, so that pageIndex grows only when a response ends at a new message. A
     * refresh ending at the same id does not count as another page.
     */
    private long preStartId = FIRST_PAGE_START_ID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_message);
        mTopView = findViewById(R.id.root_view_id);
        initStatusBar();
        initView();
        initData();
        initMessageUIManager();
        initListener();
        initItemClickListener();
        // First request: 20 messages from start id -1. Until it answers, the list shows the
        // no-message placeholder set by initData.
        getMessagesFromServer(mStartId, PAGESIZE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log(Logger.LogLevel.INFO, TAG, "onNewIntent: ");
    }

    /**
     * Shows the "message does not exist" dialog when the boolean extra "intentParameterObject" is
     * true. A null intent, no extras or a missing key does nothing.
     */
    private void dealWithIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            boolean info = bundle.getBoolean("intentParameterObject");

            if (info) {
                mAlertDialog = MessageBox.showSimpleDialog(this, null,
                        getString(com.honeywell.hch.homeplatform.R.string.msg_pop_msgnotexist),
                        getString(com.honeywell.hch.homeplatform.R.string.common_ok), null);

            }
        }
    }

    private void initView() {
        mLoadingRl = (RelativeLayout) mTopView.findViewById(R.id.message_loading_rl);
        mMessageLv = (PullToRefreshListView) mTopView.findViewById(R.id.fragment_message_listView);
        // Both footer layouts are inflated once and then added or removed as needed. Because the
        // add methods check for zero footers, at most one of them is attached at a time.
        mLoadingLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.auth_load_more_white, null);
        mNoMoreContentLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.no_more_content, null);
        mBackRl = (FrameLayout) mTopView.findViewById(R.id.enroll_back_layout);
        mEndTextTip = (TextView) mTopView.findViewById(R.id.end_text_tip);
        mEndTextTip.setText(getResources().getString(com.honeywell.hch.homeplatform.R.string.common_clear_all));

        mNoMessageTv = (TextView) mTopView.findViewById(R.id.message_loading_tv);
        mNoMessageIv = (ImageView) mTopView.findViewById(R.id.message_loading_iv);
    }

    private void initData() {
        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
        LinearInterpolator lir = new LinearInterpolator();
        hyperspaceJumpAnimation.setInterpolator(lir);
        mMessageAdapter = new AuthorizeMessageAdapter(this, loadMessageResponseList);

        mMessageLv.setAdapter(mMessageAdapter);
        showNoMessageView();
    }

    protected void initMessageUIManager() {
        mMessageUiManager = new MessageUiManager();
    }

    /**
     * Every event carries an HttpResponse under "response_data"; the event type selects list,
     * delete or clear handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {
        switch (event.getType()) {
            case "get_msg_list_type":
                HttpResponse responseGet = (HttpResponse) event.getData().getSerializable("response_data");
                // Stops the pull-to-refresh indicator whether the request succeeded or failed.
                mMessageLv.onRefreshComplete();
                if (responseGet.isResult()) {
                    parseSuccessMessageList(responseGet);
                } else {
                    parseErrorGetMessageList(responseGet);
                }
                break;
            case "delete_messages_type":
                HttpResponse responseDelete = (HttpResponse) event.getData().getSerializable("response_data");
                // Dismisses the progress dialog and leaves edit mode before the result is checked,
                // so the UI is restored on failure too.
                normalStatusView();

                if (responseDelete.isResult()) {
                    // After a delete, reloads every loaded page from the start. For example,
                    // pageIndex 2 requests 40 messages from id -1.
                    getMessagesFromServer(mCompareMsgPoolId, pageIndex * PAGESIZE);
                } else {
                    errorHandle(responseDelete, getString(com.honeywell.hch.homeplatform.R.string.msg_notice_clearmsgfailed));
                }
                break;
            case "clear_msg_type":
                HttpResponse responseClear = (HttpResponse) event.getData().getSerializable("response_data");
                normalStatusView();

                if (responseClear.isResult()) {
                    // A successful clear resets paging to the first page and empties the adapter,
                    // so the placeholder view is shown.
                    mStartId = FIRST_PAGE_START_ID;
                    pageIndex = START_INDEX;
                    mMessageAdapter.clearAllData();
                    removeFootView();
                    isNeedshowNoMessageView();
                } else {
                    errorHandle(responseClear, getString(com.honeywell.hch.homeplatform.R.string.common_load_list_failed));
                }
                break;
        }
    }

    /**
     * Example: the first response holds 20 items, the last with id 580, and preStartId is -1.
     * mStartId becomes 580 and pageIndex goes from 0 to 1. A later refresh whose last item is
     * again 580 leaves pageIndex unchanged.
     */
    private void parseSuccessMessageList(HttpResponse responseGet) {
        mFirstLoading = false;
        loadMessageResponseList = (ArrayList<MessageItem>) responseGet.getResponseData().getSerializable("message_list");
        if (loadMessageResponseList != null && loadMessageResponseList.size() > EMPTY) {
            int messageCount = loadMessageResponseList.size();
            MessageItem lastItem = loadMessageResponseList.get(messageCount - ONE);
            mStartId = lastItem.getmMessageId();
            if (preStartId != mStartId && mStartId != FIRST_PAGE_START_ID) {
                pageIndex++;
            }
            preStartId = mStartId;
        }
        loadUiDatas();
    }

    /**
     * After the first load, a failed scroll-triggered load puts the loading footer back; the
     * scroll listener had removed it before sending the request.
     */
    private void parseErrorGetMessageList(HttpResponse responseGet) {
        errorHandle(responseGet, getString(com.honeywell.hch.homeplatform.R.string.common_load_list_failed));
        if (mFirstLoading) {
            removeFootView();
            mFirstLoading = false;
        } else {
            Logger.log(Logger.LogLevel.INFO, TAG, "mLoadModel: " + mLoadModel);
            if (mLoadModel == MANUAL_LOADING) {
                addLoadingFootView();
            }
        }
    }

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

    /**
     * Removes only the loading layout; if the attached footer is the no-more layout, it stays.
     */
    private void removeLoadingFootView() {
        if (mMessageLv.getFooterViewsCount() != EMPTY) {
            mMessageLv.removeFooterView(mLoadingLayout);
        }
    }

    /**
     * ListView.removeFooterView returns false when that view is not attached, so the no-more
     * layout is removed only when the loading layout was not the attached footer.
     */
    private void removeFootView() {
        if (mMessageLv.getFooterViewsCount() == EMPTY) {
            return;
        }
        if (!mMessageLv.removeFooterView(mLoadingLayout)) {
            mMessageLv.removeFooterView(mNoMoreContentLayout);
        }
    }

    /**
     * The response comes back asynchronously as a "get_msg_list_type" event handled in
     * handleEvent.
     */
    public void getMessagesFromServer(long startId, int pageSize) {
        MessageWebService.getInstance().fetchMessageList(pageSize, startId);
    }

    private void showNoMessageView() {
        mLoadingRl.setVisibility(View.VISIBLE);
        mNoMessageIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.no_message));
        mNoMessageTv.setText(getString(com.honeywell.hch.homeplatform.R.string.msg_lbl_nomsg));
        setEndTextVisible(View.GONE);
    }

    /**
     * With no rows, shows the placeholder and drops the footer. Otherwise it hides the
     * placeholder, shows "clear all", and drops the footer when fewer than 20 rows are loaded.
     */
    private void isNeedshowNoMessageView() {
        if (mMessageAdapter.getCount() == EMPTY) {
            showNoMessageView();

            removeFootView();
        } else {
            mLoadingRl.setVisibility(View.GONE);
            setEndTextVisible(View.VISIBLE);
            if (mMessageAdapter.getCount() < PAGESIZE && mMessageLv.getFooterViewsCount() != EMPTY) {
                removeFootView();
            }
        }
    }

    /**
     * Footer order matters. A scroll load first swaps any footer for the loading footer. A page
     * shorter than 20 then swaps it for the no-more footer. For example, a scroll load returning 7
     * items with pageIndex 2 ends with the no-more footer, and those 7 items are merged and
     * appended.
     */
    private void loadUiDatas() {
        if (mLoadModel == MANUAL_LOADING) {
            removeFootView();
            addLoadingFootView();
        }
        if (loadMessageResponseList != null && loadMessageResponseList.size() < PAGESIZE) {
            removeFootView();
            if (mMessageLv.getFooterViewsCount() == 0) {
                addNoMoreFootView();
            }
        }
        // The first page, or any refresh, replaces the adapter data. A full 20-item page adds the
        // loading footer only if no footer is already attached.
        if (pageIndex == START_INDEX || mLoadModel != MANUAL_LOADING) {
            if (loadMessageResponseList != null && loadMessageResponseList.size() == PAGESIZE) {
                addLoadingFootView();
            }
            mMessageAdapter.refreshMessage(loadMessageResponseList);
        } else {
            // Later pages loaded by scrolling go through mergeMessageList with the current rows
            // before being appended.
            mMessageUiManager.mergeMessageList(mMessageAdapter.getMessageList(), loadMessageResponseList);
            mMessageAdapter.append(loadMessageResponseList, mLoadModel);
        }
        isNeedshowNoMessageView();
        // Later calls start from null until the next success response; the size checks above guard
        // against null.
        loadMessageResponseList = null;
    }

    private void initListener() {
        mMessageLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Loads the next page only when scrolling stops with the last row visible. It
                // switches to MANUAL_LOADING and removes the loading footer before sending the
                // request.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (mVisibleLastIndex == mMessageAdapter.getCount()) {
                        Logger.log(Logger.LogLevel.INFO, TAG, "onScrollStateChanged");
                        mLoadModel = MANUAL_LOADING;
                        removeLoadingFootView();

                        getMessagesFromServer(mStartId, PAGESIZE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                firstIndexInScreen = firstVisibleItem;
                // Example: firstVisibleItem 5 and visibleItemCount 17 give 20, which matches an
                // adapter holding 20 messages.
                mVisibleLastIndex = firstVisibleItem + visibleItemCount - TWO;
            }
        });

        mEndTextTip.setOnClickListener(this);

        mBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backIntent();
            }
        });
    }

    private void initItemClickListener() {
        mMessageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /**
                 * adapter要去掉空的headerview和footerview，所以position-1
                 */
                MessageItem messageItem = mMessageAdapter.getItem(position - 1);
                // Returns without doing anything when the adapter has no message at this position.
                if (messageItem == null) {
                    return;
                }
                // Categories the manager does not support open the update reminder (update_type 3)
                // instead of the message screen.
                if (!mMessageUiManager.isSupportedCategory(messageItem.getmMessageCategory())) {
                    unSupportVersionUpdate();
                } else {
                    goToMessageHandleActivity(position, messageItem);
                }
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

    private void manualRefresh() {
        mLoadModel = MANUAL_REFRESH;
        // Re-requests everything loaded so far (at least one page) from the first message, e.g.
        // pageIndex 2 asks for 2 * 20 = 40 messages starting at -1.
        getMessagesFromServer(mCompareMsgPoolId, Math.max(pageIndex, 1) * PAGESIZE);
    }

    private void goToMessageHandleActivity(int index, MessageItem messageItem) {
        // Stores the adapter index, which is the list position minus one, for use by
        // onActivityResult.
        mHandledItemIndex = index - 1;
        Intent intent = new Intent(MessagesActivity.this, MessageHandleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("message", messageItem);
        intent.putExtras(bundle);
        startActivityForResult(intent, MESSAGE_REQUEST_CODE);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    private void unSupportVersionUpdate() {
        Intent intent = new Intent(MessagesActivity.this, UpdateVersionMinderActivity.class);
        intent.putExtra("update_type", 3);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK removes the handled row and shows a result tip. MESSAGE_REQUEST_CODE and 1001
        // mark the row read, and 1002 deletes a row by id. In every case the list is refreshed
        // afterwards through manualRefresh.
        if (resultCode == RESULT_OK) {
            dealActivityForResult(data);
        } else if (resultCode == MESSAGE_REQUEST_CODE) {
            // -3 means the handled message no longer exists
            if ((data != null)
                    && (data.getIntExtra("arg_handle_message", 1) == -3)) {
                mAlertDialog = MessageBox.showSimpleDialog(this, null,
                        getString(com.honeywell.hch.homeplatform.R.string.msg_pop_msgnotexist),
                        getString(com.honeywell.hch.homeplatform.R.string.common_ok), null);
            }
            dealWithReadMessageResult();
            // Posts "user_data_sync_count_start" after each read or delete result.
            EventBusHelper.post("user_data_sync_count_start", null);
        } else if (resultCode == 1001) {
            dealWithReadMessageResult();
            EventBusHelper.post("user_data_sync_count_start", null);
        } else if (resultCode == 1002) {
            int messageId = data.getIntExtra(DELETE_MESSAGE_ID, -1);
            mMessageAdapter.deleteMessageItem(messageId);
            EventBusHelper.post("user_data_sync_count_start", null);
        }

        manualRefresh();
    }

    private void dealWithReadMessageResult() {
        mMessageAdapter.changeMessageReadStatus(mHandledItemIndex);
    }

    private void dealActivityForResult(Intent intent) {
        // A missing "arg_handle_message" extra defaults to 1 when choosing the tip text.
        int updateType = intent.getIntExtra("arg_handle_message", 1);
        DropDownAnimationManager downAnim = new DropDownAnimationManager();
        downAnim.show(mMessageUiManager.getHandleResultTip(updateType), false, mContext);
        mMessageAdapter.removeMessage(mHandledItemIndex);
        isNeedshowNoMessageView();
    }

    /**
     * 根据用户操作，做出相应的响应逻辑
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // "Clear all" is the only view with a click handler here; it asks for confirmation before
        // clearing.
        if (id == R.id.end_text_tip) {
            clearMessages(com.honeywell.hch.homeplatform.R.string.msg_pop_confirmclearall,
                    clearAllMessages);
        }
    }

    /**
     * Shows a progress dialog that stays until normalStatusView dismisses it on the
     * "clear_msg_type" response.
     */
    protected MessageBox.MyOnClick clearAllMessages = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View v) {
            Logger.log(Logger.LogLevel.INFO, TAG, "clear all messages");
            mDialog = LoadingProgressDialog.show(MessagesActivity.this);
            MessageWebService.getInstance().clearMessages();
        }
    };

    private void clearMessages(int id, MessageBox.MyOnClick clickFun) {
        // The clickFun callback is attached to the "clear" button; "cancel" has no callback.
        mAlertDialog = MessageBox.showTwoButtonDialog(this, null, getString(id),
                new int[]{
                        1
                }, getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null,
                getString(com.honeywell.hch.homeplatform.R.string.common_clear), clickFun);
    }

    /**
     * Shows a progress dialog, then passes the adapter to deleteSelectedMessages; normalStatusView
     * dismisses the dialog when a "delete_messages_type" response arrives.
     */
    protected MessageBox.MyOnClick clearMessages = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View v) {
            Logger.log(Logger.LogLevel.INFO, TAG, "clear selected messages");
            mDialog = LoadingProgressDialog.show(MessagesActivity.this);
            mMessageUiManager.deleteSelectedMessages(mMessageAdapter);
        }
    };

    /**
     * Restores normal mode: dismisses any progress dialog, puts back the "clear all" label and
     * redraws the rows.
     */
    private void normalStatusView() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        isEditStatus = false;
        mEndTextTip.setText(getResources().getString(com.honeywell.hch.homeplatform.R.string.common_clear_all));
        mMessageAdapter.notifyDataSetChanged();
    }

    public void setEndTextVisible(int visibleType) {
        if (mEndTextTip != null) {
            mEndTextTip.setVisibility(visibleType);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press (not a repeat) while in edit mode only leaves edit mode and returns
        // false, without passing the key to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == EMPTY)) {
            if (onkeyDownBack()) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean onkeyDownBack() {
        if (isEditStatus) {
            normalStatusView();
            return true;
        }
        return false;
    }

    /**
     * Forwards successful MessageManager responses to the inherited dealSuccessCallBack.
     */
    protected MessageManager.SuccessCallback mSuccessCallback = new MessageManager.SuccessCallback() {
        @Override
        public void onSuccess(HttpResponse response) {
            dealSuccessCallBack(response);
        }
    };

    /**
     * Forwards failed MessageManager responses and their error code to the inherited
     * dealErrorCallBack.
     */
    protected MessageManager.ErrorCallback mErrorCallBack = new MessageManager.ErrorCallback() {
        @Override
        public void onError(HttpResponse response, int errorCode) {
            dealErrorCallBack(response, errorCode);
        }
    };
}
