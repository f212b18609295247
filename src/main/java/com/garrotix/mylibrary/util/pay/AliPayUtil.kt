package com.garrotix.mylibrary.util.pay

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask

/**
 * 支付宝支付：PayTask.payV2 在子线程调用，结果回到主线程
 */
object AliPayUtil {
    @JvmStatic
    fun startAliPay(activity: AppCompatActivity, orderInfo: String) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            activity.runOnUiThread {
                // resultStatus 为 9000 代表支付成功，订单真实结果以服务端异步通知为准
                if (result["resultStatus"] == "9000") {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, "支付失败：" + result["memo"], Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }
}
