/*
 * Carries a required integer setPoint plus a holdtime string with a default.
 */
package com.honeywell.hch.mobilesubphone.data

data class TempSetPoint(
    val setPoint: Int,

    val holdtime: String = "65535"
)
