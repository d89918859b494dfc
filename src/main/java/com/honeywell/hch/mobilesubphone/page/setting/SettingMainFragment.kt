/*
 * Main settings screen. Each row opens SettingActivity with a page_type extra, the temperature
 * unit row shows the unit stored in MMKV, and the logout button asks for confirmation before
 * calling model.logout(). Two paths end the same way: the observed logout state, and any result
 * returned from an opened settings page. Both mark the activity-scoped MainViewModel as logged
 * out, start LoginActivity and finish the host activity. parent is assigned in initViews before
 * the observer is attached, because both handlers use it.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.MainViewModel
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingMainBinding
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity
import com.honeywell.hch.mobilesubphone.uitl.mmkvInt
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.tencent.mmkv.MMKV

class SettingMainFragment : com.honeywell.hch.mobilesubphone.base.BaseBindingFragment<FragmentSettingMainBinding, SettingMainViewModel>() {

    lateinit var parent: MainViewModel


    private fun onAboutClick(view: View) {
        openSettingPage("about")
    }

    private fun onAccountClick(view: View) {
        openSettingPage("account")
    }

    private fun onCommonClick(view: View) {
        openSettingPage("common")
    }

    private fun onTempUnitClick(view: View) {
        openSettingPage("temp_unit")
    }



    private fun onLogoutClick(view: View) {
        showConfirmCancelDialog(
            getString(R.string.warning_logout),
            View.OnClickListener { this.onLogoutConfirmed(it) },
            null,
            getString(R.string.common_ok1)
        )
    }



    private fun onLogoutConfirmed(view: View) {
        model.logout()
    }






    override fun createBinding(inflater: LayoutInflater): FragmentSettingMainBinding {
        return FragmentSettingMainBinding.inflate(inflater)
    }

    override fun createViewModel(): SettingMainViewModel {
        return getViewModel(SettingMainViewModel::class.java)
    }





    private val defaultMMKV = MMKV.defaultMMKV()

    /**
     * Backed by the default MMKV store under the key temp_unit, and falls back to 0 when nothing
     * is stored.
     */
    var unit by defaultMMKV.mmkvInt("temp_unit", 0) //0摄氏度 1华氏度

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()

        // Read in onResume so the label shows the stored value each time the screen returns to the
        // foreground. Any value other than 0 displays Fahrenheit.
        if (unit == 0) {
            binding.tvTempUnit.text = getString(R.string.temp_unit_c)
        } else {
            binding.tvTempUnit.text = getString(R.string.temp_unit_f)
        }



    }

    /**
     * The success flag is not read. Any emitted value leads to the login screen, without the
     * "type" extra that onLogoutActivityResult adds.
     */
    private fun onLogoutResult(success: Boolean?) {
        // 更新MainViewModel的登出状态
        parent.setLoggedOut(true)
        startActivity(Intent(activity, LoginActivity::class.java))
        activity?.finish()
    }

    private fun openSettingPage(pageType: String) {
        // Every settings page opened here uses onLogoutActivityResult as its result callback.
        SmartJump.forFragment(this).startForResult(
            Intent(context, SettingActivity::class.java).pairs("page_type" to pageType)
        ,SmartJump.IntentResultCallback { this.onLogoutActivityResult(it) }
        )
    }

    private fun onLogoutActivityResult(result: Intent?) {
        // 更新MainViewModel的登出状态
        parent.setLoggedOut(true)
        // 跳转到登录界面
        val loginIntent = Intent(activity, LoginActivity::class.java)
        loginIntent.putExtra("type", "logout")
        startActivity(loginIntent)
        // 结束宿主活动
        activity?.finish()
    }

    override fun initViews() {





        binding.groupAbout.setOnClickListener { v -> onAboutClick(v) }

        binding.groupAccount.setOnClickListener { v -> onAccountClick(v) }

        binding.groupCommon.setOnClickListener { v -> onCommonClick(v) }



        binding.constraintLayout.setOnClickListener { v -> this.onTempUnitClick(v) }



        binding.btnLogout.setOnClickListener { v -> this.onLogoutClick(v) }
        // Scoped to the host activity, so the logged-out flag is shared with that activity.
        parent = ViewModelProviders.of(requireActivity(), null).get(MainViewModel::class.java)
        model.getLogoutState().observe(this) { this.onLogoutResult(it) }

    }

}
