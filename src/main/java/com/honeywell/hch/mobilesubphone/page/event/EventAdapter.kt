/*
 * Binds the event list's three row types. Type 1 is a group header that shows its title, while
 * types 2 and 3 use the unread and read layouts to show the event content, a room-and-device label
 * and an hour:minute time. The room label prefers the group name of the room the home repository
 * finds for the event's location and device, and falls back to the name stored on the event.
 */
package com.honeywell.hch.mobilesubphone.page.event

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honeywell.hch.mobilesubphone.data.BaseEvent
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R

class EventAdapter(data: List<BaseEvent>) :
    BaseMultiItemQuickAdapter<BaseEvent, BaseViewHolder>(data) {
    /**
     * BaseMultiItemQuickAdapter chooses each row's layout from the item's itemType using these
     * registrations.
     */
    init {
        addItemType(1, R.layout.event_group_item)
        addItemType(2, R.layout.event_unread_item)
        addItemType(3, R.layout.event_read_item)
    }

    override fun convert(helper: BaseViewHolder, item: BaseEvent) {
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.group_name, item.title)
            }
            else -> {
                // Non-header rows are expected to carry data, and a null here throws.
                val eventData = item.data!!
                val deviceRoom = HomeDataRepository.getInstance().findRoomInLocation(eventData.locationId, eventData.fromDeviceId)
                var groupName = deviceRoom?.groupName
                // For example, if the repository finds no room or the room's name is blank, the
                // event's own groupName is used, and if that is missing the label starts with "/".
                if (groupName == null || groupName.isBlank()) {
                    groupName = eventData.groupName
                    // the stored group name may be the literal text "null"
                    if (groupName.equals("null") || groupName == null)
                    groupName = "/"
                }
                // A blank fallback becomes empty, so the label is then only the bracketed device
                // name.
                if (groupName == null || groupName.isBlank()) groupName = ""
                // For example, "Kitchen" and device "Sensor" give "Kitchen【Sensor】".
                groupName += "【${eventData.fromDeviceName}】"
                val timeInfo = AppUtils.formatHourMinute(eventData.eventTime)
                helper.setText(R.id.tv_info, eventData.eventContent)
                    .setText(R.id.tv_device_info, groupName)
                    .setText(R.id.tv_time, timeInfo)
            }
        }


    }
}
