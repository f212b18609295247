package com.garrotix.mylibrary.util.pay

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付，结果由 WXEntryActivity 回调
 */
object WxPayUtil {
    @JvmStatic
    fun startWechatPay(context: Context, dto: WechatPayDto) {
        val api = WXAPIFactory.createWXAPI(context, dto.appid)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        api.registerApp(dto.appid)
        val req = PayReq()
        req.appId = dto.appid
        req.partnerId = dto.partnerid
        req.prepayId = dto.prepayid
        req.nonceStr = dto.noncestr
        req.timeStamp = dto.timestamp
        req.packageValue = dto.packageValue ?: "Sign=WXPay"
        req.sign = dto.sign
        api.sendReq(req)
    }
}
