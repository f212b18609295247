/*
 * Shows a paged, pull-to-refresh list of sent-message records fetched from
 * ToolNetWorkApi.sendLogs. Both pull-to-refresh and load-more run getData, which asks for the page
 * at the layout's pageIndex. The reply either replaces or extends the adapter's data, depending on
 * the layout's isRefresh flag. The layout's pageCount is then advanced. A change signal from the
 * shared SmsListLiveData also triggers a refresh, so newly sent messages appear without user
 * action.
 */
package cn.brademex.ui.message

import android.content.Context
import android.content.Intent
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.ActivityRecycleViewBinding
import cn.brademex.ui.base.BaseActivity
import com.luck.picture.lib.utils.ToastUtils
import com.zaldalor.mylibrary.livedata.observeNoBack
import com.zaldalor.mylibrary.base.initAdapter
import com.zaldalor.mylibrary.base.linear
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.base.verDivider
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.util.SmsListLiveData

/**
 * 发送记录
 */
class SendMessageListActivity :
    BaseActivity<ActivityRecycleViewBinding>(R.layout.activity_recycle_view) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SendMessageListActivity::class.java)
            context.startActivity(intent)
        }
    }

    val mAdapter by lazy { SendListAdapter() }

    override fun initView() {
        binding.titleBar.setTitleTxt("信息发送记录")
        binding.recyclerView.linear()
            .initAdapter(mAdapter)
            .verDivider(1f, R.color.color_10000)
        binding.smartLayout.setOnRefreshLoadMoreListener {
            getData()
        }
        // Any emission from the shared SmsListLiveData restarts the list through the layout's
        // refresh path rather than calling getData directly.
        SmsListLiveData.instance.observeNoBack(this) {
            //刷新数据
            binding.smartLayout.onRefresh()
        }
        getData()
    }

    private fun getData() {
        ToolNetWorkApi.sendLogs(this, binding.smartLayout.pageIndex)
            .subscribe({
                if (binding.smartLayout.pageCount == 0) {
                    binding.smartLayout.pageCount = 1
                }
                // A full page of 20 or more items bumps pageCount so another page can load. For
                // example, 20 items on the first page take pageCount from 0 to 1 to 2, while 12
                // items leave it at 1.
                binding.smartLayout.pageCount = if ((it.dataDto.list.toDefault(ArrayList()))
                        .size >= 20
                ) binding.smartLayout.pageCount + 1 else binding.smartLayout.pageCount
                // A refresh replaces the rows and a load-more appends them.
                if (binding.smartLayout.isRefresh) mAdapter.setDatas((it.dataDto.list.toDefault(ArrayList())))
                else mAdapter.addDatas((it.dataDto.list.toDefault(ArrayList())))
                binding.smartLayout.loadSuccess(mAdapter)
            }, {
                // On failure only a toast is shown, and loadSuccess is not called.
                ToastUtils.showToast(this, it.message)
            })
    }

    override fun initData() {
    }
}
