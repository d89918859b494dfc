/*
 * Handles the Android Q and later permission results the same way: each false result clears the
 * shared flag and triggers onPermissionDenied, and completion with the flag still true calls
 * onPermissionGranted. Errors go to LoadingObserver's own handling.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import kotlin.jvm.internal.Ref

class LocationPermissionObserver(
    private val ref: Ref.BooleanRef,
    private val activity: AddPouMainActivity
) : LoadingObserver<Boolean>(null, null) {
    fun onPermissionResult(isGranted: Boolean) {
        if (!isGranted) {
            ref.element = false
            activity.onPermissionDenied()
        }
    }

    override fun onComplete() {
        super.onComplete()
        if (ref.element) {
            activity.onPermissionGranted()
        }
    }

    override fun onNext(t: Boolean) {
        onPermissionResult(t)
    }
}
