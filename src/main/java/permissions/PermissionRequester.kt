/*
 * request returns an Observable that does its work on subscription. It first finds which
 * permissions are not yet held. If none are missing, it emits true for each permission at once.
 * Otherwise it hands the full list, the missing ones and the emitter to a headless fragment on the
 * activity. The fragment asks the platform and emits the answers when onRequestPermissionsResult
 * arrives.
 */
package permissions

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Asks for runtime permissions and reports one Boolean per permission, in the order given
 * (true = granted), then completes. Permissions already held are not asked for again.
 */
class PermissionRequester(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> {
        return Observable.create { emitter ->
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            // Before Android M there is no runtime prompt, so each requested permission reports
            // true. For example, three permissions give three trues and then completion.
            if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                permissions.forEach { emitter.onNext(true) }
                emitter.onComplete()
            } else {
                // The full list goes along so that permissions already held still get their true,
                // in their place in the order.
                requestFragment().ask(permissions.toList(), missing.toTypedArray(), emitter)
            }
        }
    }

    private fun requestFragment(): RequestFragment {
        val fm = activity.supportFragmentManager
        var fragment = fm.findFragmentByTag(TAG) as RequestFragment?
        if (fragment == null) {
            fragment = RequestFragment()
            // The fragment is reused by tag if present. commitNow adds it at once, so it is
            // attached before ask calls requestPermissions, even after the activity saved its
            // state.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        }
        return fragment
    }

    /**
     * Headless fragment that receives the platform's permission result.
     */
    class RequestFragment : Fragment() {
        private var all: List<String> = emptyList()
        private var emitter: ObservableEmitter<Boolean>? = null

        fun ask(all: List<String>, missing: Array<String>, emitter: ObservableEmitter<Boolean>) {
            this.all = all
            this.emitter = emitter
            @Suppress("DEPRECATION")
            requestPermissions(missing, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val target = emitter ?: return
            // Clearing the emitter makes a repeated result for the same request do nothing.
            emitter = null
            for (permission in all) {
                // The result arrays hold only the permissions that were asked for. A permission
                // missing from them is checked again. For example, all = [A, B] with only B asked
                // and B denied gives true, then false.
                val index = permissions.indexOf(permission)
                val granted = if (index >= 0) {
                    grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
                } else {
                    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
                }
                target.onNext(granted)
            }
            target.onComplete()
        }
    }

    companion object {
        private const val TAG = "PermissionRequester"
        private const val REQUEST_CODE = 42
    }
}
