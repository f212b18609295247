package com.garrotix.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 分页刷新：pageIndex 从 1 开始，刷新时回到 1；pageCount 由调用方按返回数据累计
 */
class XSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    var pageIndex = 1
    var pageCount = 0
    val isRefresh: Boolean
        get() = pageIndex == 1

    private var mAction: (() -> Unit)? = null

    init {
        setRefreshHeader(ClassicsHeader(context))
        setRefreshFooter(ClassicsFooter(context))
    }

    /**
     * 下拉刷新和上拉加载都调用 action，区别在 pageIndex
     */
    fun setOnRefreshLoadMoreListener(action: () -> Unit) {
        mAction = action
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                pageCount = 0
                action()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                action()
            }
        })
    }

    /**
     * 重新加载第一页
     */
    fun onRefresh() {
        pageIndex = 1
        pageCount = 0
        mAction?.invoke()
    }

    /**
     * 数据加载完成，结束刷新/加载，没有下一页时不再加载更多
     */
    fun loadSuccess(adapter: XRvBindingPureDataAdapter<*>) {
        finishRefresh()
        if (pageIndex >= pageCount) finishLoadMoreWithNoMoreData() else finishLoadMore()
        adapter.notifyDataSetChanged()
    }
}
