/*
 * Pages a list of prebuilt GridViews in a ViewPager, each GridView serving as both page view and
 * page key. add replaces the whole list, and because getItemPosition returns POSITION_NONE every
 * page is destroyed and re-created on refresh, so the new grids appear.
 */
package com.honeywell.hch.airtouch.ui.common.ui.gradview;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPagerAdapter extends PagerAdapter {

    private List<GridView> gridList = new ArrayList<>();

    /**
     * Add gridview to viewpager
     *
     * @param list the list of gridview
     */
    public void add(List<GridView> list) {
        // Replaces rather than appends the pages.
        if (gridList.size() > 0) {
            gridList.clear();
        }
        gridList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The GridView added to the container is returned as the page key, which isViewFromObject
        // compares by identity.
        container.addView(gridList.get(position));
        return gridList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
