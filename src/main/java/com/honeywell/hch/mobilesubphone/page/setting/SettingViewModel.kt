/*
 * Holds state for the setting pages: LiveData for the shown child fragment and for finish, toast
 * and logout events, plus observable label texts built from the locally stored login user. Edits
 * go through launchRequestData. On success the view model updates LoginStore before rebuilding the
 * matching label, so the label shows the saved value, and then it signals finish.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.launchRequestData
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.ChangePassword
import com.honeywell.hch.mobilesubphone.data.UserInfo
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywellhome.waterleakage.mobilesubphone.R

class SettingViewModel : BaseViewModelKt() {
    val currentFragment = MutableLiveData<ChildFragment<*>?>()
    val finishEvent = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()

    val logoutEvent = MutableLiveData<Boolean>()

    val phoneText = ObservableField<String>()
    val nicknameText = ObservableField<String>()
    val emailText = ObservableField<String>()

    private fun buildEmailText() {
        val loginUser = LoginStore.getLoginUser()
        val email = loginUser?.email
        // With no stored email the label is just the bind-email text; otherwise the address is
        // appended after a full-width colon.
        if (email == null) {
            emailText.set(getResource().getString(R.string.bindEmail))
        } else {
            emailText.set("${getResource().getString(R.string.bindEmail)}：${email}")
        }
    }

    private fun buildNickname() {
        val loginUser = LoginStore.getLoginUser()
        nicknameText.set("${getResource().getString(R.string.me_profile_title_changenickname)}：${loginUser?.getShowNickName()}")
    }

    /**
     * The success callback is passed straight through to launchRequestData; on failure the
     * prepared fail text is posted as a message.
     */
    private fun updateUser(userInfo: UserInfo, success: (Any) -> Unit, fail: String) {
        launchRequestData({
            requestService.updateUserInfo(userInfo)
        }, success, {
            postMessage(fail)
        })
    }

    fun deleteAccount() {
        launchRequestData({
            requestService.deleteUser()
        }, {
            // After the server deletes the account, local state is torn down: the saved login is
            // overwritten with empty values, the socket is closed and home data is reset, and then
            // logoutEvent tells observers to leave.
            LoginStore.saveLogin("", "", "")
            WebSocketHelper.instance.close()
            HomeDataRepository.getInstance().reset()

            logoutEvent.value = true

            MyApplication.foregroundActivity = null
        })
    }

    /**
     * A missing location or device list counts as 0, so hasDevices returns false; a location with
     * 2 devices returns true.
     */
    fun hasDevices(): Boolean = (HomeDataRepository.getInstance().getSelectedLocation()?.devices?.size
        ?: 0) > 0

    fun refreshAccountInfo() {
        phoneText.set("${getResource().getString(R.string.registerMobile)}：${LoginStore.getLoginUser()?.username}")
        buildNickname()
        buildEmailText()
    }

    fun changeEmail(name: String){
        // The current nickname is sent along with the new email in the same request.
        val userInfo = UserInfo(nickname = LoginStore.getLoginUser()?.nickname, email = name)
        val toastText = getResource().getString(R.string.me_profile_notice_emailchangefailed)
        updateUser(userInfo, {
            LoginStore.updateEmail(name)
            messageLiveData.value = getResource().getString(R.string.me_profile_notice_emailchanged)

            buildEmailText()

            signalFinish()
        }, toastText)
    }

    fun changeNickname(name: String) {
        val userInfo = UserInfo(name)
        val toastText = getResource().getString(R.string.me_profile_notice_changenamefailed)
        updateUser(userInfo, {
            // LoginStore is updated before buildNickname because the label is read back from
            // LoginStore.
            LoginStore.updateNickname(name)
            messageLiveData.value = getResource().getString(R.string.me_profile_notice_changenamesuccess)

            buildNickname()

            signalFinish()
        }, toastText)
    }

    fun changePassword(oldPwd: String, newPwd: String) {
        val bean = ChangePassword(oldPwd, newPwd)
        launchRequestData({
            requestService.changePassword(bean)
        }, {
            postMessage(getString(R.string.change_pwd_success))
            signalFinish()
        })
    }

    fun signalFinish() {
        finishEvent.setValue(true)
    }
}
