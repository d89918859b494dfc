/*
 * Request body whose InternalCycleStatus defaults to the string "1" when not given.
 */
package com.honeywell.hch.mobilesubphone.data

data class InnerCycle(val InternalCycleStatus: String = "1")
