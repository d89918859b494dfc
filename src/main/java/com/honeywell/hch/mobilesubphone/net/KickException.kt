/*
 * A plain Exception subclass that takes only a message string.
 */
package com.honeywell.hch.mobilesubphone.net

class KickException(s: String) : Exception(s)
