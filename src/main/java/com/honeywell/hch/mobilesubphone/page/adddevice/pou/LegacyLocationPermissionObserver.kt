/*
 * Gathers permission results for the pre-Q request. Each false result clears the shared flag and
 * calls onPermissionDenied, so several denials give several calls. onPermissionGranted runs at
 * completion only if no false arrived, and errors are only printed.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import kotlin.jvm.internal.Ref

class LegacyLocationPermissionObserver(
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

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onNext(t: Boolean) {
        onPermissionResult(t)
    }
}
