package util

import android.content.Context
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.uitl.LanguageUtils
import java.net.NetworkInterface
import java.util.UUID

/**
 * Identity of this phone as the server sees it: a device id made once and kept, the Wi-Fi MAC,
 * the language and the app version.
 */
object DeviceIdProvider {

    private const val PREFS = "device_id_sp"
    private const val KEY_ID = "device_id"

    /**
     * A random UUID made at first use and kept in preferences, so it stays the same across starts.
     */
    @JvmStatic
    @Synchronized
    fun getDeviceId(): String {
        val prefs = MyApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var id = prefs.getString(KEY_ID, null)
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            prefs.edit().putString(KEY_ID, id).apply()
        }
        return id
    }

    /**
     * The hardware address of wlan0; where it cannot be read, the device id stands for it.
     */
    @JvmStatic
    fun getMac(): String {
        try {
            val wlan = NetworkInterface.getByName("wlan0")
            val address = wlan?.hardwareAddress
            if (address != null && address.isNotEmpty()) {
                return address.joinToString(":") { String.format("%02X", it) }
            }
        } catch (e: Exception) {
        }
        return getDeviceId()
    }

    @JvmStatic
    fun getLanguage(context: Context): String = LanguageUtils.getLanguage()

    @JvmStatic
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
