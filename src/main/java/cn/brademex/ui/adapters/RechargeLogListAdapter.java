/*
 * Fills recharge history rows with the creation date and amount, reusing row views through a
 * ViewHolder stored as the view's tag. getView inflates only when the recycled view has no holder
 * and otherwise clears it first. If a listener is set, a click passes the row's item to
 * IOnItemClick, which can be replaced through setItemClick.
 */
package cn.brademex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brademex.breathe.R;
import cn.brademex.ui.models.RechargeLogItem;

import java.util.List;

/**
 * 充值记录列表适配器
 */
public class RechargeLogListAdapter extends BaseUserAdapter<RechargeLogItem> {

    private static final String TAG = "RechargeLogListAdapter";
    /**
     * Row-click listener; when it is null, getView attaches no click handler.
     */
    private IOnItemClick iItemClick;

    public RechargeLogListAdapter(Context context, List<RechargeLogItem> list
            , IOnItemClick iItemClick) {
        super(context, list);
        this.iItemClick = iItemClick;
    }

    /**
     * This affects only rows bound after the call, since handlers are attached in getView.
     */
    public void setItemClick(IOnItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        }

        // A missing tag, or no recycled view at all, leads to a fresh inflation with a null
        // parent.
        if (holder == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_recharge_log, null);
            holder = new ViewHolder();
            holder.viewInit(convertView);
            convertView.setTag(holder);
        } else {
            // Reused rows are blanked, so a null item leaves the row empty instead of showing
            // stale values.
            holder.clear();
        }
        RechargeLogItem rechargeLogItem = list.get(position);
        if (rechargeLogItem != null) {
            holder.tvCreateTime.setText(rechargeLogItem.getCreatedate());
            // Concatenating the money with an empty string turns it into text, so setText receives
            // a String, for example 50 shows as "50".
            holder.tvFee.setText(""+rechargeLogItem.getMoney());
        }
        if (iItemClick != null) {
            // Each bind makes a new listener that captures this position's item, which may be
            // null.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    iItemClick.onItemClicked(rechargeLogItem);
                }
            });
        }
        return convertView;
    }




    /**
     * Caches child views looked up once per inflated row; getView fills only tvCreateTime and
     * tvFee.
     */
    public static class ViewHolder {
        public View layoutRoot;

        public ImageView ivHeader;
        public TextView tvName;
        public TextView tvFee;
        public TextView tvCreateTime;
        public void viewInit(View layoutRoot) {
            this.layoutRoot = layoutRoot.findViewById(R.id.layout_root);
            ivHeader = (ImageView) layoutRoot.findViewById(R.id.iv_header);
            tvName = (TextView) layoutRoot.findViewById(R.id.tv_name);
            tvFee = (TextView) layoutRoot.findViewById(R.id.tv_fee);
            tvCreateTime = (TextView) layoutRoot.findViewById(R.id.create_time);
        }

        /**
         * All three text fields are cleared before reuse, including tvName, which getView does not
         * set.
         */
        public void clear() {
            tvName.setText("");
            tvFee.setText("");
            tvCreateTime.setText("");
        }
    }

    /**
     * Narrows the base click interface to RechargeLogItem, so the listener receives a typed item.
     */
    public interface IOnItemClick extends BaseUserAdapter.IItemClick<RechargeLogItem> {
    }
}
