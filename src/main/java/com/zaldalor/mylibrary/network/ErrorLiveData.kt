package com.zaldalor.mylibrary.network

import androidx.lifecycle.MutableLiveData

/**
 * 接口错误码：8001 需重新登录，822613 传话余额不足，822713 信息余额不足
 */
class ErrorLiveData : MutableLiveData<Int>() {
    companion object {
        val instance: ErrorLiveData by lazy {
            ErrorLiveData()
        }
    }
}
