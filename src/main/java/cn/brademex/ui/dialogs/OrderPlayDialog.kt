/*
 * A bottom-sheet dialog that shows an item's name, price and validity, lets the user pick payment
 * type 1 or 2, and passes the chosen type to the PayListener. Remote config flags decide which
 * options appear and which one starts selected. The selected state of layoutXy is the agreement
 * flag that play checks. If the user has not agreed, play opens a verification dialog whose
 * callback marks agreement and calls play again.
 */
package cn.brademex.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.Toast
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.DialogOrderPlayBinding
import cn.brademex.ui.models.RechargeItem
import cn.brademex.ui.utils.verify.VerifyAgreementDialog
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.zaldalor.mylibrary.util.ad.AdConfigUtil
import com.zaldalor.mylibrary.util.setSpan

class OrderPlayDialog(
    mContext: Context,
    val listener: PayListener
) : BaseBindingDialog<DialogOrderPlayBinding>(mContext, R.layout.dialog_order_play) {
    init {
        initBottomDialog()
    }

    /**
     * selectPlayType only stores 1 or 2, and -1000 means no type is chosen, which play rejects
     * with a toast.
     */
    var mPlayType = 1
    var mDto: RechargeItem? = null

    override fun initView() {
        binding.itemAliPlay.setOnClickListener { selectPlayType(1) }
        binding.itemWechat.setOnClickListener { selectPlayType(2) }
        binding.tvPlay.setOnClickNoDouble { play() }

        // 隐私政策
        binding.tvXy.setSpan()
        // 隐私政策
        binding.layoutXy.setOnClickListener {
            // Each tap flips the agreement flag, and the icon follows it.
            binding.layoutXy.isSelected = !binding.layoutXy.isSelected
            if (binding.layoutXy.isSelected) {
                binding.ivXy.setImageResource(com.brademex.breathe.R.drawable.icon_select)
            } else {
                binding.ivXy.setImageResource(com.brademex.breathe.R.drawable.icon_unselect)
            }
        }

        // Reset to the sentinel so that if both flags are off, nothing is selected. If both flags
        // are 1, type 1 is selected. If the alipay flag is 0 and the wxpay flag is 1, type 2 is
        // selected.
        mPlayType = -1000
        if (AdConfigUtil.getConfigDto().is_show_alipay_tel == 1) {
            binding.itemAliPlay.visibility = View.VISIBLE
            selectPlayType(1)
        } else
            binding.itemAliPlay.visibility = View.GONE

        if (AdConfigUtil.getConfigDto().is_show_wxpay_tel == 1) {
            binding.itemWechat.visibility = View.VISIBLE
            if (AdConfigUtil.getConfigDto().is_show_alipay_tel == 0)
                selectPlayType(2)
        } else
            binding.itemWechat.visibility = View.GONE
    }

    override fun initData() {
    }

    /**
     * Fills the labels from dto before showing, so each display reflects that item.
     */
    fun show(dto: RechargeItem) {
        this.mDto = dto
        binding.tvName.text = "商品名称：${dto.name}"
        binding.tvPrice.text = "订单金额：${dto.realMoney}元"
        binding.tvValidity.text = "有效期限：${dto.aliveDay}天"
        show()
    }

    /**
     * 选择支付方式
     */
    private fun selectPlayType(type: Int) {
        // Any other value leaves mPlayType and both icons unchanged.
        when (type) {
            1 -> {
                mPlayType = type
                binding.ivZfbSelect.setImageResource(R.mipmap.ic_checked)
                binding.ivWechatSelect.setImageResource(R.mipmap.ic_no_check)
            }
            2 -> {
                mPlayType = type
                binding.ivZfbSelect.setImageResource(R.mipmap.ic_no_check)
                binding.ivWechatSelect.setImageResource(R.mipmap.ic_checked)
            }
        }
    }

    /**
     * Lazy, so it is built only on the first play without agreement and reused afterwards.
     */
    val mVerifyDialog by lazy {
        VerifyAgreementDialog(mContext,object : VerifyAgreementDialog.VerifyListener{
            override fun verify() {
                binding.layoutXy.isSelected = true
                binding.ivXy.setImageResource(R.drawable.ic_checked)
                // Runs play again after 200 ms. Agreement is now selected, so it pays if a type is
                // chosen.
                binding.tvXy.postDelayed({ play() },200)
            }
        })
    }

    /**
     * 支付
     */
    fun play() {
        if (mPlayType == -1000) {
            Toast.makeText(binding.root.context, "请选择支付方式", Toast.LENGTH_LONG).show()
        } else {
            if (binding.layoutXy.isSelected) {
                // Closes the dialog before handing the type to the listener.
                dismiss()
                listener.pay(mPlayType)
            } else {
                mVerifyDialog.show()
            }
        }
    }

    interface PayListener {
        fun pay(type: Int)
    }
}
