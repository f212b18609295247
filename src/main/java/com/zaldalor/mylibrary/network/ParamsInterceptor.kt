/*
 * Adds shared query parameters and headers to each request passing through this OkHttp
 * interceptor. These are a channel id, the device brand and model, a timestamp in seconds with an
 * MD5 signature over it, the login token, and the app version name and code. Values holding spaces
 * or newlines are then cleaned and re-added. The request is rebuilt with its original method and
 * body. The token is read from LoginUtil on every call, so it reflects the latest login.
 */
package com.zaldalor.mylibrary.network

import com.garrotix.mylibrary.base.XAppActivityManager
import com.garrotix.mylibrary.util.pay.MD5EncryptUtils
import com.zaldalor.mylibrary.util.AndroidUtil
import com.zaldalor.mylibrary.util.SystemUtil
import com.zaldalor.mylibrary.util.user.LoginUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val oldRequest = chain.request()

        // 添加新的参数
        val builder = oldRequest.url
            .newBuilder()
            .scheme(oldRequest.url.scheme)
            .host(oldRequest.url.host)
        // Whole seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000. The same string
        // feeds both s_time and the signature, so they stay consistent.
        var tempTime = System.currentTimeMillis() / 1000
        var sTime = tempTime.toString() // 秒
        val url = builder.build()

        builder.addQueryParameter("app_channel_id", "28")
        builder.addQueryParameter("app_shop_name", SystemUtil.getDeviceBrand())
        builder.addQueryParameter("app_device_name", SystemUtil.getSystemModel())

        builder.addQueryParameter("s_time", sTime)
        builder.addQueryParameter("s_id", "28")
        // The signature is the lowercased md5Encrypt result of "28", a constant string and sTime
        // joined in that order. Changing the id or order changes every signature.
        builder.addQueryParameter("s_sign",
            MD5EncryptUtils.md5Encrypt("28" + "YOUR_SIGN_SECRET" + sTime).lowercase()
        )

        builder.addQueryParameter("token", LoginUtil.getToken())

        // Version name and code are taken from the activity XAppActivityManager currently reports.
        builder.addQueryParameter("version",
            AndroidUtil.getVersionName(XAppActivityManager.getInstance().currentActivity()))
        builder.addQueryParameter("app_code",
            AndroidUtil.getVersionCode(XAppActivityManager.getInstance().currentActivity()).toString())

        // 去除参数值首尾空格和换行符
        val newUrl = builder.build()
        // A value with a space or newline is trimmed at both ends and its inner newlines are
        // dropped. For example, " Pixel 7\n" becomes "Pixel 7" and "a\nb" becomes "ab"; inner
        // spaces stay.
        val query = newUrl.queryParameterNames.associateWith { name ->
            newUrl.queryParameter(name)?.let { value ->
                if (value.contains(" ") || value.contains("\n")) value.trim().replace("\n", "")
                    .also {
                        // Removing and then re-adding leaves one cleaned value for this name and
                        // moves it to the end of the query.
                        builder.removeAllQueryParameters(name)
                        builder.addQueryParameter(name, it)
                    }
                else value
            }
        }

        // addHeader appends, so a header already on the request is kept alongside these rather
        // than replaced.
        val request = oldRequest.newBuilder()
            .method(oldRequest.method, oldRequest.body)
            .url(builder.build())
            // 		HTTP 请求中的 Accept 头字段用于指定客户端期望服务器返回的响应内容的类型
            .addHeader("Accept", "application/json")
            // 客户端浏览器语言
            .addHeader("Accept-Language", "zh")
            .addHeader("Form-type","app")
            .addHeader("Authorization","Bearer ${LoginUtil.getToken()}")
            .build()
        val response = chain.proceed(request)
        return response.newBuilder().build()
    }

}
