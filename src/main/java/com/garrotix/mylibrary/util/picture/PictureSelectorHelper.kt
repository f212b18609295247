package com.garrotix.mylibrary.util.picture

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.garrotix.mylibrary.util.LoadImageUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 相册选择（PictureSelector）
 */
object PictureSelectorHelper {

    /**
     * @param selected 已选中的数据
     * @param max 最多可选数量
     * @param mimeType SelectMimeType.ofImage()/ofVideo()/ofAll()
     * @param isCamera 是否显示拍照
     */
    @JvmStatic
    fun onPictureSelector(
        activity: Activity?,
        selected: MutableList<LocalMedia>?,
        max: Int,
        listener: OnResultCallbackListener<LocalMedia>,
        mimeType: Int,
        isCamera: Boolean
    ) {
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .setImageEngine(GlideEngine)
            .setSelectionMode(if (max == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(max)
            .isDisplayCamera(isCamera)
            .setSelectedData(selected)
            .forResult(listener)
    }

    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            LoadImageUtil.loadImageUrl(imageView, url)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            LoadImageUtil.loadImageUrl(imageView, url, 4f)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
