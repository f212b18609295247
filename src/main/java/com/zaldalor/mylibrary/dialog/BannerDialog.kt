/*
 * Dialog that shows a list of BannerDto in a banner view with a rectangle indicator and a close
 * button; setData fills the shared adapter, and every item click goes to the listener passed in.
 */
package com.zaldalor.mylibrary.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.youth.banner.indicator.RectangleIndicator
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.adapter.BannerAdapter
import com.zaldalor.mylibrary.databinding.DialogBannerBinding
import com.zaldalor.mylibrary.dto.BannerDto

class BannerDialog(
    mContext: Context,
    private val owner: LifecycleOwner,
    val listener: BannerListener
) :
    BaseBindingDialog<DialogBannerBinding>(
        mContext,
        R.layout.dialog_banner
    ) {

    override fun initView() {
        binding.bannerView.addBannerLifecycleObserver(owner)
            .setAdapter(mBannerAdapter)
            .setIndicator(RectangleIndicator(binding.bannerView.context))
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Created on first use, from initView or from setData, starting with an empty list, so both
     * paths work on one instance.
     */
    private val mBannerAdapter: BannerAdapter by lazy {
        BannerAdapter(ArrayList(), listener)
    }

    fun setData(list: MutableList<BannerDto>) {
        mBannerAdapter.setDatas(list)
    }

    override fun initData() {

    }

    interface BannerListener {
        fun click(dto: BannerDto)
    }
}
