package com.garrotix.mylibrary.util.pay

import com.google.gson.annotations.SerializedName

/**
 * 微信支付下单参数
 */
data class WechatPayDto(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    @SerializedName("package")
    var packageValue: String? = null,
    var sign: String? = null
)
