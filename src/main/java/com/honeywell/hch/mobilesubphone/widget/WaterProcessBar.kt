/*
 * Draws a single progress bar by inflating a layout with a background view and a fill view.
 * setPercent posts an update 50 ms later, which sets the fill's width to a percentage of the
 * background's measured width. If the background has not been measured by then, the width is 0 and
 * the fill is hidden. The fill colour switches at 20 percent. Views are found through a
 * per-instance id cache.
 */
package com.honeywell.hch.mobilesubphone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.honeywell.hch.mobilesubphone.R as HchR

class WaterProcessBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view, or else finds and stores it. A null result is not cached.
     */
    fun findViewCached(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    private lateinit var mContext: Context

    init {
        this.mContext = context
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_progress_bar, this)
    }

    /**
     * percent is on a 0–100 scale. Each call posts its own delayed update, and the last one to run
     * wins.
     */
    fun setPercent(percent: Double) {
        this.postDelayed(
            {
                updateBar(this, percent)
            }, 50
        )
    }

    private fun updateBar(
        waterPercentView: WaterProcessBar,
        percent: Double
    ) {
        val bgWidth = waterPercentView.findViewCached(HchR.id.view_bg)!!.measuredWidth
        val viewPre: View = waterPercentView.findViewCached(HchR.id.view_pre)!!
        val viewPreParams =
            viewPre.layoutParams

        // Below 20 the fill uses filter_warning, and at 20 or more filter_ok. The colour is set
        // even if the bar is hidden below.
        if (percent < 20)
            waterPercentView.findViewCached(HchR.id.view_pre)!!.setBackgroundResource(R.color.filter_warning)
        else
            waterPercentView.findViewCached(HchR.id.view_pre)!!.setBackgroundResource(R.color.filter_ok)

        // For example, 55.0 with a 400 px background gives 220 px, while 0.2 gives 0.8, which
        // truncates to 0 and hides the fill.
        val viewPreWidth: Int = (percent * bgWidth / 100.00).toInt()
        if (viewPreWidth == 0) {
            waterPercentView.findViewCached(HchR.id.view_pre)!!.visibility = View.GONE
        } else {
            waterPercentView.findViewCached(HchR.id.view_pre)!!.visibility = View.VISIBLE
        }
        viewPreParams.width = viewPreWidth
        // Assigning layoutParams back requests a new layout, so the changed width takes effect.
        waterPercentView.findViewCached(HchR.id.view_pre)!!.layoutParams = viewPreParams
    }

}
