/*
 * A list adapter that draws one RoomComponent per room. refreshData replaces the list reference
 * and asks the list to rebind.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.honeywell.hch.airtouch.ui.main.ui.devices.view.RoomComponent;
import com.honeywell.hch.homeplatform.http.manager.model.Room;

import java.util.List;

public class RoomAdapter extends BaseAdapter {

    private final String TAG = RoomAdapter.class.getSimpleName();
    private List<Room> mListData;
    private LayoutInflater mInflater;
    private Context mContext;

    public RoomAdapter(Context context, List<Room> listData) {
        mContext = context;
        mListData = listData;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // mListData must not be null, because both the constructor and refreshData store their
        // argument as it is.
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One view type means every recycled view is a RoomComponent, which the cast in getView
        // relies on.
        return 1;
    }

    /**
     * The list is not copied, so later changes by the caller show up on the next redraw.
     */
    public void refreshData(List<Room> listData) {
        this.mListData = listData;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new RoomComponent(parent.getContext());
        }
        Object obj = getItem(position);
        if (obj != null && obj instanceof Room) {
            RoomComponent component = (RoomComponent) convertView;
            Room room = (Room) obj;
            // The location id comes from the room's own info and goes to the component along with
            // the room.
            component.initViewHolder(convertView, room, room.getRoomInfo().getLocationId());

        }
        return convertView;
    }
}
