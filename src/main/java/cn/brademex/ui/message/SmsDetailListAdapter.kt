package cn.brademex.ui.message

import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.AdapterSmsDetailListBinding
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.mylibrary.dto.SMSDetailDto

/**
 * 信息发送详情：每个收信号码的发送状态
 */
class SmsDetailListAdapter : XRvBindingPureDataAdapter<SMSDetailDto>(R.layout.adapter_sms_detail_list) {
    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: SMSDetailDto) {
        (holder.binding as AdapterSmsDetailListBinding).dto = data
    }
}
