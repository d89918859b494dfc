package app.city

import java.io.Closeable

object ResourceUtils {

    /**
     * Closes each one that is there; a failure to close is ignored.
     */
    @JvmStatic
    fun closeFinally(vararg items: Closeable?) {
        items.forEach { close(it) }
    }

    @JvmStatic
    fun close(item: Closeable?) {
        try {
            item?.close()
        } catch (e: Exception) {
        }
    }
}
