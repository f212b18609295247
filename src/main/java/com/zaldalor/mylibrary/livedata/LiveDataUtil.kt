/*
 * Adds LiveData observer helpers that skip the value already held at registration and return the
 * observer for later removal.
 */
package com.zaldalor.mylibrary.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 实现 Observer，但是不监听第一次结果
 */
inline fun <T> LiveData<T>.observeNoBack(owner: LifecycleOwner, crossinline action: (t: T) -> Unit): Observer<T> {
    // isFirst starts true only when a value is already held, since LiveData replays it to a new
    // observer; after the first call it stays false.
    var isFirst = value != null
    val observer = Observer<T> {
        if (!isFirst) {
            action(it)
        }
        isFirst = false
    }
    observe(owner, observer)
    return observer
}

/**
 * 实现 Observer，但是不监听第一次结果
 */
inline fun <T> LiveData<T>.observeForeverNoBack(crossinline action: (t: T) -> Unit): Observer<T> {
    var isFirst = value != null
    val observer = Observer<T> {
        if (!isFirst) {
            action(it)
        }
        isFirst = false
    }
    // Without an owner, the observer stays registered until the returned instance is removed.
    this.observeForever(observer)
    return observer
}
