/*
 * Shows recharge packages in three-column cells with the name, validity days and whole-unit price,
 * and can highlight one chosen package. getView reuses or inflates a cell, sets its margins from
 * its column and row, fills the text, and records the holder in viewHolderMap under the item id.
 * resetStatus walks that map and swaps backgrounds, text colors and the price-unit icon, so it can
 * style only cells that getView has already bound. A click logs the item as JSON and then passes
 * it to IOnItemClick.
 */
package cn.brademex.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.brademex.breathe.R;
import cn.brademex.ui.models.RechargeItem;
import cn.brademex.ui.utils.DisplayTools;
import cn.brademex.utils.GsonTools;

import com.zaldalor.mylibrary.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值套餐列表适配器
 */
public class RechargeListAdapter extends BaseUserAdapter<RechargeItem> {

    private IOnItemClick iItemClick;
    /**
     * Maps a package id to the holder last bound for it; entries are added or overwritten in
     * getView and not removed in this class.
     */
    private Map<Integer, ViewHolder> viewHolderMap = new HashMap<>();

    public RechargeListAdapter(Context context, List<RechargeItem> list
            , IOnItemClick iItemClick) {
        super(context, list);
        this.iItemClick = iItemClick;
    }

    public void setItemClick(IOnItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_recharge, null);
            holder = new ViewHolder();
            holder.viewInit(convertView);
            convertView.setTag(holder);
        } else {
            // clear resets only the text, so backgrounds, colors and icon visibility from the last
            // resetStatus stay on a reused cell.
            holder.clear();
        }

        // 三列布局：首列左侧留宽边距，其余列左侧留半边距；首行额外留顶部边距
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.layoutRoot1.getLayoutParams();
        // The cast above requires layoutRoot1's parent to be a LinearLayout. For example, position
        // 0 gets left 12dp, right 6dp and top 12dp; position 4 is column 1 and row 1, so it gets
        // left 6dp, right 12dp and top 0; every cell gets a bottom margin of 12dp.
        int leftMargin = DisplayTools.dip2px(context, 12);
        int rightMargin = DisplayTools.dip2px(context, 12);
        int bottomMargin = DisplayTools.dip2px(context, 12);
        if (position % 3 == 0) {
            rightMargin = DisplayTools.dip2px(context, 6);
        } else {
            leftMargin = DisplayTools.dip2px(context, 6);
        }
        int topMargin = (position / 3 == 0 ? DisplayTools.dip2px(context, 12) : 0);
        // The margins are written into the params object layoutRoot1 already holds, so no new
        // params are created.
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

        RechargeItem rechargeItem = list.get(position);
        if (rechargeItem != null) {
            // Registering the holder under the item id is what lets resetStatus find this cell
            // later.
            viewHolderMap.put(rechargeItem.getId(), holder);
            holder.tvName.setText(rechargeItem.getName());
            holder.tvDesc.setText(rechargeItem.getAliveDay() + "天有效");
            // Rounded half up with no decimals, for example 19.5 shows as 20; no currency sign is
            // added here.
            holder.tvFee.setText(String.format("%.0f", rechargeItem.getRealMoney()));
        }
        if (iItemClick != null) {
            convertView.setOnClickListener(v -> {
                // The item is logged as JSON before it is delivered to the listener.
                LogUtils.e(GsonTools.toJson(rechargeItem), "====");
                iItemClick.onItemClicked(rechargeItem);
            });
        }
        return convertView;
    }

    /**
     * 高亮选中的套餐，其余恢复默认样式
     */
    public void resetStatus(Integer selectVal) {
        // With an empty map nothing is styled; otherwise selectVal must not be null, because
        // equals is called on it.
        if (viewHolderMap.keySet().size() > 0) {
            for (Integer keys : viewHolderMap.keySet()) {
                Log.e("id====", keys + "========" + selectVal);
                ViewHolder holder = viewHolderMap.get(keys);
                if (holder != null) {
                    // The Integer keys are compared by value, so selectVal 5 selects the holder
                    // stored under id 5 and restyles all others as unselected.
                    if (selectVal.equals(keys)) {
                        holder.layoutRoot1.setBackgroundResource(R.drawable.radius_btn_ok_bg8);
                        holder.layout.setBackgroundResource(R.drawable.radius_recharge_ok_bg8);
                        holder.tvName.setTextColor(context.getResources().getColor(R.color.color_app_text_7));
                        holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_app_text_7));
                        holder.tvFee.setTextColor(context.getResources().getColor(R.color.color_app_text_6));
                        // The price-unit icon is shown only on the selected cell and set to GONE
                        // on all others.
                        holder.iv_price_unit.setVisibility(View.VISIBLE);
                    } else {
                        holder.layoutRoot1.setBackgroundResource(R.drawable.radius_btn_white8);
                        holder.layout.setBackgroundResource(R.drawable.radius_btn_white8);
                        holder.tvName.setTextColor(context.getResources().getColor(R.color.color_app_text_8));
                        holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_app_text_3));
                        holder.tvFee.setTextColor(context.getResources().getColor(R.color.color_app_main));
                        holder.iv_price_unit.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * viewInit must run before any field is used; layout and iv_price_unit are package-private and
     * are read by resetStatus.
     */
    public static class ViewHolder {
        public View layoutRoot;
        public LinearLayout layoutRoot1;
        RelativeLayout layout;
        public TextView tvName;
        public TextView tvDesc;
        public TextView tvFee;
        AppCompatImageView iv_price_unit;

        public void viewInit(View layoutRoot) {
            this.layoutRoot = layoutRoot.findViewById(R.id.layout_root);
            this.layoutRoot1 = (LinearLayout) layoutRoot.findViewById(R.id.layout_root1);
            tvName = (TextView) layoutRoot.findViewById(R.id.tv_name);
            iv_price_unit = (AppCompatImageView) layoutRoot.findViewById(R.id.iv_price_unit);
            tvFee = (TextView) layoutRoot.findViewById(R.id.tv_price);
            tvDesc = (TextView) layoutRoot.findViewById(R.id.tv_desc);
            layout = (RelativeLayout) layoutRoot.findViewById(R.id.layout);
        }

        /**
         * Only the three text fields are blanked; layout margins are set again by getView on each
         * bind.
         */
        public void clear() {
            tvName.setText("");
            tvFee.setText("");
            tvDesc.setText("");
        }
    }

    /**
     * Narrows the base click interface to RechargeItem, so the listener receives a typed item.
     */
    public interface IOnItemClick extends BaseUserAdapter.IItemClick<RechargeItem> {
    }
}
