/*
 * Inflates a fixed layout holding an icon and a label, fills both from XML attributes, and
 * recolours them to match one of four ItemState values. Construction runs initView, which binds iv
 * and text, reads the attributes and applies TRANS before recycling the attribute array. After
 * that, callers change the look only through setState. setState fetches a cover view through a
 * per-instance id cache and keeps it hidden for every state except DISABLE.
 */
package com.honeywell.hch.mobilesubphone.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.honeywellhome.waterleakage.mobilesubphone.R
import model.ItemState
import com.honeywell.hch.mobilesubphone.R as HchR

class TempIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView during construction, so iv and text are set before any outside caller
     * can reach them.
     */
    lateinit var iv: ImageView

    lateinit var text: TextView

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view for id, or else finds it with findViewById and stores it. A missing
     * id returns null and is not cached, so it is searched again on each later call.
     */
    fun findViewCached(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.temp_icon, this)
        iv = findViewById(R.id.iv_icon)
        text = findViewById(R.id.tv_text)

        // Attribute index 1 holds the label text, index 0 the icon resource
        val typedArray = context.obtainStyledAttributes(attrs, HchR.styleable.TempIconView)
        val textContent = typedArray.getString(1)
        // When the attribute is not set in XML, a fixed fallback label is shown.
        text.text = textContent ?: "未知"

        val iconId =
            typedArray.getResourceId(0, R.drawable.sipinner_drop_down)
        iv.setImageResource(iconId)

        // Starts in TRANS, where the icon keeps its drawable's own colours and the label is
        // black30.
        setState(ItemState.TRANS)

        typedArray.recycle()
    }


    fun setState(state: ItemState) {
        // Hiding the cover first means only the DISABLE branch shows it. The !! throws if the
        // inflated layout has no view_cover.
        findViewCached(HchR.id.view_cover)!!.visibility = View.GONE
        when (state) {
            ItemState.NORMAL -> {
                iv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.black30))
                text.setTextColor(ContextCompat.getColor(context, R.color.black30))
            }
            ItemState.DISABLE -> {
                findViewCached(HchR.id.view_cover)!!.visibility = View.VISIBLE
                iv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.gray))
                text.setTextColor(ContextCompat.getColor(context, R.color.gray))
            }
            ItemState.ENABLE -> {
                iv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.mode_vacation))
                text.setTextColor(ContextCompat.getColor(context, R.color.mode_vacation))
            }
            ItemState.TRANS -> {
                // A null tint list clears any tint left by an earlier state.
                iv.imageTintList = null
                text.setTextColor(ContextCompat.getColor(context, R.color.black30))
            }
        }
    }

}
