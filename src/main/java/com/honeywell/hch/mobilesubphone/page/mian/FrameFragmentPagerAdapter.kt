/*
 * Serves a fixed list of fragments to a view pager: the page count is the list size, and each
 * position returns the fragment stored at that index.
 */
package com.honeywell.hch.mobilesubphone.page.mian

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FrameFragmentPagerAdapter(
    fm: FragmentManager,
    private var fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
