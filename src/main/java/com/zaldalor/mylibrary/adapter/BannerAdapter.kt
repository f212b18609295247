/*
 * Binds each BannerDto to one banner page: the image is loaded from its img_url, and a click on
 * the item passes that same DTO to the BannerListener given at construction.
 */
package com.zaldalor.mylibrary.adapter

import com.garrotix.mylibrary.adapter.BaseBannerAdapter
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.util.LoadImageUtil
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.databinding.BannerAdAdapterBinding
import com.zaldalor.mylibrary.dialog.BannerDialog
import com.zaldalor.mylibrary.dto.BannerDto

class BannerAdapter(
    data: MutableList<BannerDto>,
    val listener: BannerDialog.BannerListener
) : BaseBannerAdapter<BannerDto>(R.layout.banner_ad_adapter, data) {

    override fun onBindView(holder: XRvBindingHolder, data: BannerDto, position: Int, size: Int) {
        // The cast relies on the holder's binding being made from banner_ad_adapter, the layout
        // passed to the base class.
        val binding = holder.binding as BannerAdAdapterBinding
        LoadImageUtil.loadImageUrl(binding.image, data.img_url)
        binding.item.setOnClickNoDouble {
            listener.click(data)
        }
    }
}
