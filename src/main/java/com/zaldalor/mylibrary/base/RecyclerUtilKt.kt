/*
 * Extension functions that configure a RecyclerView and return it, so layout manager, adapter and
 * divider can be set in one chain such as linear().initAdapter(ada).verDivider(); verDivider ends
 * the chain by returning the divider instead.
 */
package com.zaldalor.mylibrary.base

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.divider.XRvVerticalDivider

/**
 * 设置 recyclerview 是列表还是格子
 */
fun RecyclerView.linear(
    // RecyclerView.VERTICAL 垂直列表 RecyclerView.HORIZONTAL 水平列表
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    // 是否翻转
    reverseLayout: Boolean = false
): RecyclerView {
    // Replaces any existing layout manager; the defaults give a top-to-bottom vertical list.
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

fun RecyclerView.grid(
    spanCount: Int,
    // RecyclerView.VERTICAL 垂直列表 RecyclerView.HORIZONTAL 水平列表
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    // 是否翻转
    reverseLayout: Boolean = false
): RecyclerView {
    // spanCount is the number of columns in a vertical grid, or rows in a horizontal one.
    layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
    return this
}

/**
 * 设置 recyclerview adapter
 */
fun <T : RecyclerView.Adapter<*>> RecyclerView.initAdapter(ada: T): RecyclerView {
    adapter = ada
    return this
}

/**
 * 设置 recyclerview 分割线
 * @param height 分割线高度
 * @param color 颜色
 */
fun RecyclerView.verDivider(
    height: Float = 1f,
    @ColorRes color: Int = android.R.color.transparent
): XRvVerticalDivider {
    val divider = XRvVerticalDivider(context)
    divider.setDividerHeight(height)
    divider.setDividerColorRes(color)
    // Each call adds one more decoration; the divider is returned so the caller can keep adjusting
    // it.
    addItemDecoration(divider)

    return divider
}
