/*
 * Shows a pair of labels inflated from left_right_view. The left and right texts are filled from
 * XML attributes at construction, and callers can replace the right text later. Views are looked
 * up by id and kept in a cache after the first hit.
 */
package com.honeywell.hch.mobilesubphone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.honeywell.hch.mobilesubphone.R.id
import com.honeywell.hch.mobilesubphone.R.styleable
import com.honeywellhome.waterleakage.mobilesubphone.R

class LeftRightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Maps a view id to the found view. Only non-null lookups are stored, so a missing id is
     * searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private lateinit var mContext: Context

    init {
        mContext = context
        LayoutInflater.from(mContext).inflate(R.layout.left_right_view, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, styleable.LeftRightView, defStyleAttr, 0)
        // Indexes 0 and 1 follow the attribute order in the LeftRightView styleable. Either may be
        // null when the attribute is absent from the XML.
        val leftText = typedArray.getString(0)
        findCachedView(R.id.tv_left)!!.asTextView().text = leftText

        val rightText = typedArray.getString(1)
        findCachedView(R.id.tv_right)!!.asTextView().text = rightText

        typedArray.recycle()
    }

    private fun View.asTextView(): TextView{
        return this as TextView
    }

    fun findCachedView(key: Int): View? {
        return viewCache[key] ?: findViewById<View?>(key)?.also {
            viewCache[key] = it
        }
    }

    fun setRightInfos(rightInfos:String?){
        // The text is set 50 ms after the call on the view's handler, so when calls come in order
        // the later text wins. A null argument shows an empty string.
        postDelayed({
            findCachedView(R.id.tv_right)!!.asTextView().text = rightInfos ?: ""
        },50)
    }
}
