package cn.brademex.utils.fuyou

class FYPayDto {
    var userId: String? = null// 付款人信息
    var backNotifyUrl: String? = null// 异步通知地址

    /**
     * 以下为接入微信相关参数
     */
    var wxAppid: String? = null//微信appId
    var wxAppsecret: String? = null//微信秘钥

    /**
     * 以下为下单字段
     */
    var mchntCd: String? = null// 商户号
    var orderDate: String? = null//格式：yyyyMMdd
    var orderId: String? = null//商户订单号
    var orderAmt: String? = null//金额
    var goodsName: String? = null//商品名
    var goodsDetail: String? = null//商品详情
    var orderTmStart: String? = null//订单支付开始时间
    var orderTmEnd: String? = null//订单支付截止时间
    var order_token: String? = null

    /**
     * 以下为其他可选填参数
     */
    var appScheme: String? = null//微信支付跳转商户的scheme
}
