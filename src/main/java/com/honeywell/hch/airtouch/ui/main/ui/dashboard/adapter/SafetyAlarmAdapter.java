/*
 * Feeds a list of AlarmModel records to an Android list view, one row per alarm showing a
 * formatted time, the alarm text and an icon chosen from the alarm code. The list is held by
 * reference: the constructor and setAlarmList keep the caller's list. clearAllData and both append
 * methods then change that same list in place and notify the view. setAlarmList on its own does
 * not notify.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.airtouch.ui.eventhistory.util.AlarmIconMapper;
import com.honeywell.hch.airtouch.ui.securityalarm.manager.AlarmManager;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmModel;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 首页中，安防报警信息的适配器。
 * </p>
 *
 */

public class SafetyAlarmAdapter extends BaseAdapter
{

    private final String TAG = "SafetyAlarmAdapter";

    /**
     * Never null after construction, because setAlarmList swaps in a new empty list when given
     * null, so getCount and the append methods need no null check.
     */
    private List<AlarmModel> mAlarmList = new ArrayList<AlarmModel>();

    private LayoutInflater mInflater;

    private Context mContext;

    public SafetyAlarmAdapter(Context context)
    {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public SafetyAlarmAdapter(Context context, List<AlarmModel> alarmList)
    {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Goes through setAlarmList so that a null argument yields an empty list rather than a
        // null field.
        setAlarmList(alarmList);
    }

    /**
     * 清空所有报警信息
     */
    public void clearAllData()
    {
        mAlarmList.clear();
        notifyDataSetChanged();
    }

    public void setAlarmList(List<AlarmModel> alarmList)
    {
        if (alarmList != null)
        {
            // Keeps the caller's list itself, not a copy, so later clear or append calls change
            // that list too; callers of this method must call notifyDataSetChanged themselves.
            this.mAlarmList = alarmList;
        }
        else
        {
            mAlarmList = new ArrayList<AlarmModel>();
        }
    }

    /**
     * 用传入的列表替换当前的报警信息并刷新
     *
     * @param alarmList 新的报警信息列表
     */
    public void removeAlarm(List<AlarmModel> alarmList)
    {
        // Replaces the whole list rather than removing single entries; for example, passing a list
        // of 3 alarms leaves exactly those 3 rows.
        setAlarmList(alarmList);
        notifyDataSetChanged();
    }

    /**
     * 添加传入的类表到Adapter中
     *
     * @param alarmList 要添加的报警信息
     * @param status    为 2 时追加到列表末尾，否则插入到列表开头
     */
    public void append(List<AlarmModel> alarmList, int status)
    {
        if (alarmList != null)
        {

            // Status 2 adds the batch at the end, and any other value inserts it at index 0 in its
            // own order; for example, [C] plus [A, B] with status 1 gives [A, B, C].
            if (status != 2)
            {
                mAlarmList.addAll(0, alarmList);
            }
            else
            {
                mAlarmList.addAll(alarmList);
            }
            // Notifies only when the batch is non-null; a null batch is ignored.
            notifyDataSetChanged();
        }
    }

    /**
     * 在列表末尾添加一条报警信息。
     *
     * @param alarmInfo 要添加的报警信息
     */
    public void append(AlarmModel alarmInfo)
    {

        if (alarmInfo != null)
        {
            mAlarmList.add(alarmInfo);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取报警信息列表
     *
     * @return 报警信息列表
     */
    public List<AlarmModel> getAlarmInfoArrayList()
    {
        return mAlarmList;
    }

    @Override
    public int getCount()
    {
        return mAlarmList.size();
    }

    @Override
    public AlarmModel getItem(int position)
    {
        return mAlarmList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are plain positions, so an item's id shifts when a batch is prepended.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        AlarmModel alarmModel = getItem(position);
        View view = convertView;
        // Reuses a recycled row when the list view supplies one; the time, text and icon below are
        // all set again, so nothing from the earlier alarm stays on screen.
        if (view == null)
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.theme_alarm_item, null);
        }
        TextView timeTv = (TextView) ViewFinder.findView(view, R.id.alarm_log_time_tv);
        TextView alarmTv = (TextView) ViewFinder.findView(view, R.id.alarm_log_tv);
        ImageView alarmIv = (ImageView) ViewFinder.findView(view, R.id.alarm_log_iv);
        timeTv.setText(AlarmManager.formatAlarmTime(alarmModel.getAlarmTime()));
        alarmTv.setText(alarmModel.getAlarmContent());
        // The alarm code is converted to an int before AlarmIconMapper maps it to a drawable
        // resource.
        int alarmCode = Integer.valueOf(alarmModel.getAlarmCode()).intValue();
        Drawable drawable = mContext.getResources().getDrawable(AlarmIconMapper.getAlarmIconRes(alarmCode));
        alarmIv.setImageDrawable(drawable);
        return view;
    }

}
