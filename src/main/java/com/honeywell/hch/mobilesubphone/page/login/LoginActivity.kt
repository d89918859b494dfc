/*
 * Runs the login screen, which has phone and password fields with clear buttons and a country-code
 * spinner. It also moves to registration, password reset and the main screen. onCreate sets up
 * every listener and observer and fills the nation code from the first adapter entry. It shows a
 * KickDialog when the launching intent carries the kick or sessionOut flag. Login goes through
 * LoginViewModel, by password or by SMS code depending on whether contentLayout is visible. A true
 * loginSuccess opens MainActivity and finishes this screen, and results from the register and
 * forget screens come back through onActivityResult.
 */
package com.honeywell.hch.mobilesubphone.page.login

import adapter.CountryCodeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.lifecycle.Observer
import appinit.AppHolder
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.KickDialog
import com.honeywell.hch.mobilesubphone.databinding.ActivityLoginPageBinding
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.uitl.HelperHolder
import com.honeywellhome.waterleakage.mobilesubphone.R

class LoginActivity(private val layoutId: Int = R.layout.activity_login_page) :
    BaseBindingActivity<ActivityLoginPageBinding, LoginViewModel>() {
    override fun createViewModel() = getViewModel(LoginViewModel::class.java)

    override fun getLayoutId() = layoutId

    /**
     * Assigned in onCreate before the spinner uses it; reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var countryCodeAdapter: CountryCodeAdapter
    /**
     * These request codes are passed to startActivityForResult and matched in onActivityResult to
     * tell the register and forget screens apart.
     */
    private val requestCodeRegister = 1
    private val requestCodeForget = 2
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        Log.e("LoginActivity","onCreate")
        AppHolder.getInstance().init(application)
        AppHolder.init(application)
        binding!!.setViewModel(viewModel)
        countryCodeAdapter = CountryCodeAdapter(
            this,
            HelperHolder.CountryHelper.loadCountryCodes(this)
        )
        binding!!.nationCodeText.setOnClickListener {
            true
        }
        binding!!.tvPlus.setOnClickListener {
            // Tapping tvPlus opens the spinner's drop-down by simulating a click on it.
            openCountrySpinner(it)
        }
        // The clear icon shows only while the phone field has focus and is not empty. This
        // listener covers focus changes and the text watcher below covers typing, so the icon
        // follows either event.
        binding!!.loginPhoneEdit.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding!!.loginPhoneEdit.text.toString().length > 0) {
                binding!!.ivDel.visibility = View.VISIBLE
            } else {
                binding!!.ivDel.visibility = View.INVISIBLE
            }
        }
        binding!!.loginPhoneEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                if (charSequence.isNotEmpty() && binding!!.loginPhoneEdit.hasFocus()) {
                    binding!!.ivDel.visibility = View.VISIBLE
                } else {
                    binding!!.ivDel.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // The same rule applies to the password field and its own clear icon.
        binding!!.loginPwdEdit.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding!!.loginPwdEdit.text.toString().length > 0) {
                binding!!.ivDelPwd.visibility = View.VISIBLE
            } else {
                binding!!.ivDelPwd.visibility = View.INVISIBLE
            }
        }
        binding!!.loginPwdEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                if (charSequence.isNotEmpty() && binding!!.loginPwdEdit.hasFocus()) {
                    binding!!.ivDelPwd.visibility = View.VISIBLE
                } else {
                    binding!!.ivDelPwd.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Clearing the text fires onTextChanged with empty text, which hides the clear icon again.
        binding!!.ivDel.setOnClickListener {
            binding!!.loginPhoneEdit.setText("")
        }
        binding!!.ivDelPwd.setOnClickListener {
            binding!!.loginPwdEdit.setText("")
        }
        // Width and height come from dimension resources, and the height is applied through
        // HelperHolder.CountryHelper.setSpinnerHeight.
        binding!!.selectNationSpinner.dropDownWidth =  resources.getDimensionPixelSize(R.dimen.country_code_width)
        binding!!.selectNationSpinner
            .let { HelperHolder.CountryHelper.setSpinnerHeight(it, resources.getDimensionPixelSize(R.dimen.country_code_height)) }
        binding!!.selectNationSpinner.adapter    =  countryCodeAdapter
        //这是在设置了Adapter后才做的
        binding!!.selectNationSpinner.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Choosing a country writes that entry's code into nationCodeText, which is the
                // value later passed to sendSMS.
                binding!!.nationCodeText.setText(countryCodeAdapter.get(position).code.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Shows the first entry's code before the user chooses one. If reading it throws, the
        // error is swallowed and the field keeps its layout text.
        try {
            binding!!.nationCodeText.setText(countryCodeAdapter.get(0).code.toString())
        } catch (ignored: Throwable) {
        }
        binding!!.loginButton.setOnClickListener {
            submitLogin()
        }
        binding!!.forgetButton.setOnClickListener {
            openForgetPassword(it)
        }
        binding!!.registerButton.setOnClickListener {
            openRegister(it)
        }
        //send verification code
        binding!!.loginLabel.setOnClickListener{
            sendVerificationCode(it)
        }
        viewModel!!.smsSent.observe(this, Observer { smsSent -> triggerLogin(smsSent) })
        observeLoginResult()
        // Runs after the default code is filled in above, so it takes the first entry's code
        // unless that step failed.
        viewModel!!.sessionToken = binding!!.nationCodeText.text.toString()
        // The intent can be null, which gives a null flag that the == true test treats as false.
        // kick and sessionOut each show their own message, and both dialogs appear if both flags
        // are set.
        val isKicked = intent?.getBooleanExtra("kick", false)
        if(isKicked == true){
            val dialog =KickDialog()
            dialog.setMessage(resources.getString(R.string.account_pop_kickedout))
            dialog.show(supportFragmentManager, "KickDialog")
        }
        val isSessionOut = intent?.getBooleanExtra("sessionOut",false)
        if(isSessionOut == true){
            val dialog =KickDialog()
            dialog.setMessage(resources.getString(R.string.account_pop_sessionout))
            dialog.show(supportFragmentManager, "KickDialog")
        }
    }

    private fun openCountrySpinner(v:View) {
        binding!!.selectNationSpinner.performClick()
    }

    private fun openForgetPassword(view: View) {
        startActivityForResult(
            Intent(
                this@LoginActivity,
                ForgetActivity::class.java
            ),
            requestCodeForget
        )
    }

    private fun openRegister(view: View) {
        startActivityForResult(
            Intent(
                this@LoginActivity,
                RegisterActivity::class.java
            ),
            requestCodeRegister
        )
    }

    private fun sendVerificationCode(view: View){
        viewModel!!.sendSMS(binding!!.loginPhoneEdit.text.toString(),binding!!.nationCodeText.text.toString())
    }

    private fun triggerLogin(smsSent: Boolean?) {
        binding!!.loginLabel.performClick()
    }

    private fun submitLogin() {
        // A visible contentLayout means SMS-code login, which also sends the vcodeEdit text.
        // Otherwise the phone and password go to loginWithPassword.
        if(binding!!.contentLayout.visibility ==View.VISIBLE){
            viewModel!!.loginWithSmsCode(binding!!.loginPhoneEdit.text.toString(),binding!!.loginPwdEdit.text.toString(),binding!!.vcodeEdit.text.toString())
        }else {
            viewModel!!.loginWithPassword(binding!!.loginPhoneEdit.text.toString(),binding!!.loginPwdEdit.text.toString())
        }
    }

    private fun observeLoginResult() {
        viewModel!!.loginSuccess.observe(this, Observer{
            goToHome ->onLoginResult(goToHome)
        })
    }

    /**
     * 根据登录结果，跳转到对应页面
     */
    private fun onLoginResult(goToHome: Boolean) {
        // A false result leaves the user on this screen.
        if (goToHome) {
            navigateToMain()
        }
    }

    private fun navigateToMain() {
        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
        // Finishing removes the login screen, so pressing back in MainActivity does not return to
        // it.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Refills the phone from LoginStore on every resume and replaces whatever the field held,
        // including after returning from registration or reset.
        binding!!.loginPhoneEdit.setText(LoginStore.getLoginPhone())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful registration goes straight to the main screen. A successful reset hides the
        // notice and clears the password, and onResume, which runs afterwards, refills the phone.
        if (requestCode == requestCodeRegister && resultCode == Activity.RESULT_OK) {
            navigateToMain()
        }
        if (requestCode == requestCodeForget && resultCode == Activity.RESULT_OK) {
            viewModel!!.noticeVisibility.set(View.GONE)
            binding!!.loginPwdEdit.setText("")
        }
    }
}
