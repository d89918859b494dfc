/*
 * Pairs a message type with an optional integer code, defaulting to 0.
 */
package com.honeywell.hch.mobilesubphone.net.socket

class NetCtrError (
        var msgType: String,
        var data: Int? = 0
    )
