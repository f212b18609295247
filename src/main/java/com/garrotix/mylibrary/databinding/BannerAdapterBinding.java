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
 * Binding for R.layout.banner_adapter. It has no fields for child views, so only the root is
 * reachable.
 */
public abstract class BannerAdapterBinding extends ViewDataBinding {

    protected BannerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added.
        return ViewDataBinding.<BannerAdapterBinding>inflateInternal(inflater, R.layout.banner_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // There is no parent, so the root has no layout params until it is attached.
        return ViewDataBinding.<BannerAdapterBinding>inflateInternal(inflater, R.layout.banner_adapter, null, false, bindingComponent);
    }

    public static BannerAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerAdapterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of R.layout.banner_adapter.
        return (BannerAdapterBinding)bind(bindingComponent, view, R.layout.banner_adapter);
    }
}
