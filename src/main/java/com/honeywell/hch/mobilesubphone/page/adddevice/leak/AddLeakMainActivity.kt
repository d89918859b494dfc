/*
 * Runs a device binding flow for a leak device. It starts with a base fragment, then adds each
 * fragment the view model emits onto the back stack, but only while location services are on. On
 * create it requests location and Wi-Fi permissions through one of two observers that share a
 * granted flag. A denial opens a dialog leading to app settings, and full approval leads to the
 * GPS check. On return from app settings, onResume asks again, and both resume and back stack
 * changes refresh the Wi-Fi state of the navigate-to-Wi-Fi fragment when it is on top.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.leak

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityPouBindBinding
import com.honeywell.hch.mobilesubphone.uitl.FragmentBackHandler
import com.honeywell.hch.mobilesubphone.uitl.LocationUtils
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywellhome.waterleakage.mobilesubphone.R
import permissions.PermissionRequester
import kotlin.jvm.internal.Ref

class AddLeakMainActivity(private val layoutId: Int = R.layout.activity_pou_bind) :
    BaseBindingActivity<ActivityPouBindBinding, LeakBindViewModel>() {

    /**
     * Set just before app settings is opened, so the next onResume re-requests permissions once
     * and clears it.
     */
    private var pendingSettingsResult = false

    private fun ensureLocationEnabled() {
        // The dialog appears only when location is off; cancelling goes through onBackPressed,
        // which may pop a fragment rather than close the activity.
        if (!LocationUtils.isLocationEnabled(this)) {
            showConfirmCancelDialog(
                getString(R.string.gps_tip),
                { openLocationSettings() },
                { onBackPressed() },
                "去设置", "取消"
            )
        }
    }

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityForResult(intent, 201)
    }

    private fun refreshWifiStateIfTop() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount < 1) return

        // Entries are named with the fragment's full class name when pushed, so the contains check
        // matches the simple name inside it; an unnamed entry stops the refresh.
        val topName = fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name ?: return

        // Failures while looking up or refreshing the fragment are ignored
        runCatching {
            // The fragment is found by its simple class name, the tag it was given when added in
            // the onCreate observer.
            if (topName.contains("LeakNavigateToWifiFragment")) {
                val navigateFragment =
                    fm.findFragmentByTag("LeakNavigateToWifiFragment") as LeakNavigateToWifiFragment
                navigateFragment.refreshWifiState()
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        pendingSettingsResult = true
        startActivity(intent)
    }

    private fun requestLocationPermissions() {
        // Shared with the observer: it starts true and any false result flips it, so onComplete
        // can tell whether every permission was granted.
        val isAllGranted = Ref.BooleanRef()
        isAllGranted.element = true
        // Android 10 and above also asks for CHANGE_NETWORK_STATE; older versions request the
        // other four in a different order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionRequester(this)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CHANGE_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                )
                .subscribe(PermissionObserver(isAllGranted, this))
        } else {
            PermissionRequester(this)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE
                )
                .subscribe(LegacyPermissionObserver(isAllGranted, this))
        }
    }

    private fun showLocationTipDialog() {
        showConfirmCancelDialog(
            getString(R.string.location_tip),
            { openAppSettings() },
            { onBackPressed() },
            "去设置", "取消"
        )
    }

    override fun createViewModel(): LeakBindViewModel =
        ViewModelProviders.of(this, null).get(LeakBindViewModel::class.java)

    override fun onBackPressed() {
        if (!FragmentBackHandler.popActivityFragment(this)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added only on first creation, because after recreation the fragment manager restores it
        // and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.group_ft, LeakDeviceBindInfoFragment(), "base")
                .commit()
        }

        // Each emitted fragment is tagged with its simple class name and pushed under its full
        // class name; when location is off it is dropped and only a message is logged.
        defaultViewModel.fragment
            .observe(this, Observer<Fragment> { fragment ->
                if (!LocationUtils.isLocationEnabled(this)) {
                    logMessage(getString(R.string.gps_tip))
                } else {
                    supportFragmentManager.beginTransaction()
                        .add(
                            R.id.group_ft,
                            fragment,
                            fragment.javaClass.simpleName
                        )
                        .addToBackStack(fragment.javaClass.name)
                        .commit()
                }
            })

        requestLocationPermissions()

        // Missing extras fall back to step 0 and smt mode off.
        defaultViewModel.stepIndex = intent.getIntExtra("id", 0)
        defaultViewModel.smtMode = intent.getBooleanExtra(getSmtKey(), false)

        // Popping back to the Wi-Fi navigation fragment also refreshes its Wi-Fi state, not just
        // resuming the activity.
        supportFragmentManager.addOnBackStackChangedListener {
            refreshWifiStateIfTop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before requesting, so a later resume without another settings trip does not ask
        // again.
        if (pendingSettingsResult) {
            pendingSettingsResult = false
            requestLocationPermissions()
        }
        refreshWifiStateIfTop()
    }

    /**
     * Used below Android 10: every false value marks a denial and shows the settings tip, and
     * onComplete checks GPS only if no false arrived.
     */
    class LegacyPermissionObserver(
        private val isAllGranted: Ref.BooleanRef,
        private val activity: AddLeakMainActivity
    ) : LoadingObserver<Boolean>(null, null){
        override fun onNext(t: Boolean) {
            if (!t) {
                isAllGranted.element = false
                activity.showLocationTipDialog()
            }
        }

        override fun onComplete() {
            super.onComplete()
            if (isAllGranted.element) {
                activity.ensureLocationEnabled()
            }
        }
    }

    /**
     * Used on Android 10 and above, with the same denial and completion handling as the legacy
     * observer.
     */
    class PermissionObserver(
        private val isAllGranted: Ref.BooleanRef,
        private val activity: AddLeakMainActivity
    ) : LoadingObserver<Boolean>(null, null){
        override fun onNext(t: Boolean) {
            if (!t) {
                isAllGranted.element = false
                activity.showLocationTipDialog()
            }
        }

        override fun onComplete() {
            super.onComplete()
            if (isAllGranted.element) {
                activity.ensureLocationEnabled()
            }
        }
    }

    override fun getLayoutId(): Int = layoutId

    companion object {
        private const val IS_SMT_KEY = "isSmt"
        /**
         * The smt-mode boolean extra is read from the starting intent under this key.
         */
        fun getSmtKey(): String = IS_SMT_KEY
    }
}
