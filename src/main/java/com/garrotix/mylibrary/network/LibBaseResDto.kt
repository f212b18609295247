/*
 * Common response envelope holding the server's code, message and payload; getDataDto returns the
 * payload or throws RuntimeException when it is null.
 */
package com.garrotix.mylibrary.network

/**
 * <p>
 * 描述：接口返回公共Dto类
 * <p>
 */
open class LibBaseResDto<T> {
    var error_code = 0
    var error_msg: String? = null
    var trans_result: T? = null

    /**
     * 获取返回的Dto数据，并做异常判断
     */
    fun getDataDto(): T? {
        return if (trans_result != null) {
            trans_result
        } else {
            throw RuntimeException("服务器数据异常")
        }
    }
}
