/*
 * Holds the string keys for broad device categories, plus keys for all categories and for other.
 */
package com.honeywell.hch.mobilesubphone.data.constant

class DeviceBigType {
    companion object {
        const val Air = "air"
        const val Energy = "energy"
        const val Water = "water"
        const val Safe = "safe"
        const val All = "all"
        const val Other = "Other"
    }
}
