package com.honeywell.hch.mobilesubphone.page.setting

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts each pair into the intent as an extra and returns the intent, so the call can be chained.
 */
fun Intent.pairs(vararg pairs: Pair<String, Any?>): Intent {
    for ((key, value) in pairs) {
        when (value) {
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Unsupported extra type for $key")
        }
    }
    return this
}
