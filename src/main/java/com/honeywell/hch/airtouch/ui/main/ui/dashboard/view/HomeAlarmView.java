/*
 * Shows a dashboard card that lists the latest alarms and lets the user open either one alarm or
 * the full alarm list. refreshLogList fills the adapter with at most three alarms, or with one
 * placeholder row when there are none, and decides whether the "see more" button appears. The
 * response it keeps is what the button's click handler later reads. The background switches
 * between a normal and an abnormal drawable through showHasAlarmView and showNoAlarmView, which
 * callers choose separately from the list contents.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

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
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.HomeAlarmAdapter;
import com.honeywell.hch.airtouch.ui.securityalarm.ui.AlarmAlertActivity;
import com.honeywell.hch.airtouch.ui.securityalarm.ui.AlarmListActivity;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmModel;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;
import com.honeywell.hch.mobilesubphone.R;

import java.io.Serializable;

public class HomeAlarmView extends RelativeLayout {

    private Context mContext;
    private RelativeLayout mHomeAlarmRl;
    private TextView mLookUpBtn;
    private LinearLayout mRootView;
    private LinearLayout mLogListLl;
    private ListView mLv;
    private HomeAlarmAdapter mHomeAlarmAdapter;
    private AlarmListResponse mAlarmsData;
    /**
     * Bound on the loop index, not a row count: indices 0 to 2 are shown, so up to three rows.
     */
    private final int SHOW_LOG_COUNT = 2;
    /**
     * The "see more" button appears only when the list holds more than this many alarms.
     */
    private final int THREE = 3;

    public HomeAlarmView(Context context) {
        super(context);
        mContext=context;
        // initView must run first because initListener attaches handlers to the views it looks up.
        initView();
        initListener();
    }

    public HomeAlarmView(Context context, AttributeSet attrs){
        super(context,attrs);
        mContext=context;
        initView();
        initListener();
    }

    public void showHasAlarmView(){
        mHomeAlarmRl.setBackground(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.home_abnormal_alarm_bg));
    }

    public void showNoAlarmView(){
        mHomeAlarmRl.setBackground(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.home_normal_alarm_bg));
    }

    private void initView(){
        LayoutInflater inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_alarm_view_layout,this);
        mHomeAlarmRl=(RelativeLayout)findViewById(R.id.home_alarm_rl);
        mLookUpBtn = (TextView) findViewById(R.id.look_up_btn);
        mRootView = (LinearLayout)findViewById(R.id.botton_layout_id);

        // The field is typed as ListView, but the layout's list is cast to ScrollInnerListView
        // here, so the layout must declare that type.
        mLv = (ScrollInnerListView) findViewById(R.id.theme_alarm_lv);
        mHomeAlarmAdapter=new HomeAlarmAdapter(mContext);
        mLogListLl = (LinearLayout) findViewById(R.id.log_list_ll);
        mLv.setAdapter(mHomeAlarmAdapter);
    }

    public void refreshLogList(AlarmListResponse data) {
        // A null response or a total count of zero or below takes the empty path; mAlarmsData
        // keeps whatever value it had before in that case.
        if(null == data || 0 >= data.getmTotalCount()) {
            mHomeAlarmAdapter.clearAllData();
            isShownLookBtn(false,0);
            AlarmModel alarmModel = new AlarmModel();
            // The placeholder row sets only a code and the "no anomaly detected" text; every other
            // field keeps AlarmModel's defaults.
            alarmModel.setAlarmCode(1000);
            alarmModel.setAlarmContent(mContext.getString(com.honeywell.hch.homeplatform.R.string.dashboard_lbl_noanomalydeteced));
            mHomeAlarmAdapter.append(alarmModel);

        }
        else{
            mAlarmsData = data;
            // Clearing before appending keeps rows from earlier refreshes from piling up.
            mHomeAlarmAdapter.clearAllData();
            for (int i = 0; i < data.getAlarmModelList().size(); i++) {
                // With SHOW_LOG_COUNT at 2 the break fires at i = 3, so a list of five alarms
                // shows rows 0, 1 and 2.
                if(i > SHOW_LOG_COUNT)
                    break;
                mHomeAlarmAdapter.append((AlarmModel) data.getAlarmModelList().get(i));
            }
            // Whether the button shows depends on the list size, but its label uses the total
            // count, e.g. four listed alarms with a total of 12 shows 12.
            isShownLookBtn(data.getAlarmModelList().size() > THREE ? true : false,data.getmTotalCount());
        }

    }

    private void isShownLookBtn(boolean isShown,int totalCount){
        if(isShown) {
            mLookUpBtn.setText(mContext.getString(com.honeywell.hch.homeplatform.R.string.dashboard_lbl_seemorealarms,String.valueOf(totalCount)));
            mLookUpBtn.setVisibility(View.VISIBLE);
        }
        else
            mLookUpBtn.setVisibility(View.GONE);
    }

    private void initListener() {
        mLookUpBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AlarmListActivity.class);
                // Passes the first alarm as a Serializable extra with category 0; mAlarmsData is
                // set by a non-empty refresh, which is the only path in this class that makes this
                // button visible.
                intent.putExtra("alarm_list_parameter", (Serializable) mAlarmsData.getAlarmModelList().get(0));
                intent.putExtra("alarm_list_category", 0);
                mContext.startActivity(intent);
                ((Activity)mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row's item is an AlarmModel from the adapter; rows whose alarm id is 0 do
                // nothing when tapped.
                AlarmModel item = (AlarmModel) parent.getItemAtPosition(position);
                if(item.getAlarmId() != 0){
                    Intent intent = new Intent(mContext, AlarmAlertActivity.class);
                    intent.putExtra("alarm_alert_parameter", item);
                    intent.putExtra("alarm_list_category", 0);
                    // The context is cast to Activity for the zoom transition, so this view must
                    // be created with an Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    ((Activity)mContext).overridePendingTransition(R.anim.activity_zoomin,0);

                }
            }
        });
    }
}
