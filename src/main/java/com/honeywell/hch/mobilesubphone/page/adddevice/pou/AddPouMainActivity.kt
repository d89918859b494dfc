/*
 * Runs the POU add-device flow. A DeviceBindInfoFragment is the base page, and later pages arrive
 * through the view model's fragmentEvent and are stacked with back-stack entries. Location and
 * Wi-Fi permissions are requested at creation. A full grant leads to a GPS check, and a denial
 * leads to a dialog that opens the app settings, with waitingForSettings making onResume ask again
 * after the user returns. Each resume or back-stack change refreshes NavigateToWifiFragment when
 * it is the top entry.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityPouBindBinding
import com.honeywell.hch.mobilesubphone.page.adddevice.DeviceTypeFactory
import com.honeywell.hch.mobilesubphone.uitl.FragmentBackHandler
import com.honeywell.hch.mobilesubphone.uitl.LocationUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import permissions.PermissionRequester
import kotlin.jvm.internal.Ref

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that Android
 * uses to create the activity.
 */
class AddPouMainActivity(private val layoutRes: Int = R.layout.activity_pou_bind) :
    BaseBindingActivity<ActivityPouBindBinding, AddPouViewModel>() {
    override fun createViewModel(): AddPouViewModel {
        val intent: Intent = getIntent()
        val type = intent.getStringExtra("type")
        // The "type" extra is required: if it is missing, the !! throws before the view model
        // exists.
        val factory = DeviceTypeFactory(type!!)
        return ViewModelProviders.of(this, factory).get(AddPouViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onBackPressed() {
        // A true result means a fragment handled the back press; only otherwise does the
        // activity's default back behavior run.
        if (!FragmentBackHandler.popActivityFragment(this)) {
            super.onBackPressed()
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on first creation, because after recreation the fragment manager restores the
        // "base" fragment and adding it again would duplicate it. It is not put on the back stack,
        // so it survives a full pop.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.group_ft,
            DeviceBindInfoFragment(),
            "base"
        ).commit()
        viewModel.fragmentEvent.observe(this@AddPouMainActivity, Observer<Fragment> { f ->
            showFragment(
                f
            )
        })
        // A null value throws at b!!; the Boolean is otherwise only printed.
        viewModel.popBackEvent.observe(this@AddPouMainActivity, Observer<Boolean> { b ->
            onPopRequested(
                b!!
            )
        })
        requestLocationPermission()
        // An extra of 1 sets jumpFlag; a missing extra or any other value leaves it false.
        val jumpFlag = getIntent().getIntExtra("JumpFlag", 0)
        viewModel.jumpFlag = jumpFlag == 1
        getSupportFragmentManager().addOnBackStackChangedListener({ onBackStackChanged() })
    }

    protected override fun onResume() {
        super.onResume()
        // Permissions are asked again only on the first resume after openAppSettings, not on every
        // resume.
        if (waitingForSettings) {
            waitingForSettings = false
            requestLocationPermission()
        }
        resumeWifiFragment()
    }

    fun onPermissionGranted() {
        checkGpsEnabled()
    }

    fun onPermissionDenied() {
        showLocationTipDialog()
    }

    private fun checkGpsEnabled() {
        // Nothing happens when location is already on. Choosing cancel backs out of the activity.
        if (!LocationUtils.isLocationEnabled(this)) {
            showConfirmCancelDialog(
                getString(R.string.gps_tip),
                { openLocationSettings() },
                { onGpsDialogCancel() },
                "去设置",
                "取消"
            )
        }
    }

    private fun openLocationSettings() {
        val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Returning from this screen does not recheck GPS, because waitingForSettings is
        // unchanged; onResume only refreshes the Wi-Fi page.
        startActivityForResult(intent, 201)
    }

    private fun onGpsDialogCancel() {
        onBackPressed()
    }

    // Refreshes the Wi-Fi page when it is the top entry of the back stack.
    private fun resumeWifiFragment() {
        // The top entry is at index count − 1, and an empty stack is skipped. The entry name is
        // the fragment's full class name given in showFragment, while the lookup tag is its simple
        // name. runCatching absorbs failures such as casting a null lookup result.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            val fragment = supportFragmentManager.getBackStackEntryAt(
                supportFragmentManager.backStackEntryCount - 1
            )
            val name: String? = fragment.name
            runCatching {
                if (name != null && name.contains("NavigateToWifiFragment")) {
                    val f = supportFragmentManager.findFragmentByTag("NavigateToWifiFragment")
                    (f as NavigateToWifiFragment).refreshWifi()

                }
            }
        }
    }

    /**
     * Set just before the app settings open and cleared by the next onResume.
     */
    private var waitingForSettings = false

    private fun openAppSettings() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.fromParts("package", getPackageName(), null))
        waitingForSettings = true
        startActivity(intent)
    }


    private fun showFragment(fragment: Fragment) {
        // When location is off, the requested fragment is dropped and only the tip is logged.
        // Otherwise the fragment's simple name becomes its tag and its full class name becomes its
        // back-stack name, and resumeWifiFragment relies on both.
        if (!LocationUtils.isLocationEnabled(this)) {
            var tip = getString(R.string.gps_tip)
            logMessage(tip)
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.group_ft, fragment, fragment.javaClass.getSimpleName())
                .addToBackStack(fragment.javaClass.getName())
                .commit()
        }
    }

    private fun onPopRequested(popBase: Boolean) {
        System.out.print(popBase)
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only the base
        // fragment, which was never on the back stack; the popBase flag does not change this.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun onBackStackChanged() {
        resumeWifiFragment()
    }

    private fun requestLocationPermission() {
        // A shared flag that starts true and is turned false by the observer on any denied result;
        // the observer reads it at completion to decide whether to call onPermissionGranted.
        val granted = Ref.BooleanRef()
        granted.element = true
        // From Android Q on, CHANGE_NETWORK_STATE is requested as well, and a different observer
        // receives the results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionRequester(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
            ).subscribe(LocationPermissionObserver(granted, this))
        } else {
            PermissionRequester(this).request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
            ).subscribe(LegacyLocationPermissionObserver(granted, this))
        }
    }

    private fun showLocationTipDialog() {
        // Settings opens the app details page with waitingForSettings set; cancel backs out of the
        // activity.
        showConfirmCancelDialog(
            getString(R.string.location_tip),
            { onLocationTipSettings() },
            { onLocationTipCancel() },
            "去设置",
            "取消"
        )
    }

    private fun onLocationTipSettings() {
        openAppSettings()
    }

    private fun onLocationTipCancel() {
        onBackPressed()
    }

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

}
