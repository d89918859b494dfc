/*
 * Wraps a nullable list of Location entries, so callers must handle null.
 */
package com.honeywell.hch.mobilesubphone.data

data class HomeResponse (val locations: List<Location>?)
