/*
 * Drives a page for sending a text message to one phone number, and links out to contacts,
 * records, recharge, recipients, scanning and translation. The layout binding holds this fragment,
 * so its public methods can act as click targets. Each resume reloads the message balance and the
 * receiving count. The phone field is filled from the shared selected-contact list, and a send is
 * confirmed first and clears the fields only on success.
 */
package cn.brademex.ui.message.fragment

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.FragmentSendMessageBinding
import cn.brademex.ui.message.ConsigneeListActivity
import cn.brademex.ui.message.SelectContactActivity
import cn.brademex.ui.message.SendMessageListActivity
import cn.brademex.ui.message.SendMessageRechargeActivity
import cn.brademex.ui.tools.ScanCodeActivity

import com.luck.picture.lib.utils.ToastUtils
import com.garrotix.mylibrary.activity.TranslateActivity
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.mylibrary.livedata.observeNoBack
import com.garrotix.mylibrary.util.GsonUtil
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.dialog.BannerDialog
import com.zaldalor.mylibrary.dialog.HintDialog
import com.zaldalor.mylibrary.dto.BannerDto
import com.zaldalor.mylibrary.dto.ContactDto
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.tool.WebLibActivity
import com.zaldalor.mylibrary.util.PermissionDetectionUtil
import com.zaldalor.mylibrary.util.UserListLiveData
import com.zaldalor.mylibrary.util.setMsmText
import com.zaldalor.mylibrary.util.ad.AdConfigUtil
import com.zaldalor.mylibrary.util.user.LoginUtil

class FragmentSendMessage() :
    XBaseBindingFragment<FragmentSendMessageBinding>(R.layout.fragment_send_message) {

    // 宿主即传入的页面；无参构造供系统重建页面时使用
    constructor(activity: AppCompatActivity) : this()

    /**
     * The JVM name keeps this getter from clashing with Fragment's own getActivity.
     * requireActivity throws when the fragment is detached, and the cast fails unless the host is
     * an AppCompatActivity.
     */
    @get:JvmName("getActivity_2")
    private val activity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    /**
     * The dialog is built on first use in getData, after the binding exists. A tapped banner opens
     * its ad URL, with "" as the fallback.
     */
    private val mDialog by lazy {
        BannerDialog(
            binding.root.context,
            this,
            object : BannerDialog.BannerListener {
                override fun click(dto: BannerDto) {
                    WebLibActivity.start(binding.root.context, dto.ad_url.toDefault(""))
                }
            })
    }

    override fun onInitView() {
        binding.fragment = this
        binding.etContent.setMsmText(binding.tvTextNum)

        // The ad image shows for every is_show_ad value except 1, which hides it.
        if (AdConfigUtil.getConfigDto().is_show_ad != 1) {
            binding.ivAd.visibility = View.VISIBLE
        } else {
            binding.ivAd.visibility = View.GONE
        }

        // Fill in the first selected contact's number
        UserListLiveData.instance.observeNoBack(this) {
            // A null or empty list leaves whatever number is already typed.
            if (it?.size.toDefault(0) > 0) {
                binding.etPhone.setText(it[0].mobile)
            }
        }
    }


    override fun onLoadData() {
    }

    override fun onCloseFragment() {
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so coming back from another page reloads them.
        getUser()
        getCount()
    }

    private fun getCount() {
        ToolNetWorkApi.getCount(this)
            .subscribe({
                // The badge shows only for a positive count, and a failed request leaves it as it
                // was.
                if (it.dataDto.count.toDefault(0) > 0) {
                    binding.numReceiving.visibility = View.VISIBLE
                    binding.numReceiving.text = it.dataDto.count.toDefault(0).toString()
                } else {
                    binding.numReceiving.visibility = View.GONE
                }
            }, {

            })
    }

    fun sendMessage() {
        val phone = binding.etPhone.text.toString()
        val content = binding.etContent.text.toString()
        // The phone is checked before the content, so when both are empty only the receiver prompt
        // shows.
        if (phone.isEmpty()) {
            ToastUtils.showToast(binding.root.context, "请输入收信人")
            return
        }
        if (content.isEmpty()) {
            ToastUtils.showToast(binding.root.context, "请输入信息内容")
            return
        }

        HintDialog(binding.root.context, object : HintDialog.HintListener {
            override fun onOkClick() {
                ToolNetWorkApi.sendSms(
                    this@FragmentSendMessage,
                    content,
                    GsonUtil.GsonString(mutableListOf(ContactDto("联系人", phone)))
                ).subscribe({
                    ToastUtils.showToast(binding.root.context, "发送成功")
                    // The fields are cleared only after success, so a failed send keeps the typed
                    // text and toasts the error message.
                    clear()
                }, {
                    ToastUtils.showToast(binding.root.context, it.message.toDefault(""))
                })
            }

            override fun onCancelClick() {

            }
        }).show("确定发送信息吗？")
    }

    fun clear() {
        binding.etContent.setText("")
        binding.etPhone.setText("")
    }

    fun selectUser() {
        // The contact picker opens only when the permission check calls ok, and nothing here
        // handles a refusal.
        PermissionDetectionUtil.getContactPermission(
            activity,
            object : PermissionDetectionUtil.DetectionListener {
                override fun ok() {
                    SelectContactActivity.start(binding.root.context)
                }
            })
    }

    private fun getUser() {
        ToolNetWorkApi.packageCount(this).subscribe({
            val dto = it.dataDto
            // The user data is stored first, then the balance line is set from its num field.
            // Errors are ignored.
            LoginUtil.setUserInfo(dto)
            binding.tvBalance.text = "信息余额(条):${dto.num}"
        }, {
        })
    }

    fun record() {
        SendMessageListActivity.start(binding.root.context)
    }

    fun recharge() {
        SendMessageRechargeActivity.start(binding.root.context, 1)
    }

    fun consignee() {
        ConsigneeListActivity.start(binding.root.context)
    }

    fun getData() {
        ToolNetWorkApi.ads(this, 3).subscribe({
            // The data is set even when the list is empty, but the dialog shows only when there is
            // at least one banner.
            mDialog.setData(it.dataDto.listDto)
            if (it.dataDto.listDto.size > 0) {
                mDialog.show()
            }
        }, {
        })
    }

    fun scanCode() {
        ScanCodeActivity.start(binding.root.context)
    }

    fun translate() {
        TranslateActivity.start(binding.root.context)
    }


}
