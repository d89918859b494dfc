/*
 * Shows alarm messages as rows of time, text and an icon picked by alarm code. The adapter holds
 * the caller's list by reference. setAlarmList and removeAlarm swap it in, the append methods and
 * clearAllData change it in place, and getAlarmInfoArrayList hands the same list back, so a change
 * on either side shows up on both. Every mutator except setAlarmList calls notifyDataSetChanged;
 * setAlarmList leaves the redraw to the caller.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter;

import android.content.Context;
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
 * Tab健康首页报警信息列表框架
 * Health alarm Adapter
 */
public class HealthAlarmAdapter extends BaseAdapter
{

    private final String TAG = "HealthAlarmAdapter";

    private List<AlarmModel> mAlarmList = new ArrayList<>();

    private Context mContext;

    private LayoutInflater mInflater;

    public HealthAlarmAdapter(Context context)
    {

        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public HealthAlarmAdapter(Context context, List<AlarmModel> alarmModelList)
    {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // No redraw is made here, since the adapter is not yet attached to a list view.
        setAlarmList(alarmModelList);
    }

    /**
     * 清除数据
     */
    public void clearAllData()
    {
        // The list is cleared in place, so a list passed in earlier is emptied for its owner too.
        mAlarmList.clear();
        notifyDataSetChanged();
    }

    /**
     * set alarm message list data
     *
     * @param alarmModelList alarm message list
     */
    public void setAlarmList(List<AlarmModel> alarmModelList)
    {

        if (alarmModelList != null)
        {
            // The list is not copied, so later appends write into the caller's list.
            this.mAlarmList = alarmModelList;
        }
        else
        {
            this.mAlarmList = new ArrayList<AlarmModel>();
        }
    }

    /**
     * Remove alarm message
     *
     * @param alarmModelList alarm message list
     */
    public void removeAlarm(List<AlarmModel> alarmModelList)
    {
        // Any full list may be passed, not only a shorter one; the adapter simply shows it and
        // redraws.
        setAlarmList(alarmModelList);
        notifyDataSetChanged();
    }

    /**
     * Alarm list append data.
     *
     * @param alarmModelList
     */
    public void append(List<AlarmModel> alarmModelList, int type)
    {
        // Example: holding [a, b], append([c], 1) gives [c, a, b] and append([c], 2) gives [a, b,
        // c].
        if (alarmModelList != null)
        {
            // type 2 appends at the end, any other type inserts at the front
            if (type != 2)
            {
                mAlarmList.addAll(0, alarmModelList);
            }
            else
            {
                mAlarmList.addAll(alarmModelList);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Append one alarm message.
     *
     * @param item
     */
    public void append(AlarmModel item)
    {
        if (item != null)
        {
            mAlarmList.add(item);
            notifyDataSetChanged();
        }
    }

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // position must be below getCount, since getItem indexes the list directly.
        AlarmModel event = getItem(position);

        //init view
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.theme_alarm_item, null);
        }

        TextView tvAlarmTime = ViewFinder.findView(convertView, R.id.alarm_log_time_tv);
        TextView tvAlarmInfo = ViewFinder.findView(convertView, R.id.alarm_log_tv);
        ImageView imAlarmIcon = ViewFinder.findView(convertView, R.id.alarm_log_iv);

        tvAlarmTime.setText(AlarmManager.formatAlarmTime(event.getAlarmTime()));
        tvAlarmInfo.setText(event.getAlarmContent());
        // The icon resource depends only on the alarm code, so rows with the same code share an
        // icon.
        imAlarmIcon.setImageDrawable(mContext.getResources().getDrawable(
                AlarmIconMapper.getAlarmIconRes(event.getAlarmCode())));
        return convertView;
    }
}
