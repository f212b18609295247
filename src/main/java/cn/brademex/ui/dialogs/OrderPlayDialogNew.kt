/*
 * Presents a payment dialog for one SmsPackageDto and turns the user's choice into a payment.
 * show(dto) must be called first: it stores the package in mDto and fills the order labels before
 * displaying. initView hides or preselects the Alipay and WeChat rows from the remote ad config,
 * and selectPlayType records the choice in mPlayType. play() proceeds only when the agreement row
 * layoutXy is selected; otherwise it opens mVerifyDialog, whose confirmation selects the row and
 * calls play() again, which dismisses the dialog, requests an order from ToolNetWorkApi and hands
 * the result to a payment SDK.
 */
package cn.brademex.ui.dialogs

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.DialogOrderPlayBinding
import cn.brademex.ui.utils.verify.VerifyAgreementDialog
import cn.brademex.utils.fuyou.FuYouPayUtil
import com.fuiou.pay.sdk.FUPayType
import com.luck.picture.lib.utils.ToastUtils
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.garrotix.mylibrary.base.XAppActivityManager
import com.garrotix.mylibrary.util.pay.AliPayUtil
import com.garrotix.mylibrary.util.pay.WxPayUtil
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.util.DateTime
import com.zaldalor.mylibrary.util.ad.AdConfigUtil
import com.zaldalor.mylibrary.dto.SmsPackageDto
import com.zaldalor.mylibrary.util.setSpan

class OrderPlayDialogNew(val activity: AppCompatActivity) :
    BaseBindingDialog<DialogOrderPlayBinding>(activity, R.layout.dialog_order_play) {

    /**
     * Package being paid for; set by show(dto) and read by play() for the order id.
     */
    var mDto: SmsPackageDto? = null

    init {
        initBottomDialog()
    }

    /**
     * Created on first use by play(). On confirmation it marks the agreement row selected, so the
     * retried play() passes its check instead of reopening this dialog; the retry is posted on
     * tvXy to run 200 ms later.
     */
    val mVerifyDialog by lazy {
        VerifyAgreementDialog(activity, object : VerifyAgreementDialog.VerifyListener {
            override fun verify() {
                binding.layoutXy.isSelected = true
                binding.ivXy.setImageResource(R.drawable.ic_checked)
                binding.tvXy.postDelayed({
                    play()
                }, 200)
            }
        })
    }

    override fun initView() {
        binding.itemAliPlay.setOnClickListener { selectPlayType(1) }
        binding.itemWechat.setOnClickListener { selectPlayType(2) }

        binding.tvPlay.setOnClickNoDouble { play() }

        binding.tvXy.setSpan()
        // Toggles consent; the selected state of layoutXy is the flag play() checks, and the icon
        // only mirrors it.
        binding.layoutXy.setOnClickListener {
            binding.layoutXy.isSelected = !binding.layoutXy.isSelected
            if (binding.layoutXy.isSelected) {
                binding.ivXy.setImageResource(com.brademex.breathe.R.drawable.icon_select)
            } else {
                binding.ivXy.setImageResource(com.brademex.breathe.R.drawable.icon_unselect)
            }
        }

        // A flag equal to 1 shows its row, and Alipay wins when both are shown: both 1 selects
        // alipay, while alipay 0 with wechat 1 selects wechat. If neither row is preselected,
        // mPlayType stays "none" and play() asks the user to choose.
        if (AdConfigUtil.getConfigDto().is_show_alipay_sms == 1) {
            binding.itemAliPlay.visibility = View.VISIBLE
            selectPlayType(1)
        } else {
            binding.itemAliPlay.visibility = View.GONE
        }

        if (AdConfigUtil.getConfigDto().is_show_wxpay_sms == 1) {
            binding.itemWechat.visibility = View.VISIBLE
            // The fallback compares against exactly 0, so any other hidden-alipay value leaves
            // WeChat visible but not preselected.
            if (AdConfigUtil.getConfigDto().is_show_alipay_sms == 0) {
                selectPlayType(2)
            }
        } else {
            binding.itemWechat.visibility = View.GONE
        }
    }

    fun show(dto: SmsPackageDto) {
        mDto = dto
        binding.tvName.text = "商品名称：${dto.name}"
        binding.tvPrice.text = "订单金额：${dto.price}元"
        binding.tvTime.text = "下单时间：${DateTime.getNowTime8()}"
        binding.tvValidity.text = "有效期限：${dto.validity_day}天"
        show()
    }

    override fun initData() {

    }

    /**
     * 支付方式：none 未选择 / alipay 支付宝 / wechat 微信
     */
    var mPlayType:String = "none"
    /**
     * Values other than 1 or 2 change nothing, leaving the previous choice and icons in place.
     */
    private fun selectPlayType(type: Int) {
        when (type) {
            1 -> {
                mPlayType = "alipay"
                binding.ivZfbSelect.setImageResource(R.mipmap.ic_checked)
                binding.ivWechatSelect.setImageResource(R.mipmap.ic_no_check)
            }

            2 -> {
                mPlayType = "wechat"
                binding.ivZfbSelect.setImageResource(R.mipmap.ic_no_check)
                binding.ivWechatSelect.setImageResource(R.mipmap.ic_checked)
            }
        }
    }

    /**
     * The dialog is dismissed before the order request, so a failed request leaves it closed and
     * the user sees only the error toast from the subscribe error callback.
     */
    fun play() {
        if (binding.layoutXy.isSelected) {
            when (mPlayType) {
                "none" -> {
                    Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_LONG).show()
                }
                "wechat" -> {//微信支付
                    dismiss()
                    // With the FuYou flag, both payment methods call the same rechargeFuYouBuy
                    // endpoint and differ only in the FUPayType passed to FuYouPayUtil.pay;
                    // otherwise each method uses its own endpoint and SDK.
                    if (AdConfigUtil.getConfigDto().isFuIouWxPay()){
                        ToolNetWorkApi.rechargeFuYouBuy(activity, mDto?.id.toDefault(""))
                            .subscribe({
                                FuYouPayUtil.pay(activity,it.dataDto,FUPayType.WX_MINI_PROGRAM)
                            },{
                                ToastUtils.showToast(activity,it.message)
                            })
                    }else {
                        ToolNetWorkApi.rechargeIconWxBuy(activity, mDto?.id.toDefault(""))
                            .subscribe({
                                WxPayUtil.startWechatPay(activity, it.dataDto)
                            }, {
                                ToastUtils.showToast(activity, it.message)
                            })
                    }
                }
                "alipay" -> {
                    dismiss()
                    if (AdConfigUtil.getConfigDto().isFuIouAliPay()){
                        ToolNetWorkApi.rechargeFuYouBuy(activity, mDto?.id.toDefault(""))
                            .subscribe({
                                FuYouPayUtil.pay(activity,it.dataDto,FUPayType.ALIPAYJL)
                            },{
                                ToastUtils.showToast(activity,it.message)
                            })
                    }else {
                        ToolNetWorkApi.rechargeIconAlipayBuy(activity, mDto?.id.toDefault(""))
                            .subscribe({
                                // The Alipay SDK gets the activity currently tracked by
                                // XAppActivityManager, cast to AppCompatActivity, rather than this
                                // dialog's own activity, plus the order data converted to a
                                // string.
                                AliPayUtil.startAliPay(
                                    XAppActivityManager.getInstance()
                                        .currentActivity() as AppCompatActivity,
                                    it.dataDto.toString()
                                )
                            }, {
                                ToastUtils.showToast(activity, it.message)
                            })
                    }

                }
            }
        } else {
            mVerifyDialog.show()
        }
    }
}
