/*
 * Gives ViewPager2 one BCFDashboardFragment per id in deviceIds, in list order. A null list yields
 * zero pages.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.bcf

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BCFDashboardAdapter(val deviceIds: List<Int>?, private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return BCFDashboardFragment.newInstance(deviceIds?.get(position))
    }

    override fun getItemCount()=  deviceIds?.size ?: 0
}
