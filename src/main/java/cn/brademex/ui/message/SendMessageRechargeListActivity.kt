package cn.brademex.ui.message

import android.content.Context
import android.content.Intent
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.ActivityRecycleViewBinding
import cn.brademex.ui.base.BaseActivity
import com.luck.picture.lib.utils.ToastUtils
import com.zaldalor.mylibrary.base.initAdapter
import com.zaldalor.mylibrary.base.linear
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.base.verDivider
import com.zaldalor.mylibrary.network.ToolNetWorkApi

/**
 * 信息/传话充值记录
 */
class SendMessageRechargeListActivity :
    BaseActivity<ActivityRecycleViewBinding>(R.layout.activity_recycle_view) {

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, SendMessageRechargeListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * 1：信息充值 其他：传话充值
     */
    private val mType: Int by lazy { intent.getIntExtra("type", 1) }

    val mAdapter by lazy { RechargeListAdapter() }

    override fun initView() {
        binding.titleBar.setTitleTxt(if (mType == 1) "信息充值记录" else "传话充值记录")
        binding.recyclerView.linear()
            .initAdapter(mAdapter)
            .verDivider(1f, R.color.color_10000)
        binding.smartLayout.setOnRefreshLoadMoreListener {
            getData()
        }
        getData()
    }

    private fun getData() {
        ToolNetWorkApi.packageBuyLog(this, mType, binding.smartLayout.pageIndex)
            .subscribe({
                val list = it.dataDto.list.toDefault(ArrayList())
                if (binding.smartLayout.pageCount == 0) {
                    binding.smartLayout.pageCount = 1
                }
                if (list.size >= 20) binding.smartLayout.pageCount = binding.smartLayout.pageCount + 1
                if (binding.smartLayout.isRefresh) mAdapter.setDatas(list) else mAdapter.addDatas(list)
                binding.smartLayout.loadSuccess(mAdapter)
            }, {
                ToastUtils.showToast(this, it.message)
            })
    }

    override fun initData() {
    }
}
