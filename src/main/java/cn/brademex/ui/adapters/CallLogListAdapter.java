/*
 * Fills call-log list rows with the callee number, duration in minutes, call time and fee. Row
 * views are reused through a ViewHolder stored as the view's tag. getView inflates a new row only
 * when the recycled view carries no holder; otherwise it blanks the old text before writing the
 * current item. A row click hands that row's item to the IOnItemClick given in the constructor or
 * later through setItemClick.
 */
package cn.brademex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brademex.breathe.R;
import cn.brademex.ui.models.CallLogItem;

import java.util.List;

/**
 * 通话记录列表适配器
 */
public class CallLogListAdapter extends BaseUserAdapter<CallLogItem> {

    /**
     * Row-click listener; it may be null, in which case getView attaches no click handler.
     */
    private IOnItemClick iItemClick;

    public CallLogListAdapter(Context context, List<CallLogItem> list
            , IOnItemClick iItemClick) {
        super(context, list);
        this.iItemClick = iItemClick;
    }

    /**
     * Only rows bound after this call pick up the new listener, because the handler is attached
     * inside getView.
     */
    public void setItemClick(IOnItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            // A recycled view without a holder tag leaves holder null, so the branch below
            // inflates a fresh row instead.
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder == null) {
            // The row is inflated with a null parent, so the root's layout params are not taken
            // from the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_call_log2, null);
            holder = new ViewHolder();
            holder.viewInit(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row is blanked first, so a null item at this position shows empty text
            // rather than the previous item's values.
            holder.clear();
        }
        CallLogItem callLogItem = list.get(position);
        // A null item leaves the cleared row empty, and a click on it still passes null to the
        // listener.
        if (callLogItem != null) {
            holder.tvName.setText("呼叫号码：" + callLogItem.getCallee() );
            // For example, a callunit of 3 is shown as 呼叫时长：3分钟.
            holder.tvTimeUnit.setText("呼叫时长：" + callLogItem.getCallunit() + "分钟");
            holder.tvCreateTime.setText("呼叫时间：" + callLogItem.getSetuptime());
            holder.tvFee.setText(callLogItem.getFee() + "元");
        }
        if (iItemClick != null) {
            // A new listener is made on each bind and captures this position's item, so a recycled
            // view reports the item it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    iItemClick.onItemClicked(callLogItem);
                }
            });
        }
        return convertView;
    }




    /**
     * Caches the child views that are looked up once per inflated row; viewInit must run before
     * clear or any field is used.
     */
    public static class ViewHolder {
        public View layoutRoot;

        public ImageView ivHeader;
        public TextView tvName;
        public TextView tvTimeUnit;
        public TextView tvFee;
        public TextView tvCreateTime;
        public void viewInit(View layoutRoot) {
            // This field holds the child with id layout_root found inside the passed view, not the
            // passed view itself.
            this.layoutRoot = layoutRoot.findViewById(R.id.layout_root);
            ivHeader = (ImageView) layoutRoot.findViewById(R.id.iv_header);
            tvName = (TextView) layoutRoot.findViewById(R.id.tv_name);
            tvTimeUnit = (TextView) layoutRoot.findViewById(R.id.tv_time_unit);
            tvFee = (TextView) layoutRoot.findViewById(R.id.tv_fee);
            tvCreateTime = (TextView) layoutRoot.findViewById(R.id.create_time);
        }

        /**
         * Only the four text fields are reset; ivHeader is left as it was.
         */
        public void clear() {
            tvName.setText("");
            tvTimeUnit.setText("");
            tvFee.setText("");
            tvCreateTime.setText("");
        }
    }

    /**
     * Narrows the base click interface to CallLogItem, so the listener receives a typed item.
     */
    public interface IOnItemClick extends BaseUserAdapter.IItemClick<CallLogItem> {
    }
}
