package com.honeywell.hch.mobilesubphone.data

/**
 * A district of the city table: its id and its shown name.
 */
data class CustomCityData(var id: String = "", var name: String = "") {
    /**
     * The picker shows an item's toString().
     */
    override fun toString(): String = name
}
