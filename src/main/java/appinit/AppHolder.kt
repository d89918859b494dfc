package appinit

import android.app.Application

/**
 * Holds the Application for code that has no Context at hand. init may be called again; the
 * last Application given is kept.
 */
object AppHolder {
    lateinit var application: Application

    @JvmStatic
    fun getInstance(): AppHolder = this

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
