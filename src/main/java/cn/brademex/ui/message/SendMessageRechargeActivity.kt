/*
 * Lists the purchasable packages for one recharge kind and opens a payment dialog for the package
 * the user taps. The kind comes from the "type" extra set by start. It selects the title, the
 * price query and the type handed to the recharge-record screen. Pull-to-refresh reloads the whole
 * price list, since there is no paging here. Taps flow from the adapter's listener to buy, which
 * shows the single lazily created OrderPlayDialogNew.
 */
package cn.brademex.ui.message

import android.content.Context
import android.content.Intent
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.ActivityRecycleViewBinding
import cn.brademex.ui.base.BaseActivity
import cn.brademex.ui.dialogs.OrderPlayDialogNew
import com.luck.picture.lib.utils.ToastUtils
import com.zaldalor.mylibrary.base.initAdapter
import com.zaldalor.mylibrary.base.linear
import com.zaldalor.mylibrary.base.verDivider
import com.zaldalor.mylibrary.dto.SmsPackageDto
import com.zaldalor.mylibrary.network.ToolNetWorkApi

/**
 * 发送信息充值
 */
class SendMessageRechargeActivity :
    BaseActivity<ActivityRecycleViewBinding>(R.layout.activity_recycle_view) {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, SendMessageRechargeActivity::class.java)
            // This key must match the one read for mType. If the extra is absent, the type
            // defaults to 1, the message recharge.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * 1：信息充值 其他：传话充值
     */
    private val mType: Int by lazy { intent.getIntExtra("type", 1) }

    val mAdapter: SmsPackageAdapter by lazy {
        // Each tapped package row is routed to buy.
        SmsPackageAdapter(object : SmsPackageAdapter.SmsPackageListener {
            override fun sms(data: SmsPackageDto) {
                buy(data)
            }
        })
    }

    /**
     * One dialog instance is reused for every purchase.
     */
    val mDialog: OrderPlayDialogNew by lazy {
        OrderPlayDialogNew(this)
    }

    override fun initView() {
        binding.titleBar.setTitleTxt(if (mType == 1) "信息充值" else "传话充值")
        binding.titleBar.setRightTitleTxt("充值记录")
        binding.recyclerView.setPadding(10, 0, 10, 0)
        binding.recyclerView.linear()
            .initAdapter(mAdapter)
            .verDivider(10f)
        binding.titleBar.setRightViewClickListener {
            // The record list is opened with the same type, so it shows records of the matching
            // recharge kind.
            SendMessageRechargeListActivity.start(this, mType)
        }
        // Only refresh is wired here, because packagePrices returns the full list at once.
        binding.smartLayout.setOnRefreshListener {
            getData()
        }
        getData()
    }

    private fun getData() {
        ToolNetWorkApi.packagePrices(this, mType).subscribe({
            // The whole list is replaced on each load.
            mAdapter.setDatas(it.dataDto)
            binding.smartLayout.loadSuccess(mAdapter)
        }, {
            ToastUtils.showToast(this, it.message)
        })
    }

    fun buy(mDto: SmsPackageDto) {
        mDialog.show(mDto)
    }

    override fun initData() {
    }
}
