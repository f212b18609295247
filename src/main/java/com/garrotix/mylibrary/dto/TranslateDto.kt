package com.garrotix.mylibrary.dto

/**
 * 百度翻译结果：原文 src，译文 dst
 */
data class TranslateDto(
    var src: String? = null,
    var dst: String? = null
)
