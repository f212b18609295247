package com.garrotix.mylibrary.divider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距
 * @param space 间距，单位 dp
 * @param spanCount 列数
 */
class GradDivider(context: Context, space: Float, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val spacePx = (space * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = column * spacePx / spanCount
        outRect.right = spacePx - (column + 1) * spacePx / spanCount
        if (position >= spanCount) {
            outRect.top = spacePx
        }
    }
}
