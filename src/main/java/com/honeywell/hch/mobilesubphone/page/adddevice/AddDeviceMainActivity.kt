/*
 * Add-device screen. It shows three swipeable tabs (all, air, water) that each host a
 * DeviceItemAddFragment for that category. While it is alive it listens on EventBus and closes
 * itself when a bind finishes. Below Android 10 on MIUI, the first visit offers a dialog that
 * opens the permission settings. That first-visit check reads the same "guidePage"/"isFirstUse"
 * preference that GuidePage writes, so once either screen stores false the prompt no longer
 * appears.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.databinding.ActivityAddDeviceMainBinding
import com.honeywell.hch.mobilesubphone.uitl.BrandUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddDeviceMainActivity(private val layoutId: Int = R.layout.activity_add_device_main) :
    BaseBindingActivity<ActivityAddDeviceMainBinding, EmptyViewModel>() {
    override fun createViewModel(): EmptyViewModel = ViewModelProviders.of(this).get(EmptyViewModel::class.java)
    override fun getLayoutId(): Int = layoutId
    /**
     * Returns true until some screen has stored false under this key.
     */
    fun isFirstUse(): Boolean {
        val sp1= getSharedPreferences("guidePage",
            Context.MODE_PRIVATE)
        val isFirstUse=sp1.getBoolean("isFirstUse",true)
        return isFirstUse;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun kick(message:String){
        if(message=="bindError" || message=="bindSuccess"){
            finish()
        }

    }
    /**
     * Positions must match the tab labels set in onCreate: 1 is air, 2 is water, and 0 (or
     * anything else) is all.
     */
    inner class MyAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            when (position) {
                1 -> return DeviceItemAddFragment.newInstance("air")
                2 -> return DeviceItemAddFragment.newInstance("water")
                else -> return DeviceItemAddFragment.newInstance("all")
            }
        }

        override fun getItemCount(): Int {
            return 3
        }
    }
    /**
     * On MIUI it first tries the vendor permission editor, but only if some activity resolves that
     * intent. Otherwise it opens the standard app-details page for this package. Any exception
     * from starting either activity is swallowed, so nothing opens and no error is shown.
     */
    fun openPermissionSettings(){
        try {
            if (TextUtils.equals(BrandUtils.getSystemInfo().os, "sys_miui")) {
                val localIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
                localIntent.putExtra("extra_pkgname", packageName)
                val address: List<ResolveInfo> = packageManager.queryIntentActivities(localIntent, 0x00010000)
                if (address != null && address.size > 0) {
                    startActivity(localIntent)
                    return
                }
            }
            val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            localIntent.data = uri
            startActivity(localIntent)
        } catch (e: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener { finish() })
        findViewById<TextView>(R.id.title).setText(resources.getString(R.string.device_btn_adddevice))
        findViewById<ViewPager2>(R.id.view_Pager)
            .setAdapter(MyAdapter(this))
        // attach() links tabs to pages. The label for each index follows the same mapping as
        // MyAdapter.createFragment.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tab_layout),
            findViewById<ViewPager2>(R.id.view_Pager)
        ) { tab: TabLayout.Tab, i2: Int ->
            when (i2) {
                1 -> tab.text = getString(R.string.ariDevice)
                2 -> tab.text = getString(R.string.waterDevice)
                else -> tab.text = getString(R.string.allDevice)
            }
        }.attach()

        // 注册EventBus
        EventBus.getDefault().register(this)

        // SDK 29 is Android 10. On 10 and later no prompt is shown, and the flag is left
        // unchanged.
        if(Build.VERSION.SDK_INT<29){
            //Android版本小于10
            if(isFirstUse()) {
                if(TextUtils.equals(BrandUtils.getSystemInfo().os, "sys_miui")) {
                showConfirmDialog("请将开启WIFI权限设置为允许，否则绑定过程会存在连续弹框问题") { v ->
                    openPermissionSettings()
                    val sp1= getSharedPreferences("guidePage",Context.MODE_PRIVATE)
                    // The flag is cleared only inside the confirm callback, so it is written only
                    // when that callback runs. commit() writes synchronously.
                    sp1.edit().putBoolean("isFirstUse",false).commit()
                }
                }
            }
        }
    }
    /**
     * Unregistering is paired with the register call in onCreate. Without it, EventBus would keep
     * a reference to this finished activity.
     */
    override fun onDestroy() {
        // 解绑EventBus
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }
}
