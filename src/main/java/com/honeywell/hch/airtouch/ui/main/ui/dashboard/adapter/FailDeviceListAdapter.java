/*
 * Fills a list with one plain text row per device, showing its name. It also measures all rows
 * together, so a caller can give the list exactly that height.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.honeywell.hch.homeplatform.http.manager.model.Device;

import java.util.List;

/**
 * The names of the devices a scenario could not switch, one per row.
 */
public class FailDeviceListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Device> mDevices;

    public FailDeviceListAdapter(Context context, List<Device> devices) {
        mContext = context;
        mDevices = devices;
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return mDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row and not the device.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given. The platform's one-line layout has a TextView as
        // its root, so the cast holds.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(mDevices.get(position).getDeviceInfo().getName());
        return row;
    }

    /**
     * The height in pixels that all rows take together.
     */
    public int getTotalHeight() {
        int total = 0;
        for (int i = 0; i < getCount(); i++) {
            // Each row is built fresh and without a parent, only to be measured.
            View row = getView(i, null, null);
            // Unspecified specs let a row take its natural height, so three rows of 48px give 144.
            row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += row.getMeasuredHeight();
        }
        return total;
    }
}
