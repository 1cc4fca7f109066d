/*
 * Services are dynamic proxies. Each call reads the current options, takes the Retrofit for that
 * base URL and timeout from a cache, creates the real service and invokes the method on it.
 */
package com.torrerix.component.util

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.RequestOptions

/**
 * Builds the Retrofit services of the app. A service sends each call with the request options set
 * last (base url, timeout), so options set after getService still apply.
 */
object NetWorkUtil {

    @Volatile
    private var options: RequestOptions = RequestOptions.DEFAULT.build()
    private val retrofits = HashMap<Pair<String, Long>, Retrofit>()

    fun setRequestOptions(options: RequestOptions) {
        this.options = options
    }

    fun <T> getService(clazz: Class<T>): T {
        val proxy = Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { _, method, args ->
            val service = retrofit(options).create(clazz)
            try {
                // Proxy passes null args for a method with no arguments. A thrown
                // InvocationTargetException is unwrapped so that callers see the service's own
                // exception.
                method.invoke(service, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        @Suppress("UNCHECKED_CAST")
        return proxy as T
    }

    @Synchronized
    private fun retrofit(options: RequestOptions): Retrofit {
        // Keeps one Retrofit and OkHttp client per distinct base URL and timeout pair, so
        // switching back to earlier options reuses the earlier client. @Synchronized stops two
        // concurrent calls from building the same pair twice.
        return retrofits.getOrPut(options.baseUrl to options.timeoutSeconds) {
            val client = OkHttpClient.Builder()
                .connectTimeout(options.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(options.timeoutSeconds, TimeUnit.SECONDS)
                .build()
            Retrofit.Builder().baseUrl(options.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
    }
}
