/*
 * Rewrites each outgoing request before passing it on. It appends action=0, cleans query values
 * that contain spaces or newlines, and adds JSON and Chinese-language Accept headers.
 */
package com.garrotix.mylibrary.network

import okhttp3.Interceptor
import okhttp3.Response

class ParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url.newBuilder()
            .scheme(request.url.scheme)
            .host(request.url.host)
            .build()
        val builder = httpUrl.newBuilder()
            .scheme(request.url.scheme)
            .host(request.url.host)
            .build().newBuilder()
        // addQueryParameter appends, so a URL that already carries action ends up with two values.
        builder.addQueryParameter("action", "0")

        //添加公共参数
        val url = builder.build()
        val paramsMap: MutableMap<String, String?> = LinkedHashMap()
        for (key in url.queryParameterNames) {
            var value = url.queryParameter(key)
            // Only the first value for each name is checked; if it needs cleaning, every value for
            // that name collapses into one, e.g. " a", newline, "b " becomes "ab", while "a b"
            // keeps its inner space.
            if (value != null && (value.contains(" ") || value.contains("\n"))) {
                value = value.trim().replace("\n", "")
                builder.removeAllQueryParameters(key) //移除所有相同name的值
                builder.addQueryParameter(key, value) //添加一个自己的对应参数
            }
            paramsMap[key] = value
        }
        // 对 Request 进行一些自定义处理
        val processedRequest = request.newBuilder()
            .method(request.method, request.body)
            .url(builder.build())
            .addHeader("Accept", "application/json")
            .addHeader("Accept-Language", "zh")
            .build()

        // 发送经过处理的 Request
        val response = chain.proceed(processedRequest)

        return response.newBuilder()
            .build()
    }
}
