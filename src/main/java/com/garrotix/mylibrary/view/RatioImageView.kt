package com.garrotix.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * 图片控件
 */
class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
