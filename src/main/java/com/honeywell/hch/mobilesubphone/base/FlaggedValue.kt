/*
 * Pairs a mutable, possibly null value with a boolean flag that starts as false.
 */
package com.honeywell.hch.mobilesubphone.base

class FlaggedValue<T> {
    var flag = false
    var value: T? = null
}
