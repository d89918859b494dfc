/*
 * Deprecated model of an event-list payload. data wraps a nullable events list, and each entry
 * carries ids, content, category, time, read and pop-up flags, and the names of the source device,
 * scene, trigger and schedule.
 */
package com.honeywell.hch.mobilesubphone.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The empty message means use sites get a deprecation warning with no explanation attached.
 */
@Deprecated("")
class GetEventList(jsonStr: String) : IAnalysed(jsonStr) {
    /**
     * data starts as an empty info, but the events list inside it starts null.
     */
    @SerializedName("data")
    var data: info = info()

    class info {
        @SerializedName("events")
        var events: ArrayList<Data>? = null
    }

    class Data {
        @SerializedName("eventId")
        var eventId: Long = 0
        @SerializedName("locationId")
        var locationId: Int = 0
        @SerializedName("eventContent")
        var eventContent: String = ""
        @SerializedName("fromDeviceId")
        var fromDeviceId: Int = 0
        @SerializedName("eventCategory")
        var eventCategory: Int = 0
        @SerializedName("eventTime")
        var eventTime: Long = 0
        @SerializedName("isReaded")
        var isReaded: Int = 0
        @SerializedName("fromDeviceName")
        var fromDeviceName: String = ""
        @SerializedName("isPopUp")
        var isPopUp: Int = 0
        /**
         * sceneName, triggerName and scheduleName default to empty strings rather than null.
         */
        @SerializedName("sceneName")
        var sceneName: String = ""
        @SerializedName("triggerName")
        var triggerName: String = ""
        @SerializedName("scheduleName")
        var scheduleName: String = ""
        @SerializedName("eventCode")
        var eventCode: String = ""
        /**
         * This is the only field here without a SerializedName annotation.
         */
        var locationName: String = ""
    }

}
