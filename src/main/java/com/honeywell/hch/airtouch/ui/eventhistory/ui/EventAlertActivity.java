/*
 * Shows one alarm dialog per event id for the event carried by each incoming intent, taken either
 * from a serialized EventModel extra or from the first event of a push message's parsed event
 * list. onCreate and onNewIntent both send their intent through initAlertData. A later intent
 * therefore adds a dialog beside those already open. The map from event id to dialog is the shared
 * state: it blocks a second dialog for the same id, lets the ignore callback dismiss the matching
 * dialog, and finishes the activity with a zoom-out transition once it is empty. onDestroy
 * dismisses any dialogs still open.
 */
package com.honeywell.hch.airtouch.ui.eventhistory.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.AlarmDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.homeplatform.http.model.event.EventListData;
import com.honeywell.hch.homeplatform.http.model.event.EventModel;
import com.honeywell.hch.homeplatform.http.webservice.AlarmWebService;
import com.honeywell.hch.homeplatform.http.webservice.EventWebService;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.mobilesubphone.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 由警报进入事件弹窗
 */
public class EventAlertActivity extends BaseActivity
{
    /**
     * Intent extra key for a serialized EventModel; when a push message extra is also present, the
     * push payload's event replaces it.
     */
    public final static String EVENT_ALERT_PARAMETER = "event_alert_parameter";
    /**
     * Intent extra key for the category sent with the event list request; 0 is used when it is
     * absent.
     */
    public static final String EVENT_LIST_CATEGORY = "event_list_category";

    private final String TAG = EventAlertActivity.class.getSimpleName();
    /**
     * Page size of the event list request sent when a push message arrives.
     */
    private final int PAGESIZE = 20;
    private final float ALPHA = 0.5f;

    private PushMessageData mMessageData;
    private PopupWindow mPopWindow;
    private EventModel mEventModel;
    private int EVENT_CATEGORY;
    /**
     * Open dialogs keyed by event id; this map is both the duplicate guard and the count that
     * decides when the activity finishes.
     */
    private HashMap<Long, AlarmDialog> mAlarmDialogMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_alert);

        initAlertData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // Every delivered intent goes through the same path as the launching one, so a second
        // alert adds its own dialog without closing the first.
        initAlertData(intent);
    }

    private void initAlertData(Intent intent)
    {
        mEventModel = (EventModel)intent.getSerializableExtra(EVENT_ALERT_PARAMETER);
        mMessageData = (PushMessageData)intent.getSerializableExtra("pushmessageparameter");
        EVENT_CATEGORY = intent.getIntExtra(EVENT_LIST_CATEGORY, 0);
        // The push payload wins. Its first event becomes the current one, and a list request
        // starting at id -1 is sent for that event's location.
        if (mMessageData != null)
        {
            EventListData mEventsData = (EventListData)mMessageData.parseData(EventListData.class);
            List<EventModel> eventModels = mEventsData.getEventModels();
            mEventModel = eventModels.get(0);
            EventWebService.getInstance().getEventList(EVENT_CATEGORY, mEventModel.getLocationId(), PAGESIZE, -1);
        }

        // Either extra must supply an event, because its id is read here without a check. An id
        // that already has a dialog is skipped, so repeated alerts for one event show a single
        // dialog.
        if (!dialogIsShowing(mEventModel.getEventId()))
        {
            // Captured in a final local because mEventModel is overwritten by each later intent,
            // and the callback must act on the event its own dialog showed.
            final EventModel alertEventModel = mEventModel;
            AlarmDialog dialog = AlarmDialog.show(this, mEventModel, new AlarmDialog.OnIgnoreClick()
            {
                @Override
                public void onClick(long id)
                {
                    //后台点击取消事件按钮
                    long[] eventIds = new long[1];
                    eventIds[0] = alertEventModel.getEventId();
                    EventWebService.getInstance().ignoreEvents(alertEventModel.getLocationId(), eventIds);
                    removeAlertDialogShow(id);
                    // The activity closes only after the last open dialog has been ignored.
                    if (mAlarmDialogMap.size() == 0)
                    {
                        finish();
                        overridePendingTransition(R.anim.activity_zoomout, 0);
                    }
                }
            });
            addAlertDialogShow(mEventModel.getEventId(), dialog);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press, not auto-repeats, closes the activity with the same zoom-out
        // animation; false reports the key as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.activity_zoomout, 0);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showConfirmDialog(final long id){
        // After confirmation, shows a loading dialog, requests deletion of that alarm id and
        // dismisses its dialog; the activity stays open even if no dialog remains.
        MessageBox.showTwoButtonDialog((Activity) mContext, null, mContext.getString(com.honeywell.hch.homeplatform.R.string.dashboard_pop_confirmignorealarm), new int[]{0}, mContext.getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null, mContext.getString(com.honeywell.hch.homeplatform.R.string.common_ignore), new MessageBox.MyOnClick() {
            @Override
            public void onClick(View v) {
                mDialog = LoadingProgressDialog.show(mContext);
                AlarmWebService.getInstance().deleteAlarms(new long[]{id});
                removeAlertDialogShow(id);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses every remaining alarm dialog so none outlives the activity, then calls the
        // base class disMissDialog.
        hideAlarmDialog();
        disMissDialog();
    }

    private boolean dialogIsShowing(Long id)
    {
        if (mAlarmDialogMap.containsKey(id))
        {
            return true;
        }
        return false;
    }

    private void addAlertDialogShow(Long id, AlarmDialog eventDialog)
    {
        mAlarmDialogMap.put(id, eventDialog);
    }

    private void removeAlertDialogShow(Long id)
    {
        // Removing an id that has no dialog has no effect.
        if (dialogIsShowing(id))
        {
            mAlarmDialogMap.get(id).dismiss();
            mAlarmDialogMap.remove(id);
        }
    }

    private void hideAlarmDialog()
    {
        Iterator iter = mAlarmDialogMap.entrySet().iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry)iter.next();
            AlarmDialog dialog = (AlarmDialog)entry.getValue();
            // Null values are skipped because the map stores whatever AlarmDialog.show returned.
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
        mAlarmDialogMap.clear();
    }
}
