/*
 * Parcelable schedule reply for a device; value stays null unless supplied.
 */
package com.honeywell.hch.mobilesubphone.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleResponse(
    val deviceId: Int,
    val deviceType: String,
    val value: String? = null
): Parcelable
