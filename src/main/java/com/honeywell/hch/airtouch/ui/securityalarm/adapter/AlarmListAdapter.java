/*
 * Binds a list of AlarmModel entries to ListView rows. Each row shows a formatted time, the alarm
 * text and an icon chosen from the alarm code. The adapter keeps a reference to the list it is
 * handed, not a copy. refreshAlarm swaps in a new list, while clearAllData and append change that
 * same list in place. Every mutating method calls notifyDataSetChanged so the view redraws.
 */
package com.honeywell.hch.airtouch.ui.securityalarm.adapter;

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

public class AlarmListAdapter extends BaseAdapter
{
    private Context                 mContext;

    /**
     * Never null after construction: setAlarmList puts an empty ArrayList in place of a null
     * argument, so getCount returns 0 instead of failing.
     */
    private List< AlarmModel >      mAlarmList;

    private LayoutInflater          mInflater;


    public AlarmListAdapter( Context pContext, List< AlarmModel > pAlarmList )
    {
        mAlarmList = new ArrayList<>();
        mContext = pContext;
        mInflater = LayoutInflater.from( mContext );

        setAlarmList( pAlarmList );
    }

    @Override
    public int getCount()
    {
        return mAlarmList.size();
    }

    @Override
    public AlarmModel getItem( int i )
    {
        return mAlarmList.get( i );
    }

    @Override
    public long getItemId( int i )
    {
        // Row ids are just positions, so they shift whenever append inserts at the top.
        return i;
    }

    @Override
    public View getView( int i, View view, ViewGroup viewGroup )
    {
        AlarmModel tModel = getItem( i );
        // A recycled row is reused as is and only new rows are inflated; all three child views are
        // rewritten below so no stale values remain from an earlier alarm.
        if( view == null )
        {
            view = mInflater.inflate( R.layout.list_item_alarm, null );
        }

        TextView tTime  = (TextView) ViewFinder.findView( view, R.id.item_alarm_time );
        TextView tDesp  = (TextView) ViewFinder.findView( view, R.id.item_alarm_desp );
        ImageView tImg  = (ImageView) ViewFinder.findView( view, R.id.item_alarm_img );

        tTime.setText( AlarmManager.formatAlarmTime( tModel.getAlarmTime() ) );
        tDesp.setText( tModel.getAlarmContent() );
        // The alarm code is converted with Integer.valueOf before AlarmIconMapper looks up the
        // drawable resource for it.
        tImg.setImageDrawable( mContext.getResources().getDrawable( AlarmIconMapper.getAlarmIconRes( Integer.valueOf( tModel.getAlarmCode() ) ) ) );

        return view;
    }

    /***
     * Method to clear all the data which are shown in listview
     */
    public void clearAllData()
    {
        mAlarmList.clear();
        notifyDataSetChanged();
    }

    private void setAlarmList( List< AlarmModel > pAlarmList )
    {
        if( null != pAlarmList )
        {
            // Stores the caller's list itself, so later clear or append calls also change the
            // caller's list.
            mAlarmList = pAlarmList;
        }
        else
        {
            mAlarmList = new ArrayList<>();
        }
    }

    /**
     * 使用新数据刷新alarm列表
     *
     * @param pAlarmList
     */
    public void refreshAlarm( List< AlarmModel > pAlarmList )
    {
        setAlarmList(pAlarmList);
        notifyDataSetChanged();
    }


    /**
     * To append alarm list.
     * Request code 2 appends at the end; any other code inserts at the top.
     */
    public void append( List< AlarmModel > pAlarmList, int pRequestCode )
    {
        if( null != pAlarmList )
        {
            if( pRequestCode != 2 )
            {
                // Inserting at index 0 keeps the incoming batch in its own order ahead of the
                // existing rows, e.g. existing [C, D] plus [A, B] gives [A, B, C, D].
                mAlarmList.addAll( 0, pAlarmList );
            }
            else
            {
                mAlarmList.addAll( pAlarmList );
            }

            // Skipped for a null list, so nothing redraws when there is nothing to add.
            notifyDataSetChanged();
        }
    }


    public List< AlarmModel > getAlarmInfoArrayList()
    {
        // Returns the live backing list, so changes made through it show up in the adapter.
        return mAlarmList;
    }
}
