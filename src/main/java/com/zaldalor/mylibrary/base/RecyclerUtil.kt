/*
 * Java-callable helpers that set up a RecyclerView in one call: grid or vertical linear layout
 * manager, then the adapter, then a spacing divider, using the chained extensions.
 */
package com.zaldalor.mylibrary.base

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.divider.GradDivider

/**
 *    recyclerVeiw 工具类
 */
object RecyclerUtil {

    @JvmStatic
    fun <T : RecyclerView.Adapter<*>> initAdapterGrid(
        recyclerView: RecyclerView,
        spanCount: Int,
        ada: T,
        space: Float
    ) {
        // Each call adds another GradDivider, so calling this twice on one view stacks the
        // spacing.
        recyclerView.grid(spanCount).initAdapter(ada)
            .addItemDecoration(GradDivider(recyclerView.context, space, spanCount))
    }

    @JvmStatic
    fun <T : RecyclerView.Adapter<*>> initAdapterLinear(
        recyclerView: RecyclerView,
        ada: T,
        height: Float,
        @ColorRes color: Int = android.R.color.transparent
    ) {
        recyclerView.linear().initAdapter(ada).verDivider(height, color)
    }


}
