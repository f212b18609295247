/*
 * Starts a Fuiou SDK payment from an FYPayDto. pay copies the order fields into a FUPayParamModel
 * and stamps the order date and a two-hour payment window from the current clock. It switches the
 * SDK to the production environment and registers the WeChat app id only for the mini-program
 * type. It then launches payment on the main thread after a 100 ms delay, and the callback shows
 * the outcome as a long toast.
 */
package cn.brademex.utils.fuyou

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fuiou.pay.sdk.EnvType
import com.fuiou.pay.sdk.FUPayCallBack
import com.fuiou.pay.sdk.FUPayParamModel
import com.fuiou.pay.sdk.FUPaySDK
import com.fuiou.pay.sdk.FUPayType
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.util.fuyou.TimeTools

object FuYouPayUtil {
    fun pay(
        activity: AppCompatActivity,
        payDto: FYPayDto,
        payType: FUPayType = FUPayType.WX_MINI_PROGRAM,
    ) {
        val model = FUPayParamModel()

        /**
         * 以下为下单字段
         */
        model.mchntCd = payDto.mchntCd // 商户号
        // The date comes from the clock, so payDto.orderDate is never used; orderTmStart and
        // orderTmEnd likewise ignore the DTO fields.
        model.orderDate = TimeTools.getTimeNum(System.currentTimeMillis()).substring(0, 8) // 格式: yyyyMMdd
        // orderAmt must be an integer string: toLong throws on input like "12.50", while a null
        // amount reaches toDefault with 0L.
        model.orderAmt = payDto.orderAmt?.toLong().toDefault(0L)
        model.orderId = payDto.orderId
        model.backNotifyUrl = payDto.backNotifyUrl
        model.goodsName = payDto.goodsName
        model.goodsDetail = payDto.goodsDetail
        model.orderTmStart = TimeTools.getTimeNum(System.currentTimeMillis())
        // 支付截止时间为两小时后
        model.orderTmEnd = TimeTools.getTimeNum(System.currentTimeMillis() + 2 * 60 * 60 * 1000)
        model.userId = payDto.userId

        /**
         * 以下为其他可选填参数
         */
        model.topTitleName = "订单支付"
        // The sub-merchant number is the same value as the merchant number.
        model.subMchntCd = payDto.mchntCd // 子商户号
        model.supportBankCardType = 0 // 支持的银行卡类型
        model.isBankH5PayEnable = true // 是否使用银联H5页面支付
        model.isHideQueryDialog = true // 是否隐藏支付结果查询等待动画
        model.miniprogramType = "2" // 小程序类型
        FUPaySDK.setPayEnvType(EnvType.PRO) // 环境设定

        // 初始化微信支付
        if (payType == FUPayType.WX_MINI_PROGRAM) {
            FUPaySDK.initWXApi(payDto.wxAppid)
        }

        val back = FUPayCallBack { success, msg, code ->
            val result = if (success) "支付成功" else "支付失败，code:$code, msg:$msg"
            Toast.makeText(activity, result, Toast.LENGTH_LONG).show()
        }
        FUPaySDK.setShowFUResultView(true) // 设置显示结果页面

        model.order_token = payDto.order_token

        // pay returns before the SDK starts, so the activity has to still be usable 100 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            // 开始支付
            FUPaySDK.startPayType(
                activity,
                payType,
                model,
                back
            )
        }, 100)
    }
}
