/*
 * Splits the device id list into pages of three for a ViewPager2, and gives each page a
 * TempDashboardFragment holding its slice.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.temp

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.math.BigDecimal

class TempDashboardAdapter(
    var devices: List<Int>?,
    private val fragment: Fragment

) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // each page shows up to three devices
        val start = position * 3
        var end = start + 3
        // The last page is clamped: with 4 ids, page 1 gets start 3 and end 6, cut to 4, which is
        // one id.
        if (end > (devices?.size ?: 0)) end = devices?.size ?: 0
        return TempDashboardFragment.newInstance(devices?.subList(start, end) ?: listOf())
    }

    override fun getItemCount(): Int {
        // Takes the ceiling of size/3 using a two-decimal quotient: 4 ids give 1.33, rounded up to
        // 2 pages, and 0 or null gives 0.
        return BigDecimal(devices?.size ?: 0).divide(BigDecimal.valueOf(3), 2, BigDecimal.ROUND_HALF_UP)
            .toDouble().let { Math.ceil(it).toInt() }
    }
}
