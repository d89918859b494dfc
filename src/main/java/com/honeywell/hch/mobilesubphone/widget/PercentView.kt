/*
 * Draws a horizontal fill bar over a background view, plus a remaining-value label, inflated from
 * layout_percent_view. setPercent waits 50 ms, then reads the background's measured width, sizes
 * and colours the fill bar from the percentage, and writes the label. Views are cached by id after
 * the first lookup.
 */
package com.honeywell.hch.mobilesubphone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.honeywell.hch.mobilesubphone.R.id
import com.honeywellhome.waterleakage.mobilesubphone.R

class PercentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewCache = mutableMapOf<Int, View?>()
    private lateinit var mContext: Context
    init {
        mContext = context
        LayoutInflater.from(mContext).inflate(R.layout.layout_percent_view, this)
    }

    fun findCachedView(key: Int): View? {
        return viewCache[key] ?: findViewById<View?>(key)?.also {
            viewCache[key] = it
        }
    }

    fun setPercent(percent: Int?, value: String?) {
        postDelayed({
            if (percent != null) {
                //获取背景控件视图的宽高
                val measuredWidth = findCachedView(R.id.view_bg)!!.measuredWidth
                //获取要改变位置的控件视图的布局参数
                val params = findCachedView(R.id.view_pre)!!.layoutParams
                //计算进度条应该的宽度
                var width = (percent * measuredWidth / 100.0).toInt()
                // Example: percent 40 on a 300 px background gives width 120. Percent 0, or a
                // background not yet measured at 0 px, gives 0 and hides the bar.
                if (width == 0) {
                    findCachedView(R.id.view_pre)!!.visibility = View.GONE
                } else {
                    findCachedView(R.id.view_pre)!!.visibility = View.VISIBLE
                }
                //改变进度条的宽度
                params.width = width
                //给进度条重新布局
                findCachedView(R.id.view_pre)!!.layoutParams = params
                // The colour is set on every call, so a bar that was low turns back to water_great
                // once the percent rises above 10.
                if (percent <= 10) {
                    findCachedView(R.id.view_pre)!!.setBackgroundResource(R.color.water_green)
                } else {
                    findCachedView(R.id.view_pre)!!.setBackgroundResource(R.color.water_great)
                }

                findCachedView(R.id.tv_remain)!!.asTextView().text = value
            }
            // When percent is non-null the label was already written above, even with a null
            // value. With a null percent, only a non-null value updates the label, and the bar
            // keeps its previous size and colour.
            value?.let { findCachedView(R.id.tv_remain)!!.asTextView().text = value }
        },50)

    }

    private fun View.asTextView(): TextView{
        return this as TextView
    }
}
