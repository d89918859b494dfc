/*
 * Builds its screen in code, as a padded TextView inside a ScrollView. The window title and the
 * text are both picked by the int extra stored under typeKey.
 */
package com.honeywell.hch.mobilesubphone.page.clientserver

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * Shows the user agreement (typeKey 1) or the privacy statement (typeKey 0) as plain text.
 */
class PrivacyActivity : Activity() {
    companion object {
        const val typeKey = "type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the value 1 selects the agreement. A missing extra reads as 0, and any other number
        // shows the privacy statement.
        val agreement = intent.getIntExtra(typeKey, 0) == 1
        title = getString(if (agreement) R.string.user_agreement else R.string.privacy_policy)
        val text = TextView(this)
        text.setPadding(32, 32, 32, 32)
        text.text = getString(if (agreement) R.string.user_agreement_text else R.string.privacy_policy_text)
        setContentView(ScrollView(this).apply { addView(text) })
    }
}
