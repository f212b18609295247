package com.garrotix.mylibrary.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 持有 item 的 DataBinding
 */
class XRvBindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <T : ViewDataBinding> getBinding(): T {
        return binding as T
    }
}
