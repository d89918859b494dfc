/*
 * Fan speed for one schedule entry, tagged with its value type.
 */
package com.honeywell.hch.mobilesubphone.data

data class ScheduleFanData(
    /*
     0：不规划、1：低风、2：中风、3：高风、4：自动 、5：智能
    * */
    var fanSpeed: Int,
    var valueType: String,
)
