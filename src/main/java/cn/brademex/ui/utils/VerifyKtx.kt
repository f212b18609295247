package cn.brademex.ui.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrotix.mylibrary.util.general.SpanUtils
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.tool.WebLibActivity

/**
 * 支付前确认会员协议的提示文字，《会员协议》可点击查看
 */
fun TextView.setSpanVipVerify() {
    SpanUtils.with(this).append("请阅读并同意").append("《会员协议》").setClickSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebLibActivity.start(widget.context, "https://app.example/webapi/getad.jsp?adid=172")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@setSpanVipVerify.context, R.color.color_19dffd)
            ds.isUnderlineText = false
        }
    }).append("后再支付").create()
}
