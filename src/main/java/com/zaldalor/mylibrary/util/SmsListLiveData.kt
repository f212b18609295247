/*
 * Provides one lazily created, shared Boolean LiveData, reached through the companion's instance
 * property.
 */
package com.zaldalor.mylibrary.util

import androidx.lifecycle.MutableLiveData

/**
 *Description 短信设置发送页面
 */
class SmsListLiveData : MutableLiveData<Boolean>() {
    companion object {//Kotlin提供的实现方式
        val instance: SmsListLiveData by lazy {
            SmsListLiveData();
        }
    }
}
