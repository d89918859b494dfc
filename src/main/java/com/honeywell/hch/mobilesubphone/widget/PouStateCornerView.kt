/*
 * Compound view from layout_pou_state that shows a water number with two ring images and a quality
 * label. setNumber writes the text and maps the number to a FilterState. applyQuality turns that
 * state into matching ring images and a localized string. applyQuality returns the view itself, so
 * calls can be chained.
 */
package com.honeywell.hch.mobilesubphone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.honeywellhome.waterleakage.mobilesubphone.R
import model.FilterState

class PouStateCornerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mContext: Context
    lateinit var ivOut: ImageView
    lateinit var ivInner: ImageView
    lateinit var tvSize: TextView
    lateinit var tvState: TextView

    /**
     * bindViews must run here, because the lateinit view fields it assigns are used by every
     * setter.
     */
    init {
        mContext = context
        bindViews()
    }

    private fun bindViews(){
        LayoutInflater.from(mContext).inflate(R.layout.layout_pou_state, this)

        ivOut = findViewById(R.id.iv_state_out)
        ivInner = findViewById(R.id.iv_state_inner)
        tvSize = findViewById(R.id.tv_water_size)
        tvState = findViewById(R.id.tv_state)
    }

    fun applyQuality(state: FilterState):PouStateCornerView{
        when(state){
            FilterState.GOOD -> {
                ivOut.setImageResource(R.mipmap.outer_ring_excellent)
                ivInner.setImageResource(R.mipmap.inner_ring_excellent)
                tvState.text = resources.getString(R.string.common_good)
            }
            FilterState.OK -> {
                ivOut.setImageResource(R.mipmap.outer_ring_good)
                ivInner.setImageResource(R.mipmap.inner_ring_good)
                tvState.text = resources.getString(R.string.common_avg)
            }
            FilterState.BAD -> {
                ivOut.setImageResource(R.mipmap.outer_ring_difference)
                ivInner.setImageResource(R.mipmap.inner_ring_difference)
                tvState.text = resources.getString(R.string.common_poor)
            }
        }
        return this
    }

    fun setNumber(num:String?){
        // A null number counts as 999999, which is shown as "--" and rated BAD. A string that is
        // not an integer throws from toInt here, outside runCatching.
        val paramsNum = num?.toInt() ?: 999999
        // Values above 9999 show "--" instead of the digits.
        if(paramsNum > 9999){
            tvSize.text = "--"
        }else{
            tvSize.text = num
        }

        kotlin.runCatching {
            // Below 100 is GOOD, 100 through 150 is OK, and above 150 is BAD; for example, 150
            // gives OK and 151 gives BAD. Any exception from applyQuality is swallowed by
            // runCatching.
            applyQuality(if(paramsNum < 100) FilterState.GOOD else if(paramsNum <= 150) FilterState.OK else FilterState.BAD)
        }

    }


}
