/*
 * Shows an SMS package order in a dialog and starts an Alipay or WeChat payment for it. Callers
 * use show(dto), which stores the package in mDto, fills in its name, price, the current time and
 * validity days, and then shows the dialog. Taps on the two payment rows set mPlayType and swap
 * the check icons. The pay button checks the agreement's selected state, dismisses the dialog,
 * requests an order keyed by the package id, and passes the returned data to the matching payment
 * helper; any error message is shown as a toast.
 */
package cn.brademex.ui.message

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.DialogSmsOrderPlayBinding
import com.luck.picture.lib.utils.ToastUtils
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.garrotix.mylibrary.base.XAppActivityManager
import com.garrotix.mylibrary.util.pay.AliPayUtil
import com.garrotix.mylibrary.util.pay.WxPayUtil
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.dto.SmsPackageDto
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.util.DateTime
import com.zaldalor.mylibrary.util.setSpan

class SMSOrderPlayDialog(val mContext: Context, val owner: LifecycleOwner) : BaseBindingDialog<DialogSmsOrderPlayBinding>(mContext, R.layout.dialog_sms_order_play) {

    init {
        initBottomDialog()
    }

    override fun initView() {
        binding.itemAliPlay.setOnClickListener {
            selectPlayType(1)
        }

        binding.itemWechat.setOnClickListener {
            selectPlayType(2)
        }

        binding.tvPlay.setOnClickNoDouble {
            play()
        }

        binding.tvXy.setSpan()
        binding.layoutXy.setOnClickListener {
            // Flips the agreement row's selected state, then picks the icon from the new state, so
            // the icon always matches it.
            binding.layoutXy.isSelected = !binding.layoutXy.isSelected
            if (binding.layoutXy.isSelected) {
                binding.ivXy.setImageResource(com.brademex.breathe.R.drawable.icon_select)
            } else {
                binding.ivXy.setImageResource(com.brademex.breathe.R.drawable.icon_unselect)
            }
        }
    }

    var mDto: SmsPackageDto? = null
    fun show(dto: SmsPackageDto) {
        mDto = dto
        binding.tvName.text = "商品名称：${dto.name}"
        binding.tvPrice.text = "订单金额：${dto.price}元"
        binding.tvTime.text = "下单时间：${DateTime.getNowTime8()}"
        binding.tvValidity.text = "有效期限：${dto.validity_day}天"
        show()
    }

    /**
     * Starts as "alipay", so paying without tapping a row uses Alipay. The row icons are only set
     * by selectPlayType, not here.
     */
    var mPlayType: String = "alipay"
    fun selectPlayType(type: Int) {
        // Any code other than 1 or 2 leaves both the type and the icons unchanged.
        when (type) {
            1 -> {
                mPlayType = "alipay"
                binding.ivZfbSelect.setImageResource(R.mipmap.icon_select_color)
                binding.ivWechatSelect.setImageResource(R.mipmap.icon_select_default)
            }

            2 -> {
                mPlayType = "wechat"
                binding.ivZfbSelect.setImageResource(R.mipmap.icon_select_default)
                binding.ivWechatSelect.setImageResource(R.mipmap.icon_select_color)
            }
        }
    }

    /**
     * 支付
     */
    fun play() {
        if (binding.tvXy.isSelected) {
            // Dismisses before the request, so the dialog closes whether the order call succeeds
            // or fails.
            dismiss()
            if (mPlayType == "alipay") { //支付宝
                // If show(dto) was never called, mDto is null and the id falls back to an empty
                // string.
                ToolNetWorkApi.rechargeIconAlipayBuy(owner, mDto?.id.toDefault("")).subscribe({
                    // The Alipay helper is given the current activity from the activity manager,
                    // cast to AppCompatActivity, rather than this dialog's context.
                    AliPayUtil.startAliPay(XAppActivityManager.getInstance().currentActivity() as AppCompatActivity, it.dataDto.toString())
                }, {
                    ToastUtils.showToast(mContext, it.message)
                })
            } else if (mPlayType == "wechat") { //微信
                ToolNetWorkApi.rechargeIconWxBuy(owner, mDto?.id.toDefault("")).subscribe({
                    WxPayUtil.startWechatPay(mContext, it.dataDto)
                }, {
                    ToastUtils.showToast(mContext, it.message)
                })
            }
        } else {
            Toast.makeText(binding.root.context, "请阅读并同意《会员协议》", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {

    }
}
