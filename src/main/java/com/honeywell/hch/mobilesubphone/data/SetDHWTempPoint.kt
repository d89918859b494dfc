/*
 * Carries the DHW temperature set point as one string field.
 */
package com.honeywell.hch.mobilesubphone.data

data class SetDHWTempPoint(
    var DATAID1524: String
)
