package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
