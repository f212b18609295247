/*
 * Binds recharge log entries into data-binding rows showing the username, creation date and real
 * money, with no click handling.
 */
package cn.brademex.ui.adapters;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.AdapterRechargeLogListNewBinding;
import cn.brademex.ui.models.RechargeLogItem;

import com.garrotix.mylibrary.adapter.XRvBindingHolder;
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter;

public class NewRechargeLogListAdapter extends XRvBindingPureDataAdapter<RechargeLogItem> {

    public NewRechargeLogListAdapter() {
        // The base adapter inflates and binds this layout for every row.
        super(R.layout.adapter_recharge_log_list_new);
    }

    @Override
    public void onBindViewHolder(XRvBindingHolder holder, int position, RechargeLogItem logItem) {
        AdapterRechargeLogListNewBinding binding = (AdapterRechargeLogListNewBinding) holder.getBinding();
        binding.tvName.setText(logItem.getUsername());
        binding.tvCreateTime.setText(logItem.getCreatedate());
        // The real money value goes straight to the view, with no currency sign or unit added as
        // the package adapters do.
        binding.tvTime.setText(logItem.getRealmoney());
    }
}
