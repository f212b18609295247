/*
 * Adds Kotlin extension helpers for text views and strings. One builds a tappable agreement line.
 * Another returns a one-character name fallback. A pair keeps an SMS length and message-count
 * label in step with an edit field: setMsmText computes the counts once and again on every text
 * change, and each time passes them to setSpanSms to redraw the label.
 */
package com.zaldalor.mylibrary.util

import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.garrotix.mylibrary.util.general.SpanUtils
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.tool.WebLibActivity

import kotlin.math.ceil

fun AppCompatTextView.setSpan() {
    SpanUtils.with(this).append("我已阅读并同意").append("《会员协议》").setClickSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Tapping the 《会员协议》 part opens this page in WebLibActivity, using the tapped view's
            // context.
            WebLibActivity.start(widget.context, "https://app.example/webapi/getad.jsp?adid=172")
        }
        // Overriding without calling super replaces ClickableSpan's default link colour and
        // underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@setSpan.context, R.color.color_19dffd)
            ds.isUnderlineText = false
        }
    }).create()
}


/**
 * 姓名显示首个字符
 */
fun String.getSurname(): String {
    // An empty string yields the placeholder 名; otherwise the first char is kept, e.g. 张三 gives 张.
    return if(this.isNotEmpty()) this.substring(0, 1) else "名"
}

/**
 * Description 设置短信编辑展示文本
 * @receiver AppCompatEditText
 * @param textView AppCompatTextView
 * @param other Int 额外计入的长度
 * @param max Int 输入长度， 默认300
 */
fun AppCompatEditText.setMsmText(textView: AppCompatTextView,other:Int = 0,max:Int = 300){
    // other counts extra characters beyond the field's text; a null text counts as 0.
    var length: Int = this.text?.length.toDefault(0) + other
    // 70字以内为一条，超出后按每条67字拆分
    var num = if (length <= 70) 1 else ceil(length / 67.0).toInt()
    // Draws the label before any edit, so it is correct as soon as this is called.
    textView.setSpanSms(length,num,max)
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // s is the whole current text, so the length is recomputed rather than adjusted by the
            // change.
            length = s?.length.toDefault(0) + other
            num = if (length <= 70) 1 else ceil(length / 67.0).toInt()
            textView.setSpanSms(length,num,max)
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}

fun AppCompatTextView.setSpanSms(length:Int,num:Int,max:Int) {
    // These click spans have empty onClick bodies and serve to colour the two numbers red.
    SpanUtils.with(this).append("已输入 ").append(length.toString()).setClickSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@setSpanSms.context, R.color.color_FF0000)
            ds.isUnderlineText = false
        }
        override fun onClick(widget: View) {}
    }).append(" 字，将作为 ").append(num.toString()).setClickSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@setSpanSms.context, R.color.color_FF0000)
            ds.isUnderlineText = false
        }
        override fun onClick(widget: View) {}
    }).append(" 条信息发送。").create()
}

fun <T> T?.toDefault(o: T): T {
    // Returns the receiver unless it is null, in which case o is returned.
    return this ?: o
}
