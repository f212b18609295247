/*
 * Shows RechargeDto items in a recycler list using the adapter_recharge_list layout, passing each
 * item to its generated data binding.
 */
package cn.brademex.ui.message

import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.AdapterRechargeListBinding
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.mylibrary.dto.RechargeDto

class RechargeListAdapter : XRvBindingPureDataAdapter<RechargeDto>(R.layout.adapter_recharge_list) {
    /**
     * The cast throws ClassCastException if the holder carries any binding other than
     * AdapterRechargeListBinding.
     */
    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: RechargeDto) {
        (holder.binding as AdapterRechargeListBinding).dto = data
    }
}
