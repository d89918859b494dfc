/*
 * Supplies a list view with one row per HomeData, filling the name and street text views of a
 * recycled or newly inflated row.
 */
package com.honeywell.hch.airtouch.ui.homemanage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.homeplatform.http.manager.model.HomeData;
import com.honeywell.hch.mobilesubphone.R;

import java.util.List;

/**
 * The user's homes, one row each: its name and street.
 */
public class HomeManageAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private List<HomeData> mHomes;

    public HomeManageAdapter(Context context, List<HomeData> homes) {
        mInflater = LayoutInflater.from(context);
        mHomes = homes;
    }

    public void changeData(List<HomeData> homes) {
        // Replaces the reference rather than copying the list, then notifyDataSetChanged makes the
        // list view call getCount and getView again.
        mHomes = homes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mHomes.size();
    }

    @Override
    public HomeData getItem(int position) {
        return mHomes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled one is offered. Both texts are set below
            // every time, so a reused row never keeps another home's text.
            convertView = mInflater.inflate(R.layout.list_item_home_manage, parent, false);
        }
        HomeData home = mHomes.get(position);
        ViewFinder.<TextView>findView(convertView, R.id.home_manage_name_tv).setText(home.getHomeName());
        ViewFinder.<TextView>findView(convertView, R.id.home_manage_street_tv).setText(home.getHomeStreet());
        return convertView;
    }
}
