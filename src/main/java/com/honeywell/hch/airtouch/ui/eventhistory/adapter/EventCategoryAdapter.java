/*
 * Shows a list of category labels as buttons, one per string. The selected position is held by
 * EventHistoryFragment, not by this adapter, so each bind asks the fragment which row is selected
 * and draws that button pressed and every other one unpressed. Clicking a button writes its
 * position back to the fragment and then asks the fragment to dismiss the category view.
 */
package com.honeywell.hch.airtouch.ui.eventhistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.honeywell.hch.airtouch.ui.eventhistory.ui.EventHistoryFragment;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

public class EventCategoryAdapter extends BaseAdapter
{

    private List<String> mList = new ArrayList<String>();

    private Context mContext;

    private LayoutInflater mInflater;

    private ViewHolder mViewHolder;

    /**
     * Two view types, selected (TYPE_1) and unselected (TYPE_2), so the list recycles views
     * separately by selection state.
     */
    private final int VIEW_TYPE = 2;

    private final int TYPE_1 = 0;

    private final int TYPE_2 = 1;

    private EventHistoryFragment eventHistoryFragment;

    public EventCategoryAdapter(Context mContext, List<String> list, EventHistoryFragment ehFragment)
    {
        this.mContext = mContext;
        // The list is kept by reference, not copied, and must not be null because getCount calls
        // size on it directly.
        this.mList = list;
        eventHistoryFragment = ehFragment;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount()
    {
        return mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        return VIEW_TYPE;
    }

    @Override
    public int getItemViewType(int position)
    {
        // With the fragment's selection at 3, position 3 gives TYPE_1 and every other position
        // gives TYPE_2.
        if (eventHistoryFragment.getEventSelected() == position)
        {
            return TYPE_1;
        }
        return TYPE_2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Inflates once and caches the button in a ViewHolder tag, so recycled rows skip the
        // findViewById lookup.
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.event_grid_item, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }
        else
        {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        switch (getItemViewType(position))
        {
            case TYPE_1:
                mViewHolder.categoryButton.setPressed(true);
                break;
            case TYPE_2:
                mViewHolder.categoryButton.setPressed(false);
                break;
        }
        mViewHolder.categoryButton.setText(mList.get(position));
        // A new listener is set on every bind and captures this position, so a recycled button
        // reports the row it currently shows.
        mViewHolder.categoryButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                eventHistoryFragment.setEventSelected(position);
                eventHistoryFragment.dismissEventCategories();
            }
        });
        return convertView;
    }

    class ViewHolder
    {
        public ViewHolder(View view)
        {
            categoryButton = (Button) view.findViewById(R.id.event_category_btn);
        }

        Button categoryButton;
    }

}
