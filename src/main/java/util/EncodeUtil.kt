package util

import android.util.Base64

/**
 * Turns binary data into text for a JSON field: Base64 without line breaks.
 */
object EncodeUtil {

    @JvmStatic
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)
}
