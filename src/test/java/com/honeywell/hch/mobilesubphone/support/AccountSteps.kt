package com.honeywell.hch.mobilesubphone.support

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityForgetBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityLoginPageBinding
import com.honeywell.hch.mobilesubphone.databinding.ActivityRegisterBinding
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity

/** Account steps through the screens, as a person takes them; tests and the start command share them. */
object AccountSteps {
    /** The binding of a data-binding screen, to reach its views. */
    fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding<T>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** From the launcher (agreed before, nothing stored) to the login screen. */
    fun loginScreen(): Activity {
        StartSteps.agreed()
        AppDriver.launchFromLauncher()
        val next = AppDriver.nextStarted() ?: error("no screen after the start")
        check(next.component?.className == LoginActivity::class.java.name) { "not the login screen: $next" }
        return AppDriver.launch(next)
    }

    /**
     * From the login screen to the register screen, where it fills in the form with the SMS code
     * that the cloud issued and taps "sign up"; returns the register screen.
     */
    fun register(login: Activity, phone: String, password: String, countryIndex: Int = 0): Activity {
        binding<ActivityLoginPageBinding>(login).registerButton.performClick()
        val register = AppDriver.launch(AppDriver.nextStarted()!!)
        val b = binding<ActivityRegisterBinding>(register)
        b.spNationCode.setSelection(countryIndex)
        b.etPhone.setText(phone)
        b.btnSubmit.performClick()
        AppDriver.idleUntil { AppDriver.cloud.accountRoutes.smsCode(phone) != null }
        b.etSmsCode.setText(AppDriver.cloud.accountRoutes.smsCode(phone))
        b.etNickname.setText("Nick")
        b.etPassword.setText(password)
        b.etConfirmPassword.setText(password)
        b.cbAgreement.isChecked = true
        b.btnRegister.performClick()
        return register
    }

    /** From the login screen to "forgot password", where it resets it with the SMS code the cloud issued. */
    fun resetPassword(login: Activity, phone: String, password: String): Activity {
        binding<ActivityLoginPageBinding>(login).forgetButton.performClick()
        val forget = AppDriver.launch(AppDriver.nextStarted()!!)
        val b = binding<ActivityForgetBinding>(forget)
        b.codeEdit.setText(phone)
        b.nextButton.performClick()
        AppDriver.idleUntil { AppDriver.cloud.accountRoutes.smsCode(phone) != null }
        b.phoneEdit.setText(AppDriver.cloud.accountRoutes.smsCode(phone))
        b.passwordEdit.setText(password)
        b.confirmPasswordEdit.setText(password)
        b.tipText.performClick()
        return forget
    }

    /** The app on another phone: a new install, whose device id the cloud has not seen. */
    fun newPhone() {
        for (prefs in listOf("device_id_sp", "token_store", AppDriver.context.packageName + "_preferences")) {
            AppDriver.context.getSharedPreferences(prefs, 0).edit().clear().commit()
        }
    }

    /** Types the phone and password on the login screen and taps the sign-in button. */
    fun logIn(login: Activity, phone: String, password: String) {
        val b = binding<ActivityLoginPageBinding>(login)
        b.loginPhoneEdit.setText(phone)
        b.loginPwdEdit.setText(password)
        b.loginButton.performClick()
    }
}
