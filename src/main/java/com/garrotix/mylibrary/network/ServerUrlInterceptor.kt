package com.garrotix.mylibrary.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points every server the app calls at another host: when the system property
 * [PROPERTY] holds a base URL (e.g. http://127.0.0.1:8080), each request keeps its path and query
 * and goes to that scheme, host and port instead. Unset, requests go where the app sends them.
 */
class ServerUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty(PROPERTY) ?: return chain.proceed(request)
        val base = server.toHttpUrl()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val PROPERTY = "breathe.server"
    }
}
