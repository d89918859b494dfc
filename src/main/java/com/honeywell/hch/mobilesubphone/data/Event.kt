/*
 * Holds one event record and lets it act as a multi-type list item, whose view type depends on
 * whether a title has been set.
 */
package com.honeywell.hch.mobilesubphone.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Event(
    val eventCategory: Int,
    val eventCode: String,
    val eventContent: String,
    val eventId: Long,
    val eventTime: Long,
    val fromDeviceId: Int,
    val fromDeviceName: String,
    var isReaded: Int,
    val locationId: Int,
    val locationName: String,
    val groupName: String?
) : MultiItemEntity {
    /**
     * The setter is private, so only this class can change it; while it stays null, getItemType
     * returns 1.
     */
    var title: String? = null
        private set

    // Events with a title are shown as section headers
    override fun getItemType(): Int {
        // Type 1 is a plain event row and 2 is a titled row; the adapter picks its layout from
        // this value.
        return if (title == null) 1 else 2
    }
}
