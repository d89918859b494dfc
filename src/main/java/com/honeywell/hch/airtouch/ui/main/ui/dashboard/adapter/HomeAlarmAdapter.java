/*
 * Shows alarm messages for the home page as rows of time, text and an icon chosen by alarm code,
 * with the time left blank for alarm code 1000. It keeps the caller's list by reference.
 * setAlarmList and removeAlarm swap it in, clearAllData and the append methods change it in place,
 * and getAlarmInfoArrayList returns that same list. Every one of them except setAlarmList also
 * redraws.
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
 * Home Page Adapter
 */
public class HomeAlarmAdapter extends BaseAdapter
{

    private final String TAG = "HealthAlarmAdapter";

    private List<AlarmModel> mAlarmList = new ArrayList<>();

    private Context mContext;

    private LayoutInflater mInflater;

    public HomeAlarmAdapter(Context context)
    {

        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public HomeAlarmAdapter(Context context, List<AlarmModel> alarmModelList)
    {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Called before the adapter is attached, so no redraw is needed.
        setAlarmList(alarmModelList);
    }

    /**
     * 清除数据
     */
    public void clearAllData()
    {
        // Empties the held list in place, which is also the caller's list when one was passed in.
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
            // Stored without copying, so later appends and clears reach the caller's list.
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
        // Redraws with whatever list is passed; nothing is compared or removed here.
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
        // Example: holding [a, b], append([c], 3) gives [c, a, b] and append([c], 2) gives [a, b,
        // c]; a null list changes nothing.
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

    /**
     * Returns the live list, not a copy.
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
            // A recycled row is reused, so time, text and icon are all rewritten on each bind.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.home_alarm_item, null);
        }

        TextView tvAlarmTime = ViewFinder.findView(convertView, R.id.alarm_log_time_tv);
        TextView tvAlarmInfo = ViewFinder.findView(convertView, R.id.alarm_log_tv);
        ImageView imAlarmIcon = ViewFinder.findView(convertView, R.id.alarm_log_iv);

        tvAlarmTime.setText(AlarmManager.formatAlarmTime(event.getAlarmTime()));
        tvAlarmInfo.setText(event.getAlarmContent());
        imAlarmIcon.setImageDrawable(mContext.getResources().getDrawable(AlarmIconMapper.getAlarmIconRes(event.getAlarmCode())));

        // alarm code 1000 shows no time
        if (event.getAlarmCode() == 1000) {
            // The time is set first and then cleared here. Every bind sets it again, so a recycled
            // row does not keep the blank for other codes.
            tvAlarmTime.setText("");
        }
        return convertView;
    }
}
