/*
 * Rewrites an HTTP 403 status to 200 on every response that passes through this OkHttp
 * interceptor, so later interceptors and callers treat it as a success.
 */
package com.honeywell.hch.mobilesubphone.net.intercepter

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CodeInterceptor : Interceptor {
    /**
     * 将响应状态码403改为200
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        try {
            // Reflection on the response's private code field; any failure, such as a missing
            // field, is swallowed and the response is returned unchanged.
            val field = response.javaClass.getDeclaredField("code")
            field.isAccessible = true // 设置些属性是可以访问的
            if ( field.get(response) == 403) {
                field.set(response,200)
            }
        } catch (e: Throwable) {
        }
        return response
    }

}
