/*
 * Shared base for FragmentActivity screens. It keeps one reference each to a loading dialog, a
 * one-button confirm dialog and a two-button confirm/cancel dialog, and shows them through the
 * support fragment manager. It also offers small helpers to toast a message and start an activity
 * by class.
 */
package com.honeywell.hch.mobilesubphone.base

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.honeywell.hch.mobilesubphone.dialog.ConfirmCancelDialog
import com.honeywell.hch.mobilesubphone.dialog.LoadingDialog
import com.honeywell.hch.mobilesubphone.uitl.ToastUtils
import com.honeywellhome.waterleakage.mobilesubphone.R

abstract class BaseActivity : FragmentActivity() {
    private var loadingDialog: LoadingDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    private var confirmCancelDialog: ConfirmCancelDialog? = null

    /**
     * The safe call does nothing when the loading dialog was never shown. Dismissing with state
     * loss allows this to run after the activity has saved its state.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    fun showConfirmCancelDialog(title: String?, confirm: View.OnClickListener?, cancel: View.OnClickListener?,
            confirmText: String =getString(R.string.common_ok), canceText: String = getString(R.string.common_cancel)) {
        // Each call builds a new dialog and overwrites the field. An earlier dialog is not
        // dismissed here.
        confirmCancelDialog = ConfirmCancelDialog().apply {
            setCancelText(canceText)
            setConfirmText(confirmText)
            setConfirmListener(confirm)
            setCancelListener(cancel)
            setTitleText(title)
        }.also {
            it.show(supportFragmentManager, "ConfirmCancelDialog")
        }
    }

    fun showConfirmDialog(title : String?, confirm : View.OnClickListener?){
        confirmDialog = ConfirmDialog().apply {
            setOnClickListener(confirm)
            setMessage(title)
        }.also {
            it.show(supportFragmentManager, "ConfirmCancelDialog")
        }
    }

    fun showLoadingDialog() {
        // The loading dialog is created once and reused, but show is called on every request.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        }
        loadingDialog?.show(supportFragmentManager, "LoadingDialog")
    }

    /**
     * Deliberately ignores its argument. BaseBindingActivity routes dialogLiveData values here.
     */
    protected fun noop(str: String?) {}

    protected fun logMessage(str: String) {
        ToastUtils.showMessage(str)
    }

    protected fun openActivity(activity: Class<*>?) {
        startActivity(Intent(this, activity))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }
}
