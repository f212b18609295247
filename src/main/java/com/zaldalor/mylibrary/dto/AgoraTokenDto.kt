package com.zaldalor.mylibrary.dto

/**
 * 声网通话凭证
 */
class AgoraTokenDto(
    var appid: String? = null,
    var token: String? = null,
    var channel: String? = null,
    var uid: String? = null,
    /**
     * 1 声网通话，其他 回拨
     */
    var type: Int = 1,
)
