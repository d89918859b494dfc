/*
 * Supplies one list row per WeatherDetailItem, each row a WeatherDetailView bound to the item at
 * its position. The constructor hands the list to setWeatherList, and getCount, getItem and
 * getView all read that one list.
 */
package com.honeywell.hch.airtouch.ui.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.honeywell.hch.airtouch.ui.weather.model.WeatherDetailItem;
import com.honeywell.hch.airtouch.ui.weather.view.WeatherDetailView;

import java.util.ArrayList;
import java.util.List;

public class WeatherAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Never null after construction: a null argument is replaced by an empty list, so getCount
     * returns 0 rather than failing.
     */
    private List<WeatherDetailItem> mWeatherDetailView = new ArrayList<>();

    public WeatherAdapter(Context context, List<WeatherDetailItem> weatherDetailViews)
    {
        this.mContext =       context;
        this.mInflater =      LayoutInflater.from(context);
        setWeatherList(weatherDetailViews);
    }

    @Override
    public int getCount()
    {
        return mWeatherDetailView.size();
    }

    @Override
    public WeatherDetailItem getItem(int position)
    {
        return mWeatherDetailView.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so an item's id changes whenever its place in the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        WeatherDetailItem itemData = getItem(position);

        // A recycled row is reused as it is, and the cast below relies on every row passed back
        // having been created here as a WeatherDetailView.
        if (convertView == null)
        {
            convertView = new WeatherDetailView(mContext);
        }

        ((WeatherDetailView) convertView).initViewHolder(convertView, itemData);

        return convertView;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up in
     * the adapter.
     */
    private void setWeatherList(List<WeatherDetailItem> weatherDetailViews)
    {
        if (weatherDetailViews != null)
        {
            this.mWeatherDetailView = weatherDetailViews;
        }
        else
        {
            this.mWeatherDetailView = new ArrayList<>();
        }
    }
}
