/*
 * Pairs systemMode with holdtime, both strings with defaults when unspecified.
 */
package com.honeywell.hch.mobilesubphone.data

data class TempOpenClose(
    val systemMode: String = "0",

    val holdtime: String = "65535"
)
