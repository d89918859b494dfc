/*
 * Single-method listener that hands one value of type T back to the caller.
 */
package com.honeywell.hch.mobilesubphone.dialog

interface DataCallback<T> {
    fun onData(data: T)
}
