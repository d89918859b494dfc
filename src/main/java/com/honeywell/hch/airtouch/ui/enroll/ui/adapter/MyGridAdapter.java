/*
 * Supplies one grid cell per choice, filling its icon and label by resolving the choice's icon
 * name and category name to resources through ResourceUtil.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ResourceUtil;
import com.honeywell.hch.airtouch.ui.enroll.model.EnrollChoiceModel;
import com.honeywell.hch.mobilesubphone.R;

import java.util.List;

/**
 * The enrolment categories as a grid: each one's icon and name.
 */
public class MyGridAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<EnrollChoiceModel> mChoiceList;

    public MyGridAdapter(Context context, List<EnrollChoiceModel> choiceList) {
        mContext = context;
        // The list is held by reference, not copied.
        mChoiceList = choiceList;
    }

    @Override
    public int getCount() {
        return mChoiceList.size();
    }

    @Override
    public EnrollChoiceModel getItem(int position) {
        return mChoiceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id is stable only while the list order is.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A cell is inflated only when no recycled one is offered. A reused cell has both its
            // views overwritten below, so no old content remains.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.enroll_grid_item, parent, false);
        }
        EnrollChoiceModel model = mChoiceList.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_item)).setImageResource(ResourceUtil.getDrawableId(mContext, model.getIconName()));
        ((TextView) convertView.findViewById(R.id.tv_item)).setText(ResourceUtil.getStringByName(mContext, model.getCategory()));
        return convertView;
    }
}
