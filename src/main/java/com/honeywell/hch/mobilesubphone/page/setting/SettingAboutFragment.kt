/*
 * Shows the about page: a back button, two links that open PrivacyActivity for a result, and a
 * version row. The version is read from the package manager when the view is set up. The back
 * button only asks the shared view model to signal finish.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingAboutBinding
import com.honeywell.hch.mobilesubphone.page.clientserver.PrivacyActivity
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R

class SettingAboutFragment : ChildFragment<FragmentSettingAboutBinding>() {

    override fun initView() {
        super.initView()
        binding.actionBar.backButton.setOnClickListener { goBack(it) }
        binding.actionBar.titleText.text = resources.getString(R.string.common_about)
        binding.dealGroup.setOnClickListener { openAgreement(it) }
        binding.privilegeGroup.setOnClickListener { openPrivacy(it) }

        // 设置版本信息
        binding.versionGroup.setText(getString(R.string.version_info) + versionName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun createBinding(inflater: LayoutInflater): FragmentSettingAboutBinding {
        return FragmentSettingAboutBinding.inflate(inflater)
    }

    override fun getContentView(): View {
        return binding.rootLayout
    }

    private fun goBack(view: View) {
        getViewModel().signalFinish()
    }

    private fun openAgreement(view: View) {
        val intent = Intent(context, PrivacyActivity::class.java)
        // The agreement link passes 1 under typeKey and the privacy link passes 0. Both results go
        // to handlers with empty bodies.
        intent.putExtra(PrivacyActivity.typeKey, 1)
        SmartJump.forFragment(this).startForResult(intent) { result: Intent -> onAgreementResult(result) }
    }

    private fun openPrivacy(view: View) {
        val intent = Intent(context, PrivacyActivity::class.java)
        intent.putExtra(PrivacyActivity.typeKey, 0)
        SmartJump.forFragment(this).startForResult(intent) { result: Intent -> onPrivacyResult(result) }
    }

    private fun onAgreementResult(result: Intent) {
    }

    private fun onPrivacyResult(result: Intent) {
    }

    /**
     * Read anew on each access. The flag 0 asks only for basic package info. If the app's own
     * package can't be found, the stack trace is printed and the text falls back to "0.0".
     */
    private val versionName: String
        get() = try {
            // --获取包管理器
            val pm = requireActivity().packageManager
            // --获取包信息-- 第二个参数是获取信息区分标志，0代表获取基本信息
            val packageInfo = pm.getPackageInfo(requireActivity().packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "0.0"
        }
}
