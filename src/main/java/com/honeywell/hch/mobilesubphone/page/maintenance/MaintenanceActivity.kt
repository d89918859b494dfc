/*
 * Shows the maintenance page and binds its view model to the layout. Once the view model reports a
 * login outcome, it opens either the login screen or the main screen and then closes itself.
 */
package com.honeywell.hch.mobilesubphone.page.maintenance

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityMaintenanceBinding
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity
import com.honeywellhome.waterleakage.mobilesubphone.R

class MaintenanceActivity : BaseBindingActivity<ActivityMaintenanceBinding, MaintenanceViewModel>() {
    override fun getLayoutId() = R.layout.activity_maintenance


    override fun createViewModel(): MaintenanceViewModel =
        ViewModelProviders.of(this).get(MaintenanceViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True means the stored session could not be restored and the user must sign in again.
        // False means auto-login finished, so the main screen can open.
        viewModel.loginState.observe(this) {
            if (it) {
                openActivity(LoginActivity::class.java)
            } else {
                openActivity(MainActivity::class.java)
            }
            finish()
        }
        binding.apply {
            viewModel = this@MaintenanceActivity.viewModel
        }.executePendingBindings()
    }
}
