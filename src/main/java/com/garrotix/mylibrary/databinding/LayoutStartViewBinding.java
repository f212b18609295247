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
 * Binding for R.layout.layout_start_view. It has no fields for child views, so only the root is
 * reachable.
 */
public abstract class LayoutStartViewBinding extends ViewDataBinding {

    protected LayoutStartViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutStartViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStartViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added.
        return ViewDataBinding.<LayoutStartViewBinding>inflateInternal(inflater, R.layout.layout_start_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutStartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStartViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // There is no parent, so the root has no layout params until it is attached.
        return ViewDataBinding.<LayoutStartViewBinding>inflateInternal(inflater, R.layout.layout_start_view, null, false, bindingComponent);
    }

    public static LayoutStartViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStartViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of R.layout.layout_start_view.
        return (LayoutStartViewBinding)bind(bindingComponent, view, R.layout.layout_start_view);
    }
}
