/*
 * Carries configuration values as mutable constructor properties. Only is_show_ad, is_ad_reward
 * and ad_channel have no default and must be passed; the rest are null or fixed numbers such as
 * ad_time 60 and the is_show_* flags 1. Four predicate methods turn single integer fields into
 * booleans by comparing each with one fixed value.
 */
package com.zaldalor.mylibrary.dto

/**
 * 配置信息
 */
class ConfigDto(
    /**
     * 二级微信支付1 二级支付宝 2
     */
    var config: Int? = null,
    var is_show_ad: Int,
    /**
     * 隐藏vip
     */
    var is_hide_vip_config: Int? = null,
    var wx_appid: String? = null,
    /**
     * 二级微信
     */
    var wxpay_appid: String? = null,
    /**
     * 支付类型产品，2：富友支付
     */
    var pay_type: Int? = null,
    /**
     * 微信产品，2：富友支付
     */
    var wxpay_type: Int? = null,
    /**
     * 支付宝产品，2：富友支付
     */
    var alipay_type: Int? = null,
    /**
     * 是否激励广告
     */
    var is_ad_reward: Int,
    /**
     * 广告类型 穿山甲 优量汇
     */
    var ad_channel: Int,
    /**
     * 穿山甲AppId
     */
    var AdAppId: String? = null,
    /**
     * 穿山甲开屏
     */
    var Adspread: String? = null,
    /**
     * 穿山甲激励ID
     */
    var rewardId: String? = null,
    /**
     * 穿山甲插屏
     */
    var InsertScreenId: String? = null,
    /**
     * 首页广告请求次数
     */
    var home_ad_num: Int = 0,
    /**
     * 插屏广告请求次数
     */
    var interstitial_ad_num: Int = 0,
    /**
     * 广告倒计时
     */
    var ad_time: Int = 60,
    /**
     * 控制认证统计-微信素材 0否  1是
     */
    var is_show_wxpay_sms: Int = 1,
    /**
     * 控制认证统计-支付宝素材
     */
    var is_show_alipay_sms: Int = 1,
    /**
     * 控制授权统计-微信图标
     */
    var is_show_wxpay_tel: Int = 1,
    /**
     * 控制授权统计-支付宝图标(默认1)
     */
    var is_show_alipay_tel: Int = 1,
) {
    /**
     * A null pay_type gives false, 2 gives true, and any other value such as 1 gives false.
     */
    fun isFuIou(): Boolean{
        return pay_type != null && pay_type == 2
    }

    /**
     * Same rule as isFuIou, applied to wxpay_type.
     */
    fun isFuIouWxPay(): Boolean{
        return wxpay_type != null && wxpay_type == 2
    }

    /**
     * Same rule as isFuIou, applied to alipay_type.
     */
    fun isFuIouAliPay(): Boolean{
        return alipay_type != null && alipay_type == 2
    }

    /**
     * Returns true only when is_show_ad equals 1, so 0 gives false; the field is non-null, so
     * there is no null case.
     */
    fun isHideAd(): Boolean{
        return is_show_ad == 1
    }
}
