package com.zaldalor.mylibrary.network

/**
 * 默认的错误处理监听器
 */
interface OnDefaultErrorListener {

    /**
     * 当出现错误时
     * @param throwable 错误信息
     * @return 是否拦截事件处理默认处理返回true 不在进行其他处理
     */
    fun onError(throwable: ApiThrowable): Boolean
}
