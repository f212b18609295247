package com.zaldalor.mylibrary.network

/**
 * 分页数据
 */
class BaseResPageDto<T>(
    var list: MutableList<T>? = null,
    var total: Int = 0,
) {
    val listDto: MutableList<T>
        get() = list ?: mutableListOf()
}
