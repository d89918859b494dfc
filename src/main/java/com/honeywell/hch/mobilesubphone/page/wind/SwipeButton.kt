/*
 * A text view that centres its text and gets a padding of 20 pixels on every side at construction;
 * later calls to setPadding or gravity replace these values.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class SwipeButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attributeSet, defStyle) {
    init {
        setPadding(20, 20, 20, 20)
        gravity = Gravity.CENTER

    }
}
