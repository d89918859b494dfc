/*
 * Feeds a ViewPager2 with one BWSDashboardFragment per device id, and shows no pages while the
 * list is null.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.bws

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BWSDashboardAdapter(
    var devices: List<Int>?,
    private val fragment: Fragment

) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {

        // A null list never reaches here because getItemCount is then 0.
        return BWSDashboardFragment.newInstance(devices?.get(position))
    }

    override fun getItemCount(): Int {
        return devices?.size ?: 0
    }
}
