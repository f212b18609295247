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
 * Binding for activity_scan_util. It declares no view fields, so only the root is reachable.
 */
public abstract class ActivityScanUtilBinding extends ViewDataBinding {

    protected ActivityScanUtilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityScanUtilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanUtilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityScanUtilBinding>inflateInternal(inflater, R.layout.activity_scan_util, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanUtilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanUtilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes from XML are ignored until
        // it is attached.
        return ViewDataBinding.<ActivityScanUtilBinding>inflateInternal(inflater, R.layout.activity_scan_util, null, false, bindingComponent);
    }

    public static ActivityScanUtilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanUtilBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_scan_util layout, or binding fails.
        return (ActivityScanUtilBinding)bind(bindingComponent, view, R.layout.activity_scan_util);
    }
}
