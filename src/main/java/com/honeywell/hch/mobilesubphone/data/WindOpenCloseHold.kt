/*
 * Pairs PowerStatus, which defaults to "0", with a holdtime that defaults to "255". Both are
 * strings.
 */
package com.honeywell.hch.mobilesubphone.data

data class WindOpenCloseHold(
    val PowerStatus: String = "0",
    val holdtime: String = "255"
)
