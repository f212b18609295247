package com.garrotix.mylibrary.util

import com.google.gson.Gson

/**
 * Gson 转换工具
 */
object GsonUtil {
    private val gson = Gson()

    /**
     * 对象转成 json 字符串
     */
    @JvmStatic
    fun GsonString(any: Any?): String {
        return gson.toJson(any)
    }

    /**
     * json 字符串转成对象
     */
    @JvmStatic
    fun <T> GsonToBean(gsonString: String?, cls: Class<T>): T {
        return gson.fromJson(gsonString, cls)
    }
}
