/*
 * Gson target for a readSsidResponse reply, holding its message type and the scanned SSID group.
 */
package com.honeywell.hch.mobilesubphone.net.socket

class SocketInfo {
    var msgType: String = ""
    var data: SsidGroup? = null
}
