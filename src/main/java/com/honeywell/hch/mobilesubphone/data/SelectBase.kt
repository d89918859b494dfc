/*
 * Wraps an optional item with a selected flag that starts out false.
 */
package com.honeywell.hch.mobilesubphone.data

class SelectBase<T> {
    var data:T? = null
    var select = false

}
