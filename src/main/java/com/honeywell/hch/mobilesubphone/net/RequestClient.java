/*
 * Holds one shared Retrofit setup for the app. The first call to getInstance builds an
 * OkHttpClient with 10-second timeouts, header and code interceptors, a host-rewriting interceptor
 * and CustomTrust's TLS configuration. It then builds Retrofit on top with Gson conversion plus
 * RxJava2 and coroutine call adapters. The cloud and device access-point addresses come from
 * system properties, with defaults, read once when the class loads.
 */
package com.honeywell.hch.mobilesubphone.net;

import com.honeywell.hch.mobilesubphone.net.intercepter.CodeInterceptor;
import com.honeywell.hch.mobilesubphone.net.intercepter.HeaderInterceptor;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求Retrofit客户端
 */

public class RequestClient {

    /**
     * Read once at class load, so the property must be set before this class is first used.
     */
    private static String baseUrl = System.getProperty("app.api.baseUrl", "https://api.service.example:443");

    /**
     * The device's own access point, which RequestService names as https://192.168.4.1; requests
     * to it go to this setting.
     */
    private static String deviceApUrl = System.getProperty("app.deviceAp.url", "https://192.168.4.1");

    /**
     * volatile is needed so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile RequestClient mInstance;
    Retrofit mRetrofit;
    private RequestService mService;

    /**
     * Field initializers run before the constructor body, so timeout and customTrust are ready
     * when getBuilder runs.
     */
    int timeout = 10;
    /**
     * CustomTrust throws a RuntimeException on a TLS setup failure, and that exception comes out
     * of getInstance.
     */
    CustomTrust customTrust = new CustomTrust();

    private final OkHttpClient client;

    private RequestClient() {
        client = getBuilder().build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .client(client)
                .build();
        // This proxy is created once and returned by getService; createQNewsService builds a new
        // proxy on every call.
        mService = mRetrofit.create(RequestService.class);
    }

    private <T> T checkNotNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }

    private OkHttpClient.Builder getBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new CodeInterceptor())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if ("192.168.4.1".equals(request.url().host())) {
                        // HttpUrl.get throws an IllegalArgumentException if the setting is not a
                        // valid http or https URL.
                        HttpUrl ap = HttpUrl.get(deviceApUrl);
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(ap.scheme()).host(ap.host()).port(ap.port()).build()).build();
                    }
                    return chain.proceed(request);
                })
                .sslSocketFactory(customTrust.sslSocketFactory, customTrust.trustManager);
        return builder;
    }

    public static RequestClient getInstance() {
        if (mInstance == null) {
            // The lock is taken only while the instance is still null, and the second check stops
            // two threads from both building it.
            synchronized (RequestClient.class) {
                if (mInstance == null) {
                    mInstance = new RequestClient();
                }
            }
        }
        return mInstance;
    }

    public <T> T create(final Class<T> service) {
        // A null class fails here with a clear message, before Retrofit is called.
        checkNotNull(service, "service is null");
        return mRetrofit.create(service);
    }

    public RequestService createQNewsService() {
        return mRetrofit.create(RequestService.class);
    }

    public RequestService getService() {
        return mService;
    }

    /**
     * The cloud's address (the app.api.baseUrl setting).
     */
    public static String getBaseUrl() {
        return baseUrl;
    }

}
