/*
 * Immutable holder for a single string field, DATAID171.
 */
package com.honeywell.hch.mobilesubphone.data

data class Reset(   val DATAID171: String
)
