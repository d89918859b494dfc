/*
 * Supplies RequestService as a function object that asks the RequestClient singleton for its
 * service on each invoke; BaseViewModel passes it to lazy.
 */
package com.honeywell.hch.mobilesubphone.base

import com.honeywell.hch.mobilesubphone.net.RequestClient
import com.honeywell.hch.mobilesubphone.net.RequestService

internal object RequestServiceProvider : () -> RequestService {
    override fun invoke(): RequestService {
        val requestClient = RequestClient.getInstance()
        return requestClient.getService()
    }
}
