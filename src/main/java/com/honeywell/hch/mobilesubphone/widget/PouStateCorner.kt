/*
 * Paints a TDS reading in three layers: an icon bitmap stretched over the whole view, a title near
 * the top, and the formatted value near two thirds of the height. The icon and the value text both
 * come from ResourceUtils.DeviceTypes, keyed by the tds string. setNumber and setOffLine store
 * state and post a redraw. When offline, the icon is tinted with text_gray and the value shows a
 * dash. All drawing steps share one Paint, so each step sets its own text size and filter.
 */
package com.honeywell.hch.mobilesubphone.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.honeywellhome.waterleakage.mobilesubphone.R
import util.ResourceUtils

class PouStateCorner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var title = "TDS"
    var state = "优良"
    var tds = "0"

    private lateinit var mContext: Context
    lateinit var ivInner:ImageView
    lateinit var paint: Paint
    init {
        mContext = context
        paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL

    }

    var offline = false
    fun setNumber(tds:String){
        this.tds = tds
        postInvalidate()
    }

    fun setOffLine(it: Boolean) {
        offline = it
        postInvalidate()
    }

    /**
     * The icon is drawn first, so the title and value land on top of it.
     */
    override fun onDraw(canvas: Canvas){
        super.onDraw(canvas)

        drawTdsIcon(canvas)
        drawTitleText(canvas)
        drawTdsValue(canvas)

    }

    private fun drawTitleText(canvas: Canvas) {
        // Text size is 6/40 of the height in integer math; a 120 px view gives 18. The baseline
        // sits at 25/90 of the height, about 33.3 px there.
        paint.textSize = ((height*6/40)).toFloat()
        canvas.translate(0f,0f)
        val width1 = this.paint.measureText(title)
        val y = (height * 25/90f)
        canvas.drawText(title, width / 2 - width1 / 2, y, this.paint)
    }

    private fun drawTdsValue(canvas: Canvas) {
        val measureText = ResourceUtils.DeviceTypes.getTdsText(tds)
        paint.textSize = ((height*6/16)).toFloat()

        val measureStr = if (offline) {
            "-"
        } else {
            measureText
        }

        val cursorLength = this.paint.measureText(measureStr)
        // ascent is negative and descent positive, so adding half of their absolute sum to the
        // baseline centres the glyphs on the two-thirds line. Example: height 120 gives text size
        // 45 and a line at 80.
        val wj = Math.abs(paint.ascent()+paint.descent())
        canvas.drawText(measureStr, width / 2 - cursorLength / 2, height*2/3 + wj/2, this.paint)
    }

    private fun drawTdsIcon(canvas: Canvas) {
        val resId = ResourceUtils.DeviceTypes.getTdsIconRes(this.tds)

        // A new bitmap is decoded from resources on every draw.
        val bitmap = BitmapFactory.decodeResource(resources, resId)
        if(this.offline){
            this.paint.colorFilter = PorterDuffColorFilter(mContext.resources.getColor(R.color.text_gray), PorterDuff.Mode.SRC_IN)
        }
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        val des = Rect(0,0, width, height)
        canvas.drawBitmap(bitmap, src, des, this.paint)
        // Clearing the filter keeps the offline tint off the white text drawn afterwards.
        this.paint.colorFilter = null

    }
}
