package com.garrotix.mylibrary.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * 标题栏：左侧返回（默认关闭所在 Activity），中间标题（可取 android:text），右侧文字按钮
 */
class XAppTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val ivBack = ImageView(context)
    private val tvTitle = TextView(context)
    private val tvRight = TextView(context)

    init {
        val padding = (12 * resources.displayMetrics.density).toInt()
        ivBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        ivBack.setPadding(padding, padding, padding, padding)
        ivBack.setOnClickListener { (context as? Activity)?.finish() }
        addView(ivBack, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))

        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        tvTitle.text = a.getText(0)
        a.recycle()
        tvTitle.setTextColor(Color.BLACK)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        tvRight.setTextColor(Color.BLACK)
        tvRight.setPadding(padding, 0, padding, 0)
        tvRight.gravity = Gravity.CENTER
        tvRight.visibility = View.GONE
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setBackListener(listener: OnClickListener) {
        ivBack.setOnClickListener(listener)
    }

    fun setTitleTxt(title: String) {
        tvTitle.text = title
    }

    fun setRightTitleTxt(text: String) {
        tvRight.text = text
        tvRight.visibility = View.VISIBLE
    }

    fun setRightViewClickListener(listener: OnClickListener) {
        tvRight.setOnClickListener(listener)
    }
}
