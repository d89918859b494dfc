/*
 * Sets up a PopupWindow once at construction: it wraps its content in both dimensions, takes
 * focus, ignores outside touches as canTouchOutside says, and gets a transparent background.
 */
package com.honeywell.hch.mobilesubphone.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * pop window with proper configuration
 */
open class BasePopupWindow(mContext: Context) : PopupWindow(mContext) {
    protected val context: Context

    init {
        context = mContext
        init()
    }

    private fun init() {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = this.canTouchOutside
        isFocusable = true
        println("BasePopupWindow init")
        setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * This has no backing field, so reading it during construction already gives false.
     */
    protected val canTouchOutside: Boolean
        protected get() = false
}
