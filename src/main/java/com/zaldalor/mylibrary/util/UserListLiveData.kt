/*
 * Provides one lazily created, shared LiveData holding a list of ContactDto, reached through the
 * companion's instance property.
 */
package com.zaldalor.mylibrary.util

import androidx.lifecycle.MutableLiveData

import com.zaldalor.mylibrary.dto.ContactDto

/**
 *Description 通讯录用户数据
 */
class UserListLiveData : MutableLiveData<List<ContactDto>>() {
    companion object {//Kotlin提供的实现方式
        val instance: UserListLiveData by lazy {
            UserListLiveData();
        }
    }
}
