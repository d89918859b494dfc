/*
 * Wraps either a section title or an Event as one row of a multi-type list.
 */
package com.honeywell.hch.mobilesubphone.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class BaseEvent : MultiItemEntity {
    var title: String? = null
    var data: Event? = null
    /**
     * A non-blank title gives type 1, an event with isReaded 0 gives 2, and anything else,
     * including null data, gives 3.
     */
    override fun getItemType(): Int {
        if (!title.isNullOrBlank()) {
            return 1
        }
        data?.run {
            if (isReaded == 0) {
                return 2
            }
        }
        return 3
    }
}
