/*
 * Validates each decoded response as an RxJava Consumer, throwing ApiThrowable so the stream ends
 * with an error; error_code is checked before trans_result, so a server failure keeps its own code
 * and message.
 */
package com.garrotix.mylibrary.network

import com.garrotix.mylibrary.util.toDefault
import io.reactivex.functions.Consumer

/**
 * <p>
 * 描述：请求错误处理
 * <p>
 */
class DefaultFailure : Consumer<LibBaseResDto<*>> {
    /**
     * Zero is the only error_code treated as success.
     */
    private var REQUEST_SUCCESS = 0

    @Throws(Exception::class)
    override fun accept(responseDto: LibBaseResDto<*>) {
        /**
         * 业务失败为空或标识错误码抛出异常
         */
        if (responseDto.error_code != REQUEST_SUCCESS) {
            throw ApiThrowable(
                    responseDto.error_code,
                    toDefault(responseDto.error_msg, "")
            )
        }
        // Reached only when error_code is zero, so this error always carries code zero.
        if (responseDto.trans_result == null) {
            throw ApiThrowable(
                    responseDto.error_code,
                    "服务器数据异常"
            )
        }
    }
}
