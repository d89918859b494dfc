/*
 * Reports each selection change, with whether everything is selected.
 */
package com.honeywell.hch.mobilesubphone.fragment.device

interface SelectionListener {
    fun onSelectionChanged(allSelected: Boolean)
}
