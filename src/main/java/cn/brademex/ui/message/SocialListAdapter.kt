/*
 * Binds one social-list row: it sets the binding's dto, colours the status label and shows a
 * tappable video thumbnail when videos exist. It opens the status image in the photo viewer and
 * fills an image grid from photos. Each optional block sets visibility in both branches because
 * recycled rows would otherwise keep the previous row's video or grid.
 */
package cn.brademex.ui.message

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.AdapterSocialListBinding
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.divider.GradDivider
import com.garrotix.mylibrary.util.LoadImageUtil
import com.zaldalor.mylibrary.base.grid
import com.zaldalor.mylibrary.base.initAdapter
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.garrotix.mylibrary.util.toDefault
import com.garrotix.mylibrary.activity.PhotoViewActivity
import com.zaldalor.mylibrary.dto.SocialListDto

class SocialListAdapter:XRvBindingPureDataAdapter<SocialListDto>(R.layout.adapter_social_list) {
    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: SocialListDto) {
        val binding = holder.binding as AdapterSocialListBinding
        binding.dto = data
        binding.tvStatusName.setTextColor(data.getTextColor(binding.tvStatusName))
        if(data.videos.toDefault(ArrayList()).size > 0){
            binding.layoutVideo.visibility = View.VISIBLE
            // Only the first video is used, and its URL serves as both the thumbnail source and
            // the player target.
            val videoUrl = data.videos?.get(0).toDefault("")
            LoadImageUtil.loadImageUrl(binding.imageVideo,videoUrl,8f)
            binding.layoutVideo.setOnClickNoDouble {
                VideoPlayActivity.start(it.context,videoUrl)
            }
        }else{
            binding.layoutVideo.visibility = View.GONE
        }
        binding.tvLook.setOnClickNoDouble {
            val list = arrayListOf<String>()
            // The viewer receives a one-element list and opens at index 0.
            list.add(data.status_img.toDefault(""))
            PhotoViewActivity.start(it.context,list,0)
        }
        if(data.photos.toDefault(ArrayList()).size > 0){
            binding.recyclerView.visibility = View.VISIBLE
            val datas = data.photos.toDefault(ArrayList())
            // A new grid adapter is built on every bind.
            val adapter = CircleImageAdapter()
            // The 4 here matches the 4 passed to GradDivider below.
            binding.recyclerView.grid(4).initAdapter(adapter)
            // 复用的行已有间隔，不再叠加
            if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(GradDivider(binding.recyclerView.context,4f,4))
            adapter.setDatas(datas)
        }else{
            binding.recyclerView.visibility = View.GONE
        }
    }
}
