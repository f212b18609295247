package com.garrotix.mylibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * DataBinding 轮播图适配器，子类实现 onBindView
 */
abstract class BaseBannerAdapter<T>(@LayoutRes private val layoutId: Int, data: List<T>) :
    BannerAdapter<T, XRvBindingHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return XRvBindingHolder(binding)
    }
}
