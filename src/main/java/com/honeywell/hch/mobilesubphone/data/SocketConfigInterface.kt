/*
 * Connection endpoint contract that exposes a url and a port.
 */
package com.honeywell.hch.mobilesubphone.data

interface SocketConfigInterface {
    val url: String
    val port: Int

}
