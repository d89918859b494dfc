/*
 * Power flag for one schedule entry, tagged with its value type.
 */
package com.honeywell.hch.mobilesubphone.data

data class SchedulePowerData(
    /*0：不规划
    *  1：规划、
    * */
    var deviceOn: Boolean,
    var valueType: String,
)
