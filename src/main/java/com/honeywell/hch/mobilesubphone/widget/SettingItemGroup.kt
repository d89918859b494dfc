/*
 * A deprecated ConstraintLayout subclass with only a protected single-argument constructor; its
 * deprecation points callers to SetItemGroup.
 */
package com.honeywell.hch.mobilesubphone.widget

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

@Deprecated(message = "很奇怪在这个项目里kotlin的写法最后databinding一直是null，但是拿到别的项目里又可以用", replaceWith = ReplaceWith("SetItemGroup"))
class SettingItemGroup protected constructor(context: Context) :
    ConstraintLayout(context) {

    companion object {
        private var instanceCount = 1
    }
}
