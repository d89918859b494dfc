/*
 * Checks that the two links in the splash screen's agreement dialog, and the two links on the
 * register screen, each open a screen whose text ends with the matching agreement or privacy text.
 * The dialog's links are ClickableSpans in its detail text and are clicked in order. Each click
 * starts an activity, and opened() launches and reads that activity, so every opened() call has to
 * follow a click.
 */
package com.honeywell.hch.mobilesubphone.page.clientserver

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.honeywell.hch.mobilesubphone.databinding.ActivityLoginPageBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityRegisterBinding
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user agreement and the privacy statement, from the agreement dialog's links and the register screen's. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPagesTest {
    /**
     * Takes the activity the last click started, launches it and returns all its texts. The !!
     * fails if nothing was started.
     */
    private fun opened(): List<String> = AppDriver.texts(AppDriver.launch(AppDriver.nextStarted()!!))

    @Test
    fun agreementDialogAndRegisterScreenLinksOpenTheirTexts() {
        val splash = AppDriver.launchFromLauncher()
        // The condition never holds, so this idles for a full second and gives the splash screen
        // time to show its agreement dialog.
        AppDriver.idleUntil(1000) { false }
        val detail = AppDriver.dialog(splash, "AgreeDialog")!!.requireView().findViewById<TextView>(R.id.detail_text)!!
        // Collects the clickable spans over the whole text. The test expects exactly two: the
        // agreement link first, then the privacy link.
        val links = (detail.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        val agreement = AppDriver.context.getString(R.string.user_agreement_text)
        val privacy = AppDriver.context.getString(R.string.privacy_policy_text)
        links[0].onClick(detail)
        assertTrue(opened().any { it.endsWith(agreement) })
        links[1].onClick(detail)
        assertTrue(opened().any { it.endsWith(privacy) })

        // The second half goes from the login screen's register button to the register screen,
        // whose two links are plain views clicked the same way.
        val login = AccountSteps.loginScreen()
        AccountSteps.binding<ActivityLoginPageBinding>(login).registerButton.performClick()
        val register = AccountSteps.binding<ActivityRegisterBinding>(AppDriver.launch(AppDriver.nextStarted()!!))
        register.tvUserAgreement.performClick()
        assertTrue(opened().any { it.endsWith(agreement) })
        register.tvPrivacyPolicy.performClick()
        assertTrue(opened().any { it.endsWith(privacy) })
    }
}
