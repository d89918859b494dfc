/*
 * Checks the forgot-password form and, if every check passes, resets the password through two
 * chained server calls. The four ObservableFields hold the form input and are read here with
 * get(). messageLiveData reports the first failed check, and resetResult tells the activity that
 * the reset went through.
 */
package com.honeywell.hch.mobilesubphone.page.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.data.PostEncryptInfo
import com.honeywell.hch.mobilesubphone.data.PostResetPassword
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ioToMain
import com.honeywell.hch.mobilesubphone.uitl.mapToMessage
import com.honeywell.hch.mobilesubphone.uitl.unwrapData
import com.honeywellhome.waterleakage.mobilesubphone.R
import utils.PasswordHasher
import kotlin.jvm.internal.Ref

class ForgetViewModel : SMSViewModel() {

    val phone = ObservableField<String>()

    val smsCode = ObservableField<String>()

    val newPassword = ObservableField<String>()

    val confirmPassword = ObservableField<String>()

    /**
     * Only ever set to true, once the reset request returns a message.
     */
    val resetResult = MutableLiveData<Boolean>()

    /**
     * The checks run in a fixed order and stop at the first failure, each posting one message:
     * empty phone, invalid phone, empty SMS code, invalid password, then a confirmation that does
     * not match.
     */
    fun submitResetPassword() {
        var value = phone.get()
        if (value.isNullOrEmpty()) {
            messageLiveData.value = getString(R.string.error_phone_empty)
            return
        }
        if (!AppUtils.isValidPhone(phone.get())) {
            messageLiveData.value = getString(R.string.error_input_corroct_phone)
            return
        }
        value = smsCode.get()
        if (value.isNullOrEmpty()) {
            messageLiveData.value = getString(R.string.please_type_in_the_verification_code)
            return
        }
        val pwd = newPassword.get()
        if (!AppUtils.isValidPassword(pwd)) {
            messageLiveData.value = getString(R.string.pwd_hint)
            return
        }
        if (pwd != confirmPassword.get()) {
            messageLiveData.value = getString(R.string.pwd_not_ideal)
            return
        }
        // The request is built now with the username and SMS code. The flatMap lambda reaches it
        // through requestData.element and fills in the password fields. The !! calls depend on the
        // checks above, which reject a null or empty phone and code.
        val requestData = Ref.ObjectRef<PostResetPassword>()
        val resetDto = PostResetPassword()
        resetDto.username = phone.get()!!
        resetDto.smsCode = smsCode.get()!!
        requestData.element = resetDto
        // There are two chained calls. The first fetches the salt for this username. The second
        // hashes the new password with it and sends the reset with encrypted set to 1; without a
        // salt the password is sent as typed with encrypted set to 0.
        requestService.getEncrytInfo(PostEncryptInfo().apply { username = phone.get()!! })
            .unwrapData()
            .flatMap { encryptInfo ->
                val inputPwd = newPassword.get()!!
                // The password is hashed only when a salt is given
                val noSalt = encryptInfo.encryptSalt.isNullOrEmpty()
                // For example, an empty or null encryptSalt sends the typed password with
                // isEncrypted 0, while any other salt sends PasswordHasher.hashpw(password, salt)
                // with isEncrypted 1.
                val encrypt = if (noSalt) inputPwd else PasswordHasher.hashpw(
                    inputPwd,
                    encryptInfo.encryptSalt
                )
                requestData.element.isEncrypted = if (noSalt) 0 else 1
                requestData.element.newPassword = encrypt
                requestService.resetPwd(requestData.element)
            }
            .ioToMain()
            .mapToMessage()
            .subscribe(object :LoadingObserver<String>(disposables, loadingLiveData){
                // super.onNext runs first; then a fixed success message is posted and resetResult
                // is set through postValue.
                override fun onNext(message: String) {
                    super.onNext(message)
                    postMessage("重置密码成功！")
                    resetResult.postValue(true)
                }
            }
            )
    }

}
