/*
 * Shows the send log of the one message job whose id is passed to start, and loads it as soon as
 * the view is set up. A cancel button appears only when the caller asks for it. Cancelling asks
 * for confirmation first, then closes the page and sets a shared flag that other observers can
 * react to.
 */
package cn.brademex.ui.message

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.ActivityMySmsDetailBinding
import cn.brademex.ui.base.BaseActivity
import com.luck.picture.lib.utils.ToastUtils
import com.zaldalor.mylibrary.base.initAdapter
import com.zaldalor.mylibrary.base.linear
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.base.verDivider
import com.zaldalor.mylibrary.dialog.HintDialog
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.util.SmsListLiveData

class MySMSDetailActivity :
    BaseActivity<ActivityMySmsDetailBinding>(R.layout.activity_my_sms_detail) {
    companion object {
        fun start(context: Context, id: String, isCancel: Boolean = false) {
            val intent = Intent(context, MySMSDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isCancel", isCancel)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra falls back to an empty id, and likewise to a hidden cancel button.
     */
    val mId by lazy {
        intent.getStringExtra("id").toDefault("")
    }
    val isCancel by lazy {
        intent.getBooleanExtra("isCancel", false)
    }
    private val mAdapter by lazy {
        SmsDetailListAdapter()
    }

    override fun initData() {
    }

    override fun initView() {
        binding.setActivity(this)
        binding.recycleView.linear().initAdapter(mAdapter).verDivider(
            1F,
            R.color.color_10000
        )
        binding.btnCancel.isVisible = isCancel
        getData()
    }

    fun getData() {
        ToolNetWorkApi.sendInfoLogs(this, mId).subscribe({
            // A null list is replaced by an empty one, so the adapter always gets a list to show.
            mAdapter.setDatas(it.dataDto.list.toDefault(mutableListOf()))
        }, { ToastUtils.showToast(this, "获取发送详情失败：" + it.message) })
    }

    fun cancel() {
        HintDialog(this, object : HintDialog.HintListener {
            override fun onCancelClick() {
            }

            override fun onOkClick() {
                // The server call runs only after the user confirms the prompt warning that the
                // deducted message count is not refunded.
                ToolNetWorkApi.sendCancel(this@MySMSDetailActivity, mId).subscribe({
                    ToastUtils.showToast(this@MySMSDetailActivity, "取消成功")
                    finish()
                    // The flag is set after finish, which only schedules the close, so observers
                    // of the shared live data still receive true.
                    SmsListLiveData.instance.value = true
                }, {
                    ToastUtils.showToast(this@MySMSDetailActivity, it.message)
                })
            }
        }).show("取消发送扣除的信息数量不会退回，确定取消发送吗？")
    }
}
