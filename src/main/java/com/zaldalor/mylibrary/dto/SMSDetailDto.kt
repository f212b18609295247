/*
 * Holds one message record with title, mobile, numeric send status and timestamps, and maps that
 * status to fixed Chinese display text.
 */
package com.zaldalor.mylibrary.dto

class SMSDetailDto(
    /**
     * 标题
     */
    var name: String? = null,
    /**
     * 短信手机号
     */
    var mobile: String? = null,
    /**
     * 发送状态,1:成功 2:失败 其他:发送中
     */
    var status: Int? = null,
    /**
     * 状态描述
     */
    var status_note: String? = null,
    var send_number: String? = null,
    /**
     * 授权时间
     */
    var created_at: String? = null,
) {
    /**
     * 发送状态,1:成功 2:失败 其他:发送中
     */
    fun getStatusText(): String{
        // A null status matches neither branch and falls through to else, so an unset record reads
        // as still sending.
        return when (status) {
            1 -> {
                "成功"
            }
            2 -> {
                "失败"
            }
            else -> {
                "发送中"
            }
        }
    }
}
