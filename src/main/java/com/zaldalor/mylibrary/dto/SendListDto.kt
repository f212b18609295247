/*
 * Holds one send-job record with nullable fields and formats its counters for display.
 */
package com.zaldalor.mylibrary.dto

class SendListDto(
    var id: String? = null,
    var title: String? = null,

    var text: String? = null,
    var mobiles: String? = null,
    var send_time: String? = null,
    var total_send_number: String? = null,
    var send_number: String? = null,
    var success_num: String? = null,
    var fail_num: String? = null,
    var ing_num: String? = null,
    var created_at: String? = null,
    var is_cancel: Int? = null,
) {

    fun getSendStatus(): String {
        // Only is_cancel equal to 2 gives the cancelled label; any other value, null included,
        // gives a two-line count summary where null fields print as "null".
        return if (is_cancel == 2)        "已取消"
        else "发送数量:$total_send_number  已发送:$success_num \n发送中:$ing_num  发送失败:$fail_num"
    }
}
