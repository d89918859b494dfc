/*
 * Single-method callback through which a component hands over text to display.
 */
package com.honeywell.hch.mobilesubphone.page.home

interface MessageCallback  {
    fun showMessage(text: String)
}
