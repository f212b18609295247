/*
 * Shows each image URL as a rounded thumbnail in a list, and tapping one opens PhotoViewActivity
 * with the whole list, starting at the tapped image.
 */
package cn.brademex.ui.message

import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.AdapterCircleImageBinding
import com.garrotix.mylibrary.activity.PhotoViewActivity
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.util.LoadImageUtil
import com.garrotix.mylibrary.util.setOnClickNoDouble

class CircleImageAdapter : XRvBindingPureDataAdapter<String>(R.layout.adapter_circle_image) {
    override fun onBindViewHolder(
        holder: XRvBindingHolder,
        position: Int,
        data: String
    ) {
        holder.getBinding<AdapterCircleImageBinding>().apply {
            LoadImageUtil.loadImageUrl(ivImage, data, 12f)
            ivImage.setOnClickNoDouble {
                // The list is copied when the tap happens, so the viewer gets all URLs as they are
                // then, and the position passed with it points at the tapped one.
                val arrayList = arrayListOf<String>()
                arrayList.addAll(getListData())

                PhotoViewActivity.start(
                    it.context,
                    arrayList,
                    position
                )
            }
        }
    }
}
