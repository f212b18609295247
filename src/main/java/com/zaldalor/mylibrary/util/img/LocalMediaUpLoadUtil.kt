/*
 * Uploads picked local media files to storage one after another and passes the resulting file URLs
 * to a listener. Each upload path keeps a result list whose size is also the index of the next
 * file in the shared mImage queue. Every success appends a URL and calls the step again until the
 * lists match, then calls sure. An error calls fail, and no later file is sent.
 */
package com.zaldalor.mylibrary.util.img

import androidx.lifecycle.LifecycleOwner
import com.luck.picture.lib.entity.LocalMedia
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import java.io.File

object LocalMediaUpLoadUtil {
    /**
     * Its size is the cursor into mImage, so it must be cleared before a new batch starts.
     */
    private val mList = mutableListOf<String>()
    private val mImage = mutableListOf<LocalMedia>()
    var mListener: UpLoadListener? = null

    fun upLoad(owner: LifecycleOwner, image: List<LocalMedia>, listener: UpLoadListener) {
        if (image.isNotEmpty()) {
            mList.clear()
            mImage.clear()
            mImage.addAll(image)
            mListener = listener
            upLoadFile(owner)
        } else {
            mList.clear()
            mListener = listener
            // With no images, sure is called at once with an empty list.
            mListener?.sure(mList)
        }
    }

    // 按顺序逐个上传，每张上传成功后再传下一张
    private fun upLoadFile(owner: LifecycleOwner) {
        if (mList.size < mImage.size) {
            val media = mImage[mList.size]
            ToolNetWorkApi.ossUpload(owner, File(media.realPath)).subscribe({
                // A missing URL becomes an empty string, keeping one entry per image; with three
                // images, sure fires after the third append.
                mList.add(it.dataDto.fileUrl.toDefault(""))
                upLoadFile(owner)
            }, { mListener?.fail() })
        } else {
            mListener?.sure(mList)
        }
    }


    private val mDtoList = mutableListOf<String>()
    var mDtoListener: UpLoadDtoListener? = null

    fun upLoadDto(owner: LifecycleOwner, image: List<LocalMedia>, listener: UpLoadDtoListener) {
        if (image.isNotEmpty()) {
            mDtoList.clear()
            mImage.clear()
            mImage.addAll(image)
            mDtoListener = listener
            upLoadFileDto(owner)
        } else {
            mDtoList.clear()
            mDtoListener = listener
            mDtoListener?.sure(mDtoList)
        }
    }

    // 没有本地路径的图片以空字符串占位，保持结果与图片一一对应
    private fun upLoadFileDto(owner: LifecycleOwner) {
        if (mDtoList.size < mImage.size) {
            val media = mImage[mDtoList.size]
            if (media.realPath == null) {
                mDtoList.add("")
                upLoadFileDto(owner)
            } else {
                ToolNetWorkApi.ossUpload(owner, File(media.realPath)).subscribe({
                    mDtoList.add(it.dataDto.fileUrl.toDefault(""))
                    upLoadFileDto(owner)
                }, { mDtoListener?.fail() })
            }
        } else {
            mDtoListener?.sure(mDtoList)
        }
    }

    interface UpLoadListener {
        fun sure(list: MutableList<String>)
        fun fail()
    }

    interface UpLoadDtoListener {
        fun sure(list: MutableList<String>)
        fun fail()
    }
}
