package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.honeywell.hch.mobilesubphone.page.setting.pairs

/**
 * Starts an activity with extras given as name-to-value pairs; each value goes in by its runtime
 * type.
 */
object ActivityNavigator {

    @JvmStatic
    fun startActivity(context: Context, cls: Class<out Activity>, vararg extras: Pair<String, Any?>) {
        val intent = Intent(context, cls).pairs(*extras)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
