/*
 * Shows the most recent alarms for a location as a short list, with a "see more" label carrying
 * the total alarm count. The whole view hides itself when there is nothing to show. The layout is
 * inflated and an adapter is bound once at construction. After that, each refreshLogList call
 * clears the adapter and refills it from the response, then decides whether to show the label.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.healthTheme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.view.ScrollInnerListView;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.HealthAlarmAdapter;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;
import com.honeywell.hch.mobilesubphone.R;

/**
 * @类名： HealthAlarmView
 * @描述： HealthAlarmView是Health主题中报警视图控件，显示最近的报警和“See More Alarms”按钮，当报警数为0时隐藏整个视图。
 */
public class HealthAlarmView extends RelativeLayout
{
    /**
     * refreshLogList stops once the index exceeds this value, so at most three rows (indices 0, 1
     * and 2) reach the adapter.
     */
    private final int SHOW_LOG_COUNT = 2; //列表最多显示SHOW_LOG_COUNT + 1条报警
    private final int THREE = 3; //See More Alarms按钮仅在报警个数大于3是显示
    private Context mContext;
    //控件定义
    private TextView mLookUpBtn;
    private LinearLayout mRootView;
    private ListView mLv;
    private HealthAlarmAdapter mHealthAlarmAdapter;
    private LinearLayout mLogListLl;
    private AlarmListResponse mAlarmsData ;

    public HealthAlarmView(Context context){
        super(context);
        this.mContext = context;
        initView();
        initListener();
    }

    public HealthAlarmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initListener();
    }

    /**
     * 初始化view中的子控件
     */
    private void initView(){
        // Inflating with this view as the parent attaches the layout's children here, which is why
        // the findViewById calls below can find them.
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.theme_alarm_view_layout,this);
        mLookUpBtn = (TextView) findViewById(R.id.look_up_btn);
        mRootView = (LinearLayout) findViewById(R.id.botton_layout_id);
        mLv = (ScrollInnerListView) findViewById(R.id.theme_alarm_lv);
        mHealthAlarmAdapter = new HealthAlarmAdapter(mContext);
        mLogListLl = (LinearLayout) findViewById(R.id.log_list_ll);
        // A single adapter lives for the life of the view, and refreshLogList empties and refills
        // it rather than replacing it.
        mLv.setAdapter(mHealthAlarmAdapter);
    }

    /**
     * 刷新报警列表
     * @param alarmsData
     */
    public void refreshLogList(AlarmListResponse alarmsData){
        // Whether the view is visible depends on the response's total count, but the rows come
        // from its alarm list. A null response or a total of zero takes the else branch.
        if(alarmsData != null && alarmsData.getmTotalCount() > 0){
            this.setVisibility(View.VISIBLE);
            mAlarmsData = alarmsData;
            mHealthAlarmAdapter.clearAllData();
            // For example, with a list of 5 alarms, indices 0 to 2 are appended and the loop
            // breaks at i = 3.
            for (int i = 0; i < alarmsData.getAlarmModelList().size(); i++) {
                if(i >  SHOW_LOG_COUNT){
                    break;
                }
                mHealthAlarmAdapter.append(alarmsData.getAlarmModelList().get(i));
            }
            boolean isNeedShown = false;
            // The label appears only when the list holds more than the three rows shown. For
            // example, a list of 5 gives true and a list of 3 gives false.
            if(alarmsData.getAlarmModelList().size() > SHOW_LOG_COUNT + 1 ){
                isNeedShown = true;
            }
            // The label shows the total count, not the list size, so a list of 5 with a total of
            // 12 shows 12.
            isShownLookBtn(isNeedShown,alarmsData.getmTotalCount());
        }else{
            // The adapter is cleared before hiding, so the view holds no stale rows if it becomes
            // visible again.
            mHealthAlarmAdapter.clearAllData();
            isShownLookBtn(false,0);
            this.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否显示查看按钮
     * @param flag  true 显示，false 隐藏
     * @param nLogCount 报警日志数量
     */
    private void isShownLookBtn(boolean flag, int nLogCount){
        if(flag){
            // The total count is passed as the format argument of the shared platform string
            // resource.
            mLookUpBtn.setText(mContext.getString(com.honeywell.hch.homeplatform.R.string.dashboard_lbl_seemorealarms,String.valueOf(nLogCount)));
            mLookUpBtn.setVisibility(View.VISIBLE);
        }else{
            mLookUpBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化View中的监听器
     */
    private void initListener(){
        mLookUpBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

}
