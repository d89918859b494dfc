/*
 * Converts dp values to whole pixels using the display density.
 */
package com.honeywell.hch.mobilesubphone.uitl

import android.content.Context

/**
 * 尺寸转换工具类
 */
object DimensionUtils {

    /**
     * dp 转 px
     */
    fun dpToPx(context: Context, dip: Int): Int {
        val density = context.resources.displayMetrics.density
        // Rounds half away from zero: at density 1.5, -3 gives -5.
        return (dip.toFloat() * density + if (dip >= 0) 0.5f else -0.5f).toInt()
    }

}
