package com.zaldalor.mylibrary.dto

class BannerDto(
    /**
     * 图片地址
     */
    var img_url: String? = null,
    /**
     * 跳转地址
     */
    var ad_url: String? = null,
)
