package util

import android.util.Log

/**
 * Log output of the app, by level.
 */
object Logger {

    enum class LogLevel { DEBUG, INFO, ERROR }

    @JvmStatic
    fun log(level: LogLevel, tag: String?, message: String?) {
        val text = message ?: "null"
        when (level) {
            LogLevel.DEBUG -> Log.d(tag, text)
            LogLevel.INFO -> Log.i(tag, text)
            LogLevel.ERROR -> Log.e(tag, text)
        }
    }

    /** An exception caught in [where], logged as an error. */
    @JvmStatic
    fun log(tag: String?, where: String?, e: Throwable?) {
        Log.e(tag, where, e)
    }

    /** An exception, logged as an error. */
    @JvmStatic
    fun logError(tag: String?, e: Throwable?) {
        Log.e(tag, e?.toString() ?: "null", e)
    }
}
