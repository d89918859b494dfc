/*
 * Runs the sign-up screen. It wires the phone, country code, SMS code and two password fields of
 * the bound layout, checks their input locally, and hands work to RegisterViewModel through
 * sendSMS and register2. The country code spinner feeds tvCountryCode, and that text is sent to
 * sendSMS along with the phone number. Password strength is shown inline when focus moves to the
 * confirm field. The register button re-checks every field in a fixed order and stops at the first
 * failure. Results come back through the view model's LiveData: smsCodeError opens a dialog, and
 * loginSuccess ends the screen with RESULT_OK.
 */
package com.honeywell.hch.mobilesubphone.page.login

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityRegisterBinding
import com.honeywell.hch.mobilesubphone.page.clientserver.PrivacyActivity
import com.honeywell.hch.mobilesubphone.uitl.HelperHolder
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R
import adapter.CountryCodeAdapter
import java.util.regex.Pattern

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * is the one the platform calls when it creates the activity. The layout given here is what
 * getLayoutId returns.
 */
class RegisterActivity(private val layoutId: Int = R.layout.activity_register) :
    BaseBindingActivity<ActivityRegisterBinding, RegisterViewModel>() {

    companion object {
        private val requestCode = 200
    }

    /**
     * The activity-scoped provider keeps one RegisterViewModel per activity across configuration
     * changes.
     */
    override fun createViewModel(): RegisterViewModel {
        return ViewModelProviders.of(this).get(RegisterViewModel::class.java)
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * Built in onCreate from loadCountryCodes. The spinner listener and the initial code lookup
     * read entries from it by position, so it must be set before the spinner is used.
     */
    lateinit var countryCodeAdapter: CountryCodeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the view model to the layout's data binding. The executePendingBindings call at
        // the end of onCreate applies it before onCreate returns.
        binding.setViewModel(defaultViewModel)

        countryCodeAdapter = CountryCodeAdapter(this, HelperHolder.CountryHelper.loadCountryCodes(this))
        binding.tvCountryCode.also {
            it.setOnClickListener() {
            }
        }
        // Tapping anywhere in the nation code row opens the spinner's dropdown, as if the spinner
        // itself were tapped.
        binding.layoutNationCode.also {
            it.setOnClickListener() {
                binding.spNationCode.performClick()
            }
        }
        // The clear icon shows only while the phone field both has focus and holds text. This
        // listener covers focus changes and the TextWatcher below covers typing, so both must keep
        // the same rule. INVISIBLE keeps the icon's space in the layout.
        binding.etPhone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding.etPhone.text.toString().isNotEmpty()) {
                binding.ivClearPhone.visibility = View.VISIBLE
            } else {
                binding.ivClearPhone.visibility = View.INVISIBLE
            }
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty() && binding.etPhone.hasFocus()) {
                    binding.ivClearPhone.visibility = View.VISIBLE
                } else {
                    binding.ivClearPhone.visibility = View.INVISIBLE
                }
            }
        })
        binding.ivClearPhone.also {
            it.setOnClickListener() {
                // Setting empty text fires onTextChanged with an empty sequence, which hides this
                // icon again.
                binding.etPhone.setText("")
            }
        }
        binding.spNationCode.adapter = countryCodeAdapter
        binding.spNationCode.dropDownWidth = resources.getDimensionPixelSize(R.dimen.country_code_width)
        HelperHolder.CountryHelper.setSpinnerHeight(
            binding.spNationCode,
            resources.getDimensionPixelSize(R.dimen.country_code_height)
        )
        // Copies the chosen country's code into tvCountryCode, whose text is later sent with the
        // SMS request. For example, picking the entry at position 3 shows
        // countryCodeAdapter.get(3).code.
        binding.spNationCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                binding.tvCountryCode.setText(countryCodeAdapter.get(position).code.toString())
            }

        }

        // Seeds tvCountryCode with the first entry, so sendSMS gets a code even if the user never
        // opens the spinner.
        try {
            binding.tvCountryCode.setText(countryCodeAdapter.get(0).code.toString())
        } catch (e: Throwable) {
            // no country code available, the field keeps its text
        }

        binding.includedActionBar.backButton.setOnClickListener({
            finish()
        })
        binding.includedActionBar.titleText.text = resources.getString(R.string.account_title_contactinfo)
        binding.btnRegister.setOnClickListener {
            submitRegistration()
        }
        // Entering the password field hides any error left by the confirm field's check and
        // returns the underline to black, so a stale message does not stay while the user edits.
        binding.etPassword.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.ivPasswordError.visibility = View.GONE
                binding.tvPasswordError.visibility = View.GONE
                binding.viewPasswordLine.setBackgroundColor(
                    resources.getColor(
                        R.color.black
                    )
                )
            }
        }
        // The password is checked when focus reaches the confirm field, not on each keystroke.
        binding.etConfirmPassword.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                var password = binding.etPassword.text.toString()
                // The pattern needs at least one uppercase letter, one lowercase letter, one digit
                // and eight or more characters. Abcdefg1 passes, and abcdefg1 fails for lack of an
                // uppercase letter. notcomplex is true when the rule is met.
                val notcomplex = password.isNotBlank() &&
                    Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$").matcher(password)
                        .matches()
                if (notcomplex) {
                    binding.ivPasswordError.visibility = View.GONE
                    binding.tvPasswordError.visibility = View.GONE
                    binding.viewPasswordLine.setBackgroundColor(
                        resources.getColor(
                            R.color.black
                        )
                    )
                } else {
                    binding.ivPasswordError.visibility = View.VISIBLE
                    binding.tvPasswordError.visibility = View.VISIBLE
                    binding.viewPasswordLine.setBackgroundColor(
                        resources.getColor(
                            R.color.red_one
                        )
                    )
                    // Length is reported first. Ab1 (3 characters) gets the length message, while
                    // abcdefg1 (8 characters, no uppercase) gets the character message.
                    if (password.length < 8) {
                        binding.tvPasswordError.text = getString(R.string.pwd_error_length)
                    } else {
                        binding.tvPasswordError.text = getString(R.string.pwd_error_char)
                    }
                }

            }
        }
        // Each smsCodeError emission opens a dialog with the already-signed-up message. Its
        // confirm action, labelled with the sign-in text, closes this screen.
        defaultViewModel.smsCodeError.observe(this) {
            showConfirmCancelDialog(
                resources.getString(R.string.account_pop_alreadysignedup),
                {
                    this@RegisterActivity.finish()
                }, null, getString(R.string.account_btn_signin)
            )

        }

        binding.btnSubmit.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            // Trimming makes a field of only spaces count as empty, so it gets the empty-phone
            // error rather than the format error.
            val size = phone.trim().toString().length
            if (size == 0) {
                binding.etPhone.error = resources.getString(R.string.error_phone_empty)
                return@setOnClickListener
            }
            // Accepts exactly eleven digits starting with 1, such as 10000000000. A leading +,
            // spaces, or a twelfth digit fail.
            if (phone.isBlank() || !Pattern.compile("^((1))\\d{10}$").matcher(phone).matches()) {
                binding.etPhone.error = resources.getString(R.string.error_input_corroct_phone)
                return@setOnClickListener
            }
            // Sends the untrimmed field text; the pattern above already rules out surrounding
            // spaces.
            defaultViewModel.sendSMS(phone, binding.tvCountryCode.text.toString())
        }
        // Installs the show/hide toggle shared by both password fields.
        changePasswordVisibilityShow()
        binding.tvUserAgreement.setOnClickListener {
            Intent(this, PrivacyActivity::class.java).apply {
                // 1 is sent from the user agreement link and 0 from the privacy policy link, as
                // AgreeDialog and the about page do. The result callback does nothing.
                putExtra(PrivacyActivity.typeKey,1)
                SmartJump.forActivity(this@RegisterActivity).startForResult(this) { }
            }

        }
        binding.tvPrivacyPolicy.setOnClickListener {
            Intent(this, PrivacyActivity::class.java).apply {
                putExtra(PrivacyActivity.typeKey,0)
                SmartJump.forActivity(this@RegisterActivity).startForResult(this) { }
            }
        }
        // Applies pending binding changes, including the view model set at the start, before
        // onCreate returns.
        binding.executePendingBindings()
    }

    /**
     * Runs its checks in this order and stops at the first failure, passing that failure's message
     * to logMessage. The order is: phone present, phone format, SMS code of four or more
     * characters, password rule, agreement box ticked, and matching passwords. Only when all of
     * them pass does it call register2, which takes no arguments here.
     */
    private fun submitRegistration() {
        val phone = binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            logMessage("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
            return
        }
        val phone1 = binding.etPhone.text.toString()
        if (phone1.isBlank() || !Pattern.compile("^((1))\\d{10}$").matcher(phone1).matches()) {
            val message = resources.getString(R.string.error_input_corroct_phone)
            logMessage(message)
            return
        }
        // Only the length is checked, so any four or more characters pass, such as 1234 or abcd.
        if (binding.etSmsCode.text.toString().length < 4) {
            val message =
                resources.getString(R.string.please_type_in_the_verification_code)
            logMessage(message)
            return
        }
        val password = binding.etPassword.text.toString()
        if (password.isBlank() ||
            !Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$")
                .matcher(password).matches()
        ) {
            // The two rule strings are joined with no separator between them.
            logMessage(
                "${getString(R.string.account_notice_passwordrule_1)}${getString(
                    R.string.account_notice_passwordrule_2
                )}"
            )
            return

        }
        if (!binding.cbAgreement.isChecked) {
            val message = resources.getString(R.string.error_agree_user_privacy_ggreement)
            logMessage(message)
            return
        }
        // This comes after the strength check, so a weak password is reported even when both
        // fields match.
        if (binding.etPassword.text.toString() != binding.etConfirmPassword.text.toString()) {
            val message = resources.getString(R.string.account_pop_passwordnotmatch)
            logMessage(message)
            return
        }
        // When loginSuccess emits, the screen finishes with RESULT_OK for the activity that
        // started it.
        defaultViewModel.loginSuccess.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        defaultViewModel.register2()
    }

    /**
     * One eye icon toggles both password fields together, and its selected state records whether
     * the text is currently shown.
     */
    private fun changePasswordVisibilityShow() {
        binding.ivPasswordVisibility.setOnClickListener {
            if (!binding.ivPasswordVisibility.isSelected) {
                var textSelectionEnd: Int = binding.etPassword.getSelectionEnd()
                // TYPE_CLASS_TEXT alone shows the characters. The selection end read just before
                // is set back after the type change, so typing continues at the same place.
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT)
                binding.etPassword.setSelection(textSelectionEnd)
                var textSelectionEnd1: Int = binding.etConfirmPassword.getSelectionEnd()
                binding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT)
                binding.etConfirmPassword.setSelection(textSelectionEnd1)
                binding.ivPasswordVisibility.isSelected = true
                // The icon tint follows the state: ic_pwd_show while the text is visible,
                // ic_pwd_hide while it is masked.
                binding.ivPasswordVisibility.setColorFilter(
                    resources.getColor(R.color.ic_pwd_show),
                    PorterDuff.Mode.SRC_IN
                );
            } else {
                var textSelectionEnd: Int = binding.etPassword.getSelectionEnd()
                // Adding TYPE_TEXT_VARIATION_PASSWORD masks the text again.
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                binding.etPassword.setSelection(textSelectionEnd)
                var textSelectionEnd1: Int = binding.etConfirmPassword.getSelectionEnd()
                binding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                binding.etConfirmPassword.setSelection(textSelectionEnd1)
                binding.ivPasswordVisibility.isSelected = false
                binding.ivPasswordVisibility.setColorFilter(
                    resources.getColor(R.color.ic_pwd_hide),
                    PorterDuff.Mode.SRC_IN
                );
            }

        }
    }
}
