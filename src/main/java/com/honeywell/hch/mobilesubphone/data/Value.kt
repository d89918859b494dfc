/*
 * Carries one required VacationMode string with no default, so every caller must supply it.
 */
package com.honeywell.hch.mobilesubphone.data

data class Value(
    val VacationMode: String
)
