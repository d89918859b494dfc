/*
 * Adds a session cookie and the app's language header to every outgoing OkHttp request, then hands
 * the rebuilt request on down the chain.
 */
package com.honeywell.hch.mobilesubphone.net.intercepter

import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.uitl.LanguageUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var cookie = LoginStore.getSessionId()
        // header() replaces any existing Cookie or Accept-Language value instead of adding a
        // second one; a null session id would be sent as the text SESSION=null.
        return chain.proceed(
            request.newBuilder()
                .header(
                    "Cookie",
                    "SESSION=$cookie"
                )
                .header(
                    "Accept-Language",
                    LanguageUtils.getLanguage()

                )
                .build()
        )
    }
}
