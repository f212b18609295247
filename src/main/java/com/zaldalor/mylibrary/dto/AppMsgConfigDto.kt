/*
 * Nullable mutable holder for a price, a button text and a list of app names, all defaulting to
 * null.
 */
package com.zaldalor.mylibrary.dto

class AppMsgConfigDto(
    /**
     * 查询标准费用
     */
    var price: String? = null,
    /**
     * 查询按钮显示内容
     */
    var btn_text: String? = null,
    /**
     * app名称数组列表
     */
    var social_app_list: MutableList<String>? = null,
)
