/*
 * Supplies a login-failure callback that ignores the given throwable entirely.
 */
package com.zaldalor.mylibrary.network

/**
 * 登录失败处理
 */
internal object LoginErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // 登录失败时不做额外处理
    }
}
