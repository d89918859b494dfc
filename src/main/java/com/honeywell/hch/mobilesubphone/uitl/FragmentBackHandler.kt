/*
 * Decides whether a back press is consumed, checking the top fragment first. A poppable fragment
 * claims the press without any pop; otherwise the manager pops its back stack if it has entries.
 */
package com.honeywell.hch.mobilesubphone.uitl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object FragmentBackHandler {
    fun popChildFragment(fragment: Fragment): Boolean {
        return popTopFragment(fragment.childFragmentManager)
    }

    fun popActivityFragment(fragmentActivity: FragmentActivity): Boolean {
        return popTopFragment(fragmentActivity.supportFragmentManager)
    }

     fun popTopFragment(fragmentManager: FragmentManager): Boolean {
        val fragments = fragmentManager.fragments
        if (fragments == null) {
            return false
        }
        // Scans from the last entry in the list toward the first.
        for (index in fragments.size - 1 downTo 0) {
            val fragment = fragments[index]
            if (isFragmentPoppable(fragment)) {
                return true
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStack is asynchronous; true means a pop was queued, not finished.
            fragmentManager.popBackStack()
            return true
        }
        return false
    }

    fun isFragmentPoppable(fragment: Fragment?): Boolean {
        // Needs isVisible, userVisibleHint and Enableable.isEnabled() all true; a null fragment
        // gives false.
        return fragment?.isVisible == true &&
                fragment.userVisibleHint &&
                fragment is Enableable && (fragment as Enableable).isEnabled()
    }
}
