/*
 * Fills one row per ConsigneeDto with sender phone, content, send time and lock status, and passes
 * each row tap to the ConsigneeListener given by the owning screen.
 */
package cn.brademex.ui.message

import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.AdapterConsigneeListBinding
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.util.setTextColorRes
import com.zaldalor.mylibrary.dto.ConsigneeDto

class ConsigneeListAdapter(val listener: ConsigneeListener)  : XRvBindingPureDataAdapter<ConsigneeDto>(R.layout.adapter_consignee_list) {
    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: ConsigneeDto) {
        holder.getBinding<AdapterConsigneeListBinding>().apply {
            tvPhone.text = "发送人:" + data.mobile
            tvContent.text = data.content
            // Only is_unlock equal to 1 counts as unlocked ("已解锁"); any other value shows pending
            // ("待解锁").
            tvStatus.text = if (data.is_unlock == 1) "已解锁" else "待解锁"

            tvTime.text = data.send_at

            if (data.is_unlock == 1) {
                tvStatus.setTextColorRes(R.color.color_089BFF)
                tvReply.text = "回复"
            } else {
                tvStatus.setTextColorRes(R.color.color_FF6060)
                tvReply.text = ""
            }

            // Taps on locked and unlocked rows both reach the listener, which must decide what to
            // do with each.
            item.setOnClickListener {
                listener.consignee(data)
            }


        }
    }


    /**
     * Callback that gets the DTO of the tapped row.
     */
    interface ConsigneeListener {
        fun consignee(data: ConsigneeDto)
    }

}
