package com.zaldalor.mylibrary.util.img

import androidx.lifecycle.LifecycleOwner
import com.luck.picture.lib.entity.LocalMedia
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import java.io.File

/**
 * One upload at a time: upLoad clears both lists and replaces the listener, so a second call
 * restarts the run from the first image.
 */
object ImageUpLoadUtil {
    private val mList = mutableListOf<String>()
    private val mImage = mutableListOf<LocalMedia>()
    var mListener: UpLoadListener? = null

    fun upLoad(owner: LifecycleOwner, list: List<LocalMedia>, listener: UpLoadListener) {
        mList.clear()
        mImage.clear()
        mImage.addAll(list)
        mListener = listener
        upLoadFile(owner)
    }

    // 按顺序逐张上传，每张上传成功后再传下一张
    private fun upLoadFile(owner: LifecycleOwner) {
        // mList.size is the index of the next image, since each success appends one URL. So URLs
        // come back in the order of the list, and an empty list answers sure at once.
        if (mList.size < mImage.size) {
            ToolNetWorkApi.ossUpload(owner, File(mImage[mList.size].realPath)).subscribe({
                mList.add(it.dataDto.fileUrl.toDefault(""))
                upLoadFile(owner)
            }, {
                // The first failure ends the run; URLs already uploaded are not handed to the
                // listener.
                mListener?.fail()
                mListener = null
            })
        } else {
            mListener?.sure(mList)
            mListener = null // 结果已交出，不再留住调用页面
        }
    }

    interface UpLoadListener {
        fun sure(list: List<String>)
        fun fail()
    }
}
