package com.zaldalor.mylibrary.dto

/**
 * 微信social
 */
class ConsigneeDto(
    /**
     * id
     */
    var id: String? = null,
    /**
     * 收件人
     */
    var mobile: String? = null,
    /**
     * 内容
     */
    var content: String? = null,
    /**
     * 提示
     */
    var btn_text: String? = null,
    /**
     * 时间
     */
    var send_at: String? = null,
    /**
     * 金额
     */
    var unlock_price: String? = null,
    /**
     * 提示
     */
    var note: String? = null,
    /**
     * 是否解锁
     */
    var is_unlock: Int,
)
