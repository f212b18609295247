package com.garrotix.mylibrary.util.img

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片选择列表
 */
object ChoiceImageUtil {

    /**
     * @param spanCount 列数
     * @param max 最多选择数量
     * @param isVideo 选择视频还是图片
     * @param isCamera 是否显示拍照
     * @param isPreview 点击图片是否大图查看
     */
    @JvmStatic
    fun setChoiceImage(
        activity: AppCompatActivity,
        recyclerView: RecyclerView,
        spanCount: Int,
        max: Int,
        isVideo: Boolean,
        isCamera: Boolean,
        isPreview: Boolean
    ): ChoiceImageAdapter {
        val adapter = ChoiceImageAdapter(activity, max, isVideo, isCamera, isPreview)
        recyclerView.layoutManager = GridLayoutManager(activity, spanCount)
        recyclerView.adapter = adapter
        return adapter
    }

    /**
     * 已选中的图片
     */
    @JvmStatic
    fun getList(adapter: ChoiceImageAdapter): List<LocalMedia> {
        return adapter.list
    }
}
