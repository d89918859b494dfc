/*
 * Shows remaining time and remaining water as two bars, each with a text amount, plus a status
 * line summing both up. Construction inflates the layout and fills two tip labels from XML
 * attributes. updatePercent posts updateViews to run 50 ms later. updateViews reads the measured
 * width of each background view, sizes the matching fill to a percentage of it, picks colours by
 * thresholds, formats the remaining amounts and sets the status text. Views are fetched through
 * findViewCached, so each id found is looked up with findViewById only once.
 */
package com.honeywell.hch.mobilesubphone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.honeywellhome.waterleakage.mobilesubphone.R
import kotlin.math.roundToInt
import com.honeywell.hch.mobilesubphone.R as HchR

class WaterPercentView @JvmOverloads constructor(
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

    /**
     * Holds the constructor's context and is used for string and colour lookups in updateViews.
     */
    private lateinit var mContext: Context

    init {
        this.mContext = context
        LayoutInflater.from(mContext).inflate(R.layout.layout_pou_percent_view, this)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            HchR.styleable.WaterPercentView,
            defStyleAttr,
            0
        )
        // Attribute index 1 holds the left tip, index 0 the right tip
        val tvTip: TextView =
            findViewCached(HchR.id.tv_tip_info) as TextView
        val tipStr: String? = typedArray.getString(1)
        tvTip.text = tipStr
        val tvRight: TextView =
            findViewCached(HchR.id.tv_right_info) as TextView
        val rightStr: String? = typedArray.getString(0)
        tvRight.text = rightStr
        typedArray.recycle()
    }

    /**
     * Values above 100 are divided by 30 and rounded, then shown with the month string. For
     * example, 120 gives 4 and 135 gives 4.5, which rounds to 5. Values of 100 and below go
     * unchanged into the day string.
     */
    private fun formatTimeRemaining(timeRemaining: Int): String {
        return if (timeRemaining > 100) {
            val l_month = resources.getString(R.string.time_remain_month)
            String.format(l_month, (timeRemaining / 30.00).roundToInt())
        } else {
            val l_day = resources.getString(R.string.time_remain_day)
            String.format(l_day, timeRemaining)
        }
    }

    /**
     * Above 1000, the value is divided by 1000.0 and passed as a Double to the flowT string, so
     * 2500 becomes 2.5. Values of 1000 and below are passed as the Int itself to the flowL string.
     */
    private fun formatWaterRemaining(waterRemaining: Int): String {
        return if (waterRemaining>1000){
            val l_flow = resources.getString(R.string.time_remain_flowT)
            String.format(l_flow,(waterRemaining / 1000.0))
        } else{
            val l_flow = resources.getString(R.string.time_remain_flowL)
            String.format(l_flow, waterRemaining)
        }
    }

    /**
     * Both percents are on a 0–100 scale. It is only called from updatePercent, with this as
     * waterPercentView.
     */
    private fun updateViews(
        waterPercentView: WaterPercentView,
        timePercent: Double,
        timeRemaining: Int,
        waterPercent: Double,
        waterRemaining: Int
    ) {
        //计算day剩余百分比
        val bgWidth = waterPercentView.findViewCached(HchR.id.bg_day)!!.measuredWidth
        val viewPre: View =
            waterPercentView.findViewCached(HchR.id.pre_day)!!
        val viewPreParams =
            viewPre.layoutParams
        // For example, timePercent 40.0 with bgWidth 300 gives 120 px. toInt truncates, so
        // anything under 1 px becomes 0 and the bar is hidden.
        val viewPreWidth: Int = (timePercent * bgWidth / 100.00).toInt()

        if (viewPreWidth == 0) {
            waterPercentView.findViewCached(HchR.id.pre_day)!!.visibility = View.GONE
        } else {
            waterPercentView.findViewCached(HchR.id.pre_day)!!.visibility = View.VISIBLE
        }
        viewPreParams.width = viewPreWidth
        waterPercentView.findViewCached(HchR.id.pre_day)!!.layoutParams = viewPreParams

        // Below 15 the bar uses water_green, and at 15 or more water_great. The status line below
        // tests > 15, so a value of exactly 15 gets the water_great bar but the low status.
        if(timeRemaining<15)
            waterPercentView.findViewCached(HchR.id.pre_day)!!.setBackgroundResource(R.color.water_green)
        else
            waterPercentView.findViewCached(HchR.id.pre_day)!!.setBackgroundResource(R.color.water_great)

        val tvDayRemaining = waterPercentView.findViewCached(HchR.id.tv_day_remaining) as TextView
        tvDayRemaining.text = formatTimeRemaining(timeRemaining)


        //计算flow剩余量
        waterPercentView.findViewCached(HchR.id.pre_flow)!!.visibility = View.VISIBLE
        val widthFlow = waterPercentView.findViewCached(HchR.id.bg_flow)!!.measuredWidth
        val viewPreFlow = waterPercentView.findViewCached(HchR.id.pre_flow)
        val viewPreFlowParams = viewPreFlow!!.layoutParams
        // Uses the same scaling as the time bar. For example, waterPercent 25.0 with widthFlow 400
        // gives 100 px.
        val viewPreFlowWidth = (waterPercent * widthFlow / 100.00).toInt()

        if (viewPreFlowWidth == 0) {
            waterPercentView.findViewCached(HchR.id.pre_flow)!!.visibility = View.GONE
        } else {
            waterPercentView.findViewCached(HchR.id.pre_flow)!!.visibility = View.VISIBLE
        }
        viewPreFlowParams.width = viewPreFlowWidth
        waterPercentView.findViewCached(HchR.id.pre_flow)!!.layoutParams = viewPreFlowParams


        // The colour switches at 150, and the status line treats exactly 150 as low.
        if(waterRemaining<150)
            waterPercentView.findViewCached(HchR.id.pre_flow)!!.setBackgroundResource(R.color.water_green)
        else
            waterPercentView.findViewCached(HchR.id.pre_flow)!!.setBackgroundResource(R.color.water_great)

        val tvFlowRemain = waterPercentView.findViewCached(HchR.id.tv_flow_remain) as TextView
        tvFlowRemain.text = formatWaterRemaining(waterRemaining)


        val tv_word = waterPercentView.findViewCached(HchR.id.tv_word)
        // Normal status needs both values strictly above their thresholds. Otherwise it is low if
        // both are positive, and over if either is 0 or below. For example, 20 and 100 give low,
        // and 0 and 500 give over.
        if (timeRemaining > 15 && waterRemaining > 150) {
            (tv_word as TextView).text = waterPercentView.mContext.getString(R.string.filter_use_normal)
            (tv_word as TextView).setTextColor(ContextCompat.getColor(waterPercentView.mContext, R.color.water_great))
        } else if (timeRemaining > 0 && waterRemaining > 0){
            (tv_word as TextView).text=waterPercentView.mContext.getString(R.string.filter_use_low)
            (tv_word as TextView).setTextColor(ContextCompat.getColor(waterPercentView.mContext, R.color.water_green))
        } else {
            (tv_word as TextView).text=waterPercentView.mContext.getString(R.string.filter_use_over)
            (tv_word as TextView).setTextColor(ContextCompat.getColor(waterPercentView.mContext, R.color.red_one))
        }

    }

    fun updatePercent(
        timePercent: Double,
        timeRemaining: Int,
        waterPercent: Double,
        waterRemaining: Int
    ) {
        // The update runs 50 ms later on the view's message queue rather than at once.
        // measuredWidth is therefore read after a layout pass has had time to run. Each call posts
        // its own update, so the last one to run decides what is shown.
        this.postDelayed(
            {
                updateViews(
                    this,
                    timePercent,
                    timeRemaining,
                    waterPercent,
                    waterRemaining
                )
            }, 50
        )
    }
}
