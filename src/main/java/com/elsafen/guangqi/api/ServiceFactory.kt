/*
 * Hands out one cached Retrofit wrapper per base URL under many names: every Builder and companion
 * entry point goes to client, which normalizes the URL, looks it up in clients and builds a
 * Retrofit only on a miss. The Context argument plays no part in the result. All Retrofits share
 * one lazily built OkHttpClient, so they also share the SessionCookies jar, and a cookie saved
 * from one base URL is sent to any request URL it matches. After reset, the next call for that URL
 * builds a fresh Retrofit over the same OkHttpClient and cookies.
 */
package com.elsafen.guangqi.api

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * 网络请求工厂：one Retrofit per base URL, shared by every screen. The screens reach it under
 * several names; all of them lead to [Client].
 */
class ServiceFactory {

    /** A Retrofit for one base URL. */
    class Client(val retrofit: Retrofit) {
        /**
         * Every service interface of this base URL comes from the same Retrofit; the four other
         * names below only forward here.
         */
        fun <T> create(service: Class<T>): T = retrofit.create(service)

        fun <T> createService(service: Class<T>): T = create(service)

        fun <T> creatService(service: Class<T>): T = create(service)

        fun <T> service(service: Class<T>): T = create(service)

        fun <T> getService(service: Class<T>): T = create(service)
    }

    object Builder {
        fun build(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun create(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun setup(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun configure(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun getInstance(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun getRetrofit(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun forUrl(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun forContext(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun withContext(context: Context?, baseUrl: String): Client = client(baseUrl)

        /** Drops the cached Retrofit of [baseUrl], or all of them when it is null. */
        fun reset(baseUrl: String?) {
            // The URL is normalized as client does, so "host/api" and "host/api/" remove the same
            // entry; the stored cookies are left in place.
            if (baseUrl == null) clients.clear() else clients.remove(normalize(baseUrl))
        }
    }

    companion object {
        /**
         * Keyed by the normalized base URL; an entry lives until reset removes it.
         */
        private val clients = ConcurrentHashMap<String, Client>()

        /**
         * Built on first use and shared by every Retrofit, so all base URLs reuse one connection
         * pool and one cookie jar.
         */
        private val okHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder().cookieJar(SessionCookies).build()
        }

        // Retrofit wants a base URL that ends with "/".
        private fun normalize(baseUrl: String): String = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"

        /**
         * getOrPut on a ConcurrentHashMap keeps the first value stored, so if two threads miss at
         * once, both may build a Retrofit but both get back the one put first.
         */
        private fun client(baseUrl: String): Client = clients.getOrPut(normalize(baseUrl)) {
            Client(
                Retrofit.Builder()
                    .baseUrl(normalize(baseUrl))
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            )
        }

        val builder: Builder get() = Builder

        /**
         * On the JVM this getter would be named getInstance(), which clashes with the fun
         * getInstance(): Builder below, so Java sees it as instanceBuilder().
         */
        @get:JvmName("instanceBuilder")
        val instance: Builder get() = Builder

        val apiClientBuilder: Builder get() = Builder

        val clientBuilder: Builder get() = Builder

        fun getInstance(): Builder = Builder

        fun builder(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun build(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun bind(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun create(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun createService(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun getInstance(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun getApiClientBuilder(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun getRetrofit(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun getRetrofitForJava(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun getService(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun getServicePayment(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun getClient(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun init(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun setup(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun withContext(context: Context?, baseUrl: String): Client = client(baseUrl)

        fun newBuilder(context: Context?, baseUrl: String): Client = client(baseUrl)
    }

    /** Keeps the server's session cookie for the life of the process, as a browser would. */
    private object SessionCookies : CookieJar {
        private val cookies = ConcurrentHashMap<String, Cookie>()

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            for (cookie in cookies) {
                // Keyed by domain, path and name, so a new cookie with the same key replaces the
                // old one; an already expired replacement, which is how a server deletes a cookie,
                // is then purged on the next load.
                this.cookies[cookie.domain + cookie.path + cookie.name] = cookie
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val now = System.currentTimeMillis()
            // Expired cookies are removed before matching, so they are never sent.
            this.cookies.values.removeAll { it.expiresAt < now }
            // matches checks the cookie's domain, path and secure flag against the request URL.
            return this.cookies.values.filter { it.matches(url) }
        }
    }
}
