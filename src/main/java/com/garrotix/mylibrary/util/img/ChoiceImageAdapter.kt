package com.garrotix.mylibrary.util.img

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.activity.PhotoViewActivity
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.databinding.AdapterChoiceImageBinding
import com.garrotix.mylibrary.util.LoadImageUtil
import com.garrotix.mylibrary.util.checkPhonePermissionType
import com.garrotix.mylibrary.util.picture.PictureSelectorHelper
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 选择图片列表：已选图片（可删除）+ 末尾的添加按钮（未满 max 时）
 * @param isVideo 选择视频还是图片
 * @param isCamera 是否显示拍照
 * @param isPreview 点击图片是否大图查看
 */
class ChoiceImageAdapter(
    private val activity: AppCompatActivity,
    private val max: Int,
    private val isVideo: Boolean,
    private val isCamera: Boolean,
    private val isPreview: Boolean
) : RecyclerView.Adapter<XRvBindingHolder>() {

    val list: MutableList<LocalMedia> = ArrayList()
    private var mListener: ImageChangeListener? = null

    fun setListener(listener: ImageChangeListener) {
        mListener = listener
    }

    fun removeAll() {
        list.clear()
        notifyDataSetChanged()
        mListener?.change()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder {
        return XRvBindingHolder(AdapterChoiceImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = if (list.size < max) list.size + 1 else list.size

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int) {
        val binding = holder.getBinding<AdapterChoiceImageBinding>()
        if (position == list.size) {
            binding.llImgChoose.visibility = View.VISIBLE
            binding.ivImg.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
            binding.llImgChoose.setOnClickNoDouble { choose() }
            return
        }
        binding.llImgChoose.visibility = View.GONE
        binding.ivImg.visibility = View.VISIBLE
        binding.ivClose.visibility = View.VISIBLE
        LoadImageUtil.loadImageUrl(binding.ivImg, list[position].availablePath, 4f)
        binding.ivClose.setOnClickNoDouble {
            list.removeAt(holder.bindingAdapterPosition)
            notifyDataSetChanged()
            mListener?.change()
        }
        binding.ivImg.setOnClickNoDouble {
            if (isPreview) {
                PhotoViewActivity.start(it.context, ArrayList(list.map { media -> media.availablePath }), position)
            }
        }
    }

    /**
     * 有相册权限时打开相册，否则交给调用方申请权限
     */
    private fun choose() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (checkPhonePermissionType(permissions, activity) != 0) {
            mListener?.getPermission()
            return
        }
        PictureSelectorHelper.onPictureSelector(
            activity, list, max, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    list.clear()
                    list.addAll(result)
                    notifyDataSetChanged()
                    mListener?.change()
                }

                override fun onCancel() {
                }
            }, if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage(), isCamera
        )
    }

    interface ImageChangeListener {
        /** 图片有增删 */
        fun change()

        /** 没有相册权限，需要申请 */
        fun getPermission()
    }
}
