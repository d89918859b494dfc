package com.honeywell.hch.mobilesubphone.data

/**
 * Reply of adding a home.
 */
class GetAddLocation {
    var data: info? = null

    /**
     * The id of the new home.
     */
    class info {
        var id: Int = 0
    }
}
