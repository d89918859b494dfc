/*
 * Runs one account scenario per mode name and logs what each screen shows. run stores the mode and
 * creates the account unless the mode starts from a first launch, then walks the screens. Each
 * step passes its activity through show, which waits, prints the texts and the latest toast,
 * clears toasts and writes numbered screenshots. The counter and the mode are object state, so
 * numbering continues if run is called again in the same process.
 */
package com.honeywell.hch.mobilesubphone.run

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.honeywell.hch.mobilesubphone.databinding.ActivityLoginPageBinding
import com.honeywell.hch.mobilesubphone.support.AccountSteps
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.StartSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command's account modes: each goes from the launcher through the account screens as
 * a person would, prints each screen's texts (and the toasts) and writes each screen to
 * target/run/<mode>-<n>.png, the last also to target/run/screen.png.
 */
object AccountTry {
    /**
     * The names run's when matches; any other string only stores the mode and creates the account.
     */
    val modes = listOf("register", "login", "sms-login", "reset", "wrong-password", "session-expired", "privacy")
    private const val PHONE = "13800000000"
    private var shown = 0
    private var mode = ""

    fun run(mode: String) {
        this.mode = mode
        val cloud = AppDriver.cloud
        // register and privacy begin at a first launch with no account; every other mode logs in,
        // so the account must exist first.
        if (mode != "register" && mode != "privacy") cloud.accounts.create(PHONE, "Secret123", "Tester")
        when (mode) {
            "register" -> {
                val splash = AppDriver.launchFromLauncher()
                // The condition is never true, so this waits the full 3000 for the splash to show
                // its agreement dialog.
                AppDriver.idleUntil(3000) { false }
                AppDriver.dialog(show(splash), "AgreeDialog")!!.requireView()
                    .findViewById<View>(StartSteps.commitButtonId).performClick()
                val login = show(AppDriver.launch(AppDriver.nextStarted()!!))
                val register = AccountSteps.register(login, PHONE, "Secret123", countryIndex = 1)
                AppDriver.idleUntil { register.isFinishing }
                show(register)
                // Hands the register screen's OK result to the login screen by hand; the login
                // screen then starts the screen launched next.
                shadowOf(login).receiveResult(register.intent, Activity.RESULT_OK, null)
                show(AppDriver.launch(AppDriver.nextStarted()!!))
            }
            "login" -> {
                val login = show(AccountSteps.loginScreen())
                AccountSteps.logIn(login, PHONE, "Secret123")
                show(AppDriver.launch(AppDriver.nextStarted()!!))
                println("== another start")
                AppDriver.launchFromLauncher()
                show(AppDriver.launch(AppDriver.nextStarted()!!))
            }
            "sms-login" -> {
                AccountSteps.logIn(AccountSteps.loginScreen(), PHONE, "Secret123")
                AppDriver.nextStarted()
                println("== another start, on another phone")
                // On another phone the same login makes the cloud issue an SMS code, which is
                // awaited and typed into the code field before logging in again.
                AccountSteps.newPhone()
                val login = AccountSteps.loginScreen()
                AccountSteps.logIn(login, PHONE, "Secret123")
                AppDriver.idleUntil { cloud.accountRoutes.smsCode(PHONE) != null }
                val b = AccountSteps.binding<ActivityLoginPageBinding>(login)
                b.vcodeEdit.setText(cloud.accountRoutes.smsCode(PHONE))
                show(login)
                b.loginButton.performClick()
                show(AppDriver.launch(AppDriver.nextStarted()!!))
            }
            "reset" -> {
                val login = AccountSteps.loginScreen()
                val forget = AccountSteps.resetPassword(login, PHONE, "Newpass456")
                AppDriver.idleUntil { forget.isFinishing }
                show(forget)
                shadowOf(login).receiveResult(forget.intent, Activity.RESULT_OK, null)
                // The old password must now be refused; the toast wait below marks that refusal.
                AccountSteps.logIn(login, PHONE, "Secret123")
                AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() != null }
                show(login)
                AccountSteps.logIn(login, PHONE, "Newpass456")
                show(AppDriver.launch(AppDriver.nextStarted()!!))
            }
            "wrong-password" -> {
                val login = AccountSteps.loginScreen()
                AccountSteps.logIn(login, PHONE, "Wrong1234")
                AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() != null }
                show(login)
            }
            "session-expired" -> {
                AccountSteps.logIn(AccountSteps.loginScreen(), PHONE, "Secret123")
                // The intent to the main screen is held, the session ended, and only then
                // launched, so main starts on an expired session. The screen it then starts is
                // delivered back to main as a new intent, and the screen that follows is shown
                // last.
                val toMain = AppDriver.nextStarted()!!
                cloud.accountRoutes.expireSession(PHONE)
                println("== the cloud ended the session")
                val main = show(AppDriver.launch(toMain))
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, AppDriver.nextStarted()!!)
                show(AppDriver.launch(AppDriver.nextStarted()!!))
            }
            "privacy" -> {
                val splash = AppDriver.launchFromLauncher()
                AppDriver.idleUntil(3000) { false }
                val detail = AppDriver.dialog(show(splash), "AgreeDialog")!!.requireView()
                    .findViewById<TextView>(R.id.detail_text)!!
                // Every clickable link in the agreement text, in text order; the first two are
                // tapped in turn, and each starts a screen.
                val links = (detail.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
                links[0].onClick(detail)
                show(AppDriver.launch(AppDriver.nextStarted()!!))
                links[1].onClick(detail)
                show(AppDriver.launch(AppDriver.nextStarted()!!))
            }
        }
    }

    private fun show(activity: Activity): Activity {
        // A wait that always runs its full 2000, so pending work settles before texts and the
        // screenshot are taken.
        AppDriver.idleUntil(2000) { false }
        println("== ${activity.javaClass.simpleName}")
        AppDriver.texts(activity).forEach { println(it) }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        ShadowToast.reset()
        // The pre-increment numbers pictures from 1 per process, e.g. login-1.png, login-2.png;
        // screen.png is overwritten each time, so it ends as the last screen.
        val png = File("target/run/$mode-${++shown}.png").absoluteFile
        AppDriver.screenshot(activity, png)
        AppDriver.screenshot(activity, File("target/run/screen.png"))
        println("Screenshot: $png")
        return activity
    }
}
