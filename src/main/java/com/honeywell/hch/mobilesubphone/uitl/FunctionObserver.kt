/*
 * Wraps a lambda as a LiveData Observer; assign function before any change arrives.
 */
package com.honeywell.hch.mobilesubphone.uitl

import androidx.lifecycle.Observer

class FunctionObserver<T> : Observer<T> {
    lateinit var function: (T) -> Unit
    override fun onChanged(t: T) {
        function(t)
    }
}
