package com.garrotix.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 上图下文的可选中控件，图片和文字取 android:src、android:text
 */
class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var mListener: OnSelectChangeListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        addView(ImageView(context).apply { setImageDrawable(a.getDrawable(0)) })
        addView(TextView(context).apply { text = a.getText(1) })
        a.recycle()
        setOnClickListener {
            val selected = !isSelected
            if (mListener?.onSelect(selected) != false) {
                isSelected = selected
            }
        }
    }

    fun setOnSelectChangeListener(listener: OnSelectChangeListener) {
        mListener = listener
    }

    interface OnSelectChangeListener {
        /**
         * @return 是否切换为新的选中状态
         */
        fun onSelect(selected: Boolean): Boolean
    }
}
