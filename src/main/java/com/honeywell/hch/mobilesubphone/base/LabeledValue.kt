/*
 * Pairs a possibly null value with a text label that defaults to an empty string.
 */
package com.honeywell.hch.mobilesubphone.base

class LabeledValue<T> {
    var text: String = ""
    var value: T? = null
}
