/*
 * Binds recharge package items into data-binding rows, showing the name, the validity in days and
 * the price rounded to whole units. A row click looks the item up again by its position and passes
 * it to an optional RechargeListener.
 */
package cn.brademex.ui.adapters;

import android.view.View;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.AdapterRechargeListNewBinding;
import cn.brademex.ui.models.RechargeItem;

import com.garrotix.mylibrary.adapter.XRvBindingHolder;
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter;

public class NewRechargeListAdapter extends XRvBindingPureDataAdapter<RechargeItem> {

    /**
     * This may be null; change then ignores clicks.
     */
    private final RechargeListener mListener;

    public NewRechargeListAdapter(RechargeListener listener) {
        super(R.layout.adapter_recharge_list_new);
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(XRvBindingHolder holder, int position, RechargeItem rechargeItem) {
        AdapterRechargeListNewBinding binding = (AdapterRechargeListNewBinding) holder.getBinding();
        binding.tvName.setText(rechargeItem.getName());
        binding.tvDesc.setText(rechargeItem.getAliveDay() + "天有效");
        // The %.0f format rounds half up, so a real money value of 29.5 is shown as ￥30.
        binding.tvPrice.setText("￥" + String.format("%.0f", rechargeItem.getRealMoney()));

        // The lambda captures the position at bind time, not the item itself.
        binding.getRoot().setOnClickListener(v -> {
            change(position);
        });
    }

    private void change(int position) {
        if (mListener != null) {
            // The item is fetched from getListData by the captured index, so the list must still
            // hold that index when the click happens.
            mListener.onItemClicked(getListData().get(position));
        }
    }

    public interface RechargeListener {
        void onItemClicked(RechargeItem item);
    }
}
