/*
 * One scanned network entry, as Gson parses it from the gateway's SSID reply.
 */
package com.honeywell.hch.mobilesubphone.net.socket

class SsidBean {
    var ssid: String = ""
    var channel: Int = 0
    var partid: Int = 0
    var sig_strength: Int = 0
    var scrty_type: Long = 0
}
