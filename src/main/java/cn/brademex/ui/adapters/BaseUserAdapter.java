package cn.brademex.ui.adapters;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 适配器基类，子类实现 getView
 */
public abstract class BaseUserAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;

    public BaseUserAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // Throws if the list is null or the position is out of range.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed.
        return position;
    }

    public interface IItemClick<T> {
        void onItemClicked(T item);
    }
}
