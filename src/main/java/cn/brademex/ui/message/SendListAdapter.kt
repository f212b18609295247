/*
 * Binds each SendListDto to a row and makes the row open its SMS detail screen. Revoked items
 * ignore taps.
 */
package cn.brademex.ui.message

import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.AdapterSendListBinding
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.dto.SendListDto

class SendListAdapter : XRvBindingPureDataAdapter<SendListDto>(R.layout.adapter_send_list) {

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: SendListDto) {
        (holder.binding as AdapterSendListBinding).apply {
            dto = data
            item.setOnClickNoDouble {
                //is_cancel 是否撤销 2已撤销 1待撤销 0未撤销
                if (data.is_cancel != 2) {
                    // The last argument is true only when is_cancel is 1, so the detail screen
                    // knows the message is pending revocation.
                    MySMSDetailActivity.start(it.context, data.id.toDefault(""), data.is_cancel == 1)
                }
            }
        }
    }
}
