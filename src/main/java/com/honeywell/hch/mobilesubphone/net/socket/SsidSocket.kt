/*
 * Declares a BaseSocket subclass that adds no members of its own.
 */
package com.honeywell.hch.mobilesubphone.net.socket

class SsidSocket: BaseSocket()
