/*
 * A LinearLayout whose one-argument addView gives each child wrap-content width and the full
 * height of the container; the other addView overloads keep their normal layout params.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SwipeButtonContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attributeSet, defStyle) {

    override fun addView(child: View?) {
        super.addView(child, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }
}
