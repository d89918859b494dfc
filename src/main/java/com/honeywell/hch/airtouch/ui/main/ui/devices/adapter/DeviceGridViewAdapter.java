/*
 * Backs one type's device grid: each cell is a DeviceComponent bound to a device and sized to a
 * square of 118 dp.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.airtouch.ui.main.ui.devices.view.DeviceComponent;
import com.honeywell.hch.homeplatform.http.manager.model.Device;

import java.util.ArrayList;

public class DeviceGridViewAdapter extends BaseAdapter {
    Activity context;
    ArrayList<Device> list;
    private int itemSize;

    public DeviceGridViewAdapter(Activity context, ArrayList<Device> list) {
        this.context = context;
        this.list = list;
        // 118 dp is converted to pixels once, through DensityUtil, and used for both the width and
        // the height of every cell.
        itemSize = DensityUtil.dpToPx(118.0F);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled cells are cast to DeviceComponent; this adapter only ever creates that view
            // class.
            convertView = new DeviceComponent(parent.getContext());
        }
        Object object = getItem(position);
        // Null or non-Device items leave the cell unbound and keep its previous size.
        if (object != null && object instanceof Device) {
            ((DeviceComponent) convertView).initViewHolder(convertView, (Device) object);
            convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        }
        return convertView;
    }
}
