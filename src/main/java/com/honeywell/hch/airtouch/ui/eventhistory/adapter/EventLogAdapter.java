/*
 * Flattens a list of date groups into one list. Each group supplies getItemCount rows: the first
 * is drawn as a date header and the rest as event rows. getItem and getItemViewType find a row by
 * walking the groups and subtracting each group's count from the position. The list is replaced
 * through changeData or refreshMessage, or extended through append, which can merge a matching
 * date at the tail. Each of these calls notifyDataSetChanged afterwards.
 */
package com.honeywell.hch.airtouch.ui.eventhistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.airtouch.ui.eventhistory.util.AlarmIconMapper;
import com.honeywell.hch.airtouch.ui.eventhistory.model.EventDateGroup;
import com.honeywell.hch.airtouch.ui.eventhistory.model.EventItem;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EventLogAdapter extends BaseAdapter
{
    private final String TAG = "EventLogAdapter";

    private Context mContext;

    private LayoutInflater mInflater;

    private List<EventDateGroup> mListData;

    private final static int TYPE_CATEGORY_ITEM = 0;

    private final static int TYPE_ITEM = 1;

    private final int EMPTY = 0;

    /**
     * Screen density, used to convert the 23 dp top padding of the first header into pixels.
     */
    private float scale;

    public EventLogAdapter(Context context, List<EventDateGroup> list)
    {
        this.mContext = context;
        this.mListData = list;
        mInflater = LayoutInflater.from(mContext);
        scale = mContext.getResources().getDisplayMetrics().density;
    }

    public void changeData(List<EventDateGroup> list)
    {
        setCategoryList(list);
        notifyDataSetChanged();
    }

    /**
     * Turns null into an empty list, so that later calls such as append's addAll have a list to
     * modify.
     */
    private void setCategoryList(List<EventDateGroup> list)
    {
        if (list != null)
        {
            mListData = list;
        }
        else
        {
            mListData = new ArrayList<EventDateGroup>();
        }
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public int getCount()
    {
        // The total counts headers too: groups of 3 and 2 rows give 5.
        int count = 0;
        if (mListData != null)
        {
            for (EventDateGroup eventDateGroup : mListData)
            {
                count = count + eventDateGroup.getItemCount();
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position)
    {
        if (mListData == null || position < 0 || position > getCount())
        {
            return null;
        }
        // Tracks the rows already passed. With counts 3 and 2, position 4 gives offset 4 in the
        // first group, which is not below 3, so the running total becomes 3. The second group then
        // gets offset 1, and that group's item 1 is returned.
        int dateAgregation = 0;
        for (EventDateGroup eventDateGroup : mListData)
        {
            int eventDateGroupCount = eventDateGroup.getItemCount();
            int currentPosition = position - dateAgregation;
            if (currentPosition < eventDateGroupCount)
            {
                return eventDateGroup.getItem(currentPosition);
            }
            else
            {

                dateAgregation = dateAgregation + eventDateGroupCount;
            }
        }
        return null;

    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Positions below zero or above the count are treated as plain event rows.
        if (mListData == null || position < 0 || position > getCount())
        {
            return TYPE_ITEM;
        }
        int dateAgregation = 0;
        for (EventDateGroup eventDateGroup : mListData)
        {
            int eventDateGroupCount = eventDateGroup.getItemCount();
            int currentPosition = position - dateAgregation;
            // A row is a header only when it falls exactly on a group's first row. With counts 3
            // and 2, positions 0 and 3 are headers and positions 1, 2 and 4 are events.
            if (currentPosition == 0)
            {
                return TYPE_CATEGORY_ITEM;
            }
            else
            {
                dateAgregation = dateAgregation + eventDateGroupCount;
            }
        }
        return TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        switch (getItemViewType(position))
        {
            case TYPE_CATEGORY_ITEM:
                if (convertView == null)
                    convertView = mInflater.inflate(R.layout.event_list_item_date, null);
                TextView eventDate = (TextView) ViewFinder.findView(convertView, R.id.event_date);
                // Only the header at position 0 gets this top padding. A recycled header at any
                // other position has its padding reset to zero.
                float dimension = 23.0f * scale;
                if (position == EMPTY)
                {
                    eventDate.setPadding(0, (int) dimension, 0, 0);
                }
                else
                {
                    eventDate.setPadding(0, 0, 0, 0);
                }
                String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

                // A header row's item is its date text, so this cast depends on each group
                // returning a String for its first row.
                String dataStr = (String) getItem(position);

                // When the text starts with the current year, its first five characters (the year
                // plus one separator) are dropped, so only dates from other years show a year.
                if (dataStr.length() > 4)
                {
                    if (currentYear.equals(dataStr.substring(0, 4)))
                    {
                        eventDate.setText(dataStr.substring(5));
                    }
                    else
                    {
                        eventDate.setText(dataStr);
                    }
                }
                else
                {
                    eventDate.setText(dataStr);
                }
                break;
            case TYPE_ITEM:
                if (convertView == null)
                    convertView = mInflater.inflate(R.layout.event_list_item, null);
                ImageView img = (ImageView) ViewFinder.findView(convertView, R.id.event_item_img);
                TextView eventItemTime = (TextView) ViewFinder.findView(convertView, R.id.event_item_time);
                TextView eventItemDesp = (TextView) ViewFinder.findView(convertView, R.id.event_item_desp);
                TextView eventItemSensor = (TextView) ViewFinder.findView(convertView, R.id.event_item_sensor);
                EventItem eventItem = (EventItem) getItem(position);

                // 如果已读 设置文字颜色
                int state = eventItem.getReaded();

                // Read state 0 gives dark grey text, a fully opaque icon and text alpha 255. Any
                // other value gives the second colour, a half-transparent icon and text alpha 125.
                eventItemDesp.setTextColor(mContext.getResources().getColor(
                        state == 0 ? R.color.dark_grey : R.color.color_404065));
                int eventType = eventItem.getEventCode();
                img.setImageDrawable(mContext.getResources()
                        .getDrawable(AlarmIconMapper.getAlarmIconRes(Integer.valueOf(eventType))));
                img.setAlpha(state == 0 ? 1.0f : 0.5f);
                eventItemDesp.setText(eventItem.getContent());
                eventItemTime.setText(eventItem.getTime());
                eventItemSensor.setText(eventItem.getSource());

                // The alpha is applied to the colour set above, so this call must come after
                // setTextColor or the read-state colour would be lost.
                eventItemDesp.setTextColor(eventItemDesp.getTextColors().withAlpha(
                        state == 0 ? 255 : 125));

                eventItemSensor.setTextColor(eventItemSensor.getTextColors().withAlpha(
                        state == 0 ? 255 : 125));

                break;
        }
        return convertView;
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<EventDateGroup> getmListData()
    {
        return mListData;
    }

    public void append(ArrayList<EventDateGroup> list, int orientation)
    {
        // An empty or null input returns at once and triggers no redraw.
        if (list == null || list.isEmpty())
        {
            return;
        }
        setCategoryList(mListData);
        // orientation 2 appends at the end, any other value prepends
        if (orientation != 2)
        {
            // Prepended groups are inserted as a block, with no date merging.
            mListData.addAll(0, list);
        }
        else
        {
            if (!mListData.isEmpty())
            {
                int groupSize = mListData.size() - 1;
                // If the first incoming group has the same date as the current last group, its
                // events move into that group and it is removed from the caller's list, so that
                // date's header is not repeated.
                if (list.get(0).getDate().equals(mListData.get(groupSize).getDate()))
                {
                    mListData.get(groupSize).getEvents().addAll(list.get(0).getEvents());

                    list.remove(0);
                }
            }
            mListData.addAll(list);
        }
        notifyDataSetChanged();

    }

    /**
     * Replaces all groups, treating null as empty, then redraws.
     */
    public void refreshMessage(ArrayList<EventDateGroup> list)
    {
        setEventResponse(list);
        notifyDataSetChanged();
    }

    private void setEventResponse(ArrayList<EventDateGroup> list)
    {
        if (list != null)
        {
            mListData = list;
        }
        else
        {
            mListData = new ArrayList<EventDateGroup>();
        }
    }

}
