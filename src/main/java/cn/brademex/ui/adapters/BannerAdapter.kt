/*
 * Binds each banner item to its layout: the item's image URL is loaded into the image view, and a
 * click on the item opens WebActivity with the item's link.
 */
package cn.brademex.ui.adapters

import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.BannerAdapterBinding
import cn.brademex.ui.WebActivity
import cn.brademex.ui.models.BannerItem
import com.garrotix.mylibrary.adapter.BaseBannerAdapter
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.util.LoadImageUtil
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.garrotix.mylibrary.util.toDefault

/**
 * 轮播图adapter
 * @param data List<BannerItem>
 */
class BannerAdapter(data: List<BannerItem>) : BaseBannerAdapter<BannerItem>(R.layout.banner_adapter, data) {
    override fun onBindView(holder: XRvBindingHolder, data: BannerItem, position: Int, size: Int) {
        val binding = (holder.binding as BannerAdapterBinding)
        LoadImageUtil.loadImageUrl(binding.image, data.img)
        // The click handler captures this call's data, so each view opens the link of the item it
        // was last bound to; the link goes through toDefault("") before it is passed on.
        binding.item.setOnClickNoDouble {
            WebActivity.start(it.context, data.link.toDefault(""))
        }
    }
}
