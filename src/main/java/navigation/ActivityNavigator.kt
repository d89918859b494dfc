package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts an activity with extras given as name-to-value pairs; each value goes in by its runtime
 * type.
 */
object ActivityNavigator {

    @JvmStatic
    fun startActivity(context: Context, cls: Class<out Activity>, vararg extras: Pair<String, Any?>) {
        val intent = Intent(context, cls)
        for ((name, value) in extras) {
            when (value) {
                null -> intent.putExtra(name, null as String?)
                is Int -> intent.putExtra(name, value)
                is Long -> intent.putExtra(name, value)
                is Double -> intent.putExtra(name, value)
                is Boolean -> intent.putExtra(name, value)
                is String -> intent.putExtra(name, value)
                is Parcelable -> intent.putExtra(name, value)
                is Serializable -> intent.putExtra(name, value)
                else -> throw IllegalArgumentException("Unsupported extra type for $name")
            }
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
