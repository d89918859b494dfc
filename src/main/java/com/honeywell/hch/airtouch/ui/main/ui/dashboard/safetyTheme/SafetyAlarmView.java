/*
 * Shows the first few alarms of an alarm list response on the safety page, with a button that
 * appears when the list holds more. refreshLogList is the entry point: it keeps the response,
 * refills the adapter, and shows or hides both the button and the whole view. The click listeners
 * use the kept response or the tapped list item to open the alarm list page or a single alarm
 * alert page. Both casts of mContext to Activity for the transition mean this view must be hosted
 * by an Activity.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.safetyTheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.view.ScrollInnerListView;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.SafetyAlarmAdapter;
import com.honeywell.hch.airtouch.ui.securityalarm.ui.AlarmAlertActivity;
import com.honeywell.hch.airtouch.ui.securityalarm.ui.AlarmListActivity;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmModel;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;
import com.honeywell.hch.mobilesubphone.R;

import java.io.Serializable;

/**
 * Shows the latest safety alarms on the safety page.
 */
public class SafetyAlarmView extends RelativeLayout {


    /**
     * Highest list index shown; the test i <= 2 admits indices 0, 1 and 2, three alarms in all.
     */
    private final int              SHOW_LOG_COUNT = 2;

    private ListView mLv;

    private TextView mLookUpBtn;

    private SafetyAlarmAdapter mSafetyAlarmAdapter;

    /**
     * Item count above which the see-more button appears, matching the three rows shown.
     */
    private final int THREE = 3;

    private Context                 mContext;

    private LinearLayout            mLogListLl;

    /**
     * Last response with a positive total count; the button's click handler reads its first alarm.
     * It is kept, not cleared, when the view is hidden.
     */
    private AlarmListResponse mAlarmsData;

    private LinearLayout mRootView;

    public SafetyAlarmView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        initListener();
    }

    public SafetyAlarmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
        initListener();
    }


    private void initView() {
        LayoutInflater infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        infalter.inflate(R.layout.theme_alarm_view_layout, this);
        mLookUpBtn = (TextView) findViewById(R.id.look_up_btn);
        mRootView =  (LinearLayout) findViewById(R.id.botton_layout_id);
        mLv = (ScrollInnerListView) findViewById(R.id.theme_alarm_lv);
        // The adapter is created once here; refreshLogList only clears it and appends to it.
        mSafetyAlarmAdapter = new SafetyAlarmAdapter(mContext);
        mLogListLl = (LinearLayout) findViewById(R.id.log_list_ll);
        mLv.setAdapter(mSafetyAlarmAdapter);
    }

    /**
     * Refresh event list
     */
    public void refreshLogList(AlarmListResponse mAlarmListResponse) {

        // A null response or a total count of zero or less takes the else branch, which empties
        // the adapter and hides the button and the whole view.
        if (mAlarmListResponse!=null && mAlarmListResponse.getmTotalCount() > 0) {
            this.setVisibility(VISIBLE);
            mAlarmsData = mAlarmListResponse;
            mSafetyAlarmAdapter.clearAllData();
            // Displays no more than three event records
            for (int i = 0; i < mAlarmListResponse.getAlarmModelList().size(); i++) {
                if (i <= SHOW_LOG_COUNT) {
                    mSafetyAlarmAdapter.append((AlarmModel) mAlarmListResponse.getAlarmModelList().get(i));
                } else {
                    break;
                }
            }

            // The button shows when the list holds more than three alarms, while its label uses
            // the server total rather than the list size. Example: a list of five alarms with a
            // total of 12 shows three rows and a button labelled with 12.
            isShownLookBtn(mAlarmListResponse.getAlarmModelList().size() > THREE, mAlarmListResponse.getmTotalCount());
        } else {
            // Hide
            mSafetyAlarmAdapter.clearAllData();
            isShownLookBtn(false, 0);
            this.setVisibility(GONE);
        }

    }


    /**
     * Whether to display "view more" button under the record bar
     */
    private void isShownLookBtn(boolean isShow, int logCount) {
        if (isShow) {
            // The count is passed as text into the placeholder of the dashboard_lbl_seemorealarms
            // string.
            mLookUpBtn.setText(mContext.getString(com.honeywell.hch.homeplatform.R.string.dashboard_lbl_seemorealarms,
                    String.valueOf(logCount)));
            mLookUpBtn.setVisibility(VISIBLE);
        } else {
            mLookUpBtn.setVisibility(GONE);
        }
    }

    private void initListener() {


        mLookUpBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AlarmListActivity.class);
                // The button is visible only after a response whose list has more than three
                // alarms, so mAlarmsData is set and its first alarm exists when this runs;
                // category 1 is sent with it.
                intent.putExtra("alarm_list_parameter", (Serializable) mAlarmsData.getAlarmModelList().get(0));
                intent.putExtra("alarm_list_category", 1);
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AlarmModel mAlarmModel = (AlarmModel) parent.getItemAtPosition(position);
                // Alarms with id 0 are ignored; any other opens the alert page for that alarm in a
                // new task with a zoom-in transition.
                if (mAlarmModel.getAlarmId() != 0) {
                    Intent intent = new Intent(mContext, AlarmAlertActivity.class);
                    intent.putExtra("alarm_alert_parameter", mAlarmModel);
                    intent.putExtra("alarm_list_category", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.activity_zoomin, 0);
                }
            }
        });
    }

}
