package com.garrotix.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrotix.mylibrary.R;

/**
 * Binding for R.layout.x_adapter_no_more_data_item. It has no fields for child views, so only the
 * root is reachable.
 */
public abstract class XAdapterNoMoreDataItemBinding extends ViewDataBinding {

    protected XAdapterNoMoreDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static XAdapterNoMoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XAdapterNoMoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false the view is not added to root. Root only supplies layout params.
        return ViewDataBinding.<XAdapterNoMoreDataItemBinding>inflateInternal(inflater, R.layout.x_adapter_no_more_data_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XAdapterNoMoreDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XAdapterNoMoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // There is no parent, so the returned root has no layout params until it is attached.
        return ViewDataBinding.<XAdapterNoMoreDataItemBinding>inflateInternal(inflater, R.layout.x_adapter_no_more_data_item, null, false, bindingComponent);
    }

    public static XAdapterNoMoreDataItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XAdapterNoMoreDataItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of R.layout.x_adapter_no_more_data_item for this cast to hold.
        return (XAdapterNoMoreDataItemBinding)bind(bindingComponent, view, R.layout.x_adapter_no_more_data_item);
    }
}
