package com.honeywell.hch.mobilesubphone.fragment.home.temp

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider between the thermostat cells of a dashboard page; the drawable is set by the caller.
 */
class TempDashDivider(context: Context?, orientation: Int) : DividerItemDecoration(context!!, orientation)
