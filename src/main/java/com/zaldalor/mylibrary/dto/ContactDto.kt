package com.zaldalor.mylibrary.dto

/**
 * 联系人
 */
class ContactDto(
    var name: String? = null,
    var mobile: String? = null,
)
