package com.garrotix.mylibrary.view.voice

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 录音环形进度
 */
class RingProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
