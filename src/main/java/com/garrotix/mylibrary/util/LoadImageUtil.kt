package com.garrotix.mylibrary.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 图片加载（Glide）
 */
object LoadImageUtil {

    @JvmStatic
    fun loadImageUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /**
     * @param radius 圆角，单位 dp
     */
    @JvmStatic
    fun loadImageUrl(imageView: ImageView, url: String?, radius: Float) {
        Glide.with(imageView).load(url).transform(CenterCrop(), RoundedCorners(dp2px(imageView, radius)))
            .into(imageView)
    }

    @JvmStatic
    fun loadImageUrl(imageView: ImageView, resId: Int, radius: Float) {
        Glide.with(imageView).load(resId).transform(CenterCrop(), RoundedCorners(dp2px(imageView, radius)))
            .into(imageView)
    }

    private fun dp2px(imageView: ImageView, dp: Float): Int {
        return maxOf(1, (dp * imageView.resources.displayMetrics.density).toInt())
    }
}
