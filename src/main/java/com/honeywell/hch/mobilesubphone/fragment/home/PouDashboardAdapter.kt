/*
 * Gives ViewPager2 one PouFragment per entry in deviceIds, in list order. A null list yields a
 * count of zero, so no pages are created.
 */
package com.honeywell.hch.mobilesubphone.fragment.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

@Deprecated(message = "留作以后备用")
class PouDashboardAdapter protected constructor(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var deviceIds: List<Int>? = null

    override fun createFragment(position: Int): Fragment {
        return PouFragment.newInstance(deviceIds?.get(position))
    }

    override fun getItemCount() = deviceIds?.size ?: 0
}
