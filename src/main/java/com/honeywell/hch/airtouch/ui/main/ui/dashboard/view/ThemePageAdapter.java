/*
 * Feeds a ViewPager with a list of fragments by position; refreshData swaps in a new list and
 * makes the pager rebuild every page.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

import android.os.Parcelable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;

import java.util.ArrayList;
import java.util.List;

public class ThemePageAdapter extends FragmentStatePagerAdapter {
    private List<BaseRequestFragment> homeFragments = new ArrayList<>();
    private FragmentManager mFm;

    public ThemePageAdapter(FragmentManager mFm, List<BaseRequestFragment> fragments) {
        super(mFm);
        this.homeFragments = fragments;
        this.mFm = mFm;

    }

    /**
     * The list is kept by reference, so later changes to the caller's list show up here too.
     */
    public void refreshData(List<BaseRequestFragment> fragments) {
        this.homeFragments = fragments;
        this.notifyDataSetChanged();
    }

    public List<BaseRequestFragment> getHomeFragments() {
        return homeFragments;
    }


    @Override
    public BaseRequestFragment getItem(int position) {
        return homeFragments.get(position);
    }

    @Override
    public int getCount() {
        return homeFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as removed on each data change, so after refreshData each
        // position is filled again from the new list.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means this adapter saves no fragment state for the pager to restore.
        return null;
    }
}
