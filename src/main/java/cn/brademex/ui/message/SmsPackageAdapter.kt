package cn.brademex.ui.message

import android.graphics.Paint
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.AdapterSmsPackageBinding
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.zaldalor.mylibrary.dto.SmsPackageDto

/**
 * 信息/传话套餐，点击购买
 */
class SmsPackageAdapter(private val listener: SmsPackageListener) :
    XRvBindingPureDataAdapter<SmsPackageDto>(R.layout.adapter_sms_package) {

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: SmsPackageDto) {
        (holder.binding as AdapterSmsPackageBinding).apply {
            dto = data
            tvNum.text = "${data.num}条"
            tvPrice.text = "￥${data.price}"
            tvOldPrice.text = "￥${data.original_price}"
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            item.setOnClickNoDouble {
                listener.sms(data)
            }
        }
    }

    interface SmsPackageListener {
        fun sms(data: SmsPackageDto)
    }
}
