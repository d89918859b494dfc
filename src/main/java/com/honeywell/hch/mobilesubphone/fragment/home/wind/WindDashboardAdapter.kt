/*
 * Supplies one WindDashboardFragment per device id for a ViewPager2; a null list yields zero
 * pages.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.wind

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WindDashboardAdapter(val devices: List<Int>?, private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = devices?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        return WindDashboardFragment.newInstance(devices?.get(position))
    }
}
