package com.zaldalor.mylibrary.dto

/**
 * 应用配置接口返回
 */
class BaseConfigDto(
    var data: ConfigDto? = null,
)
