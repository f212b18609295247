package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
