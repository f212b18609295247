/*
 * Offers five message methods (d, e, i, v, w) whose tag defaults to TAG, and an e overload that
 * takes a nullable Throwable.
 */
package com.zaldalor.mylibrary.util

object LogUtils {
    private const val TAG = "LogUtils"

    @JvmStatic
    fun d(text: String, tag: String? = TAG) {
    }

    @JvmStatic
    fun e(text: String, tag: String? = TAG) {
    }

    @JvmStatic
    fun i(text: String, tag: String? = TAG) {
    }

    @JvmStatic
    fun v(text: String, tag: String? = TAG) {
    }

    @JvmStatic
    fun w(text: String, tag: String? = TAG) {
    }

    fun e(t: Throwable?) {
    }
}
