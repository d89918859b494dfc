package request

import com.google.gson.Gson

/**
 * A request that writes itself as JSON: the text that is sent and the text that may be logged.
 */
interface JsonRequestable {
    fun getRequest(gson: Gson): String

    fun getPrintableRequest(gson: Gson): String
}
