package com.garrotix.mylibrary.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局、只有数据的 DataBinding 列表适配器
 */
public abstract class XRvBindingPureDataAdapter<T> extends RecyclerView.Adapter<XRvBindingHolder> {

    private final int layoutId;
    private final List<T> mData = new ArrayList<>();

    public XRvBindingPureDataAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public List<T> getListData() {
        return mData;
    }

    public void setDatas(List<T> list) {
        mData.clear();
        if (list != null) mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<T> list) {
        int start = mData.size();
        mData.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public XRvBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XRvBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull XRvBindingHolder holder, int position) {
        onBindViewHolder(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public abstract void onBindViewHolder(XRvBindingHolder holder, int position, T data);
}
