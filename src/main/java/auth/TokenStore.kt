package auth

import android.content.Context
import android.content.SharedPreferences
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.model.LoginStore

/**
 * The auto-login token and session id of the signed-in account, kept in SharedPreferences so
 * they survive a restart. An empty token means nobody is signed in.
 */
object TokenStore {
    private const val FILE = "token_store"
    private const val KEY_AUTO_LOGIN_TOKEN = "auto_login_token"
    private const val KEY_SESSION_ID = "session_id"

    private val prefs: SharedPreferences
        get() = MyApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun getAutoLoginToken(): String = prefs.getString(KEY_AUTO_LOGIN_TOKEN, "") ?: ""

    fun setAutoLoginToken(token: String) {
        prefs.edit().putString(KEY_AUTO_LOGIN_TOKEN, token).commit()
    }

    fun setSessionId(sessionId: String) {
        prefs.edit().putString(KEY_SESSION_ID, sessionId).commit()
    }

    /** The phone number the account signed in with (saved by LoginStore.saveLogin). */
    fun getMobilePhone(): String = LoginStore.getLoginPhone()

    /** The user id saved under "user_info_sp"/"user_id" after a login. */
    fun getUserId(): Int = MyApplication.getInstance()
        .getSharedPreferences("user_info_sp", Context.MODE_PRIVATE).getInt("user_id", 0)
}
