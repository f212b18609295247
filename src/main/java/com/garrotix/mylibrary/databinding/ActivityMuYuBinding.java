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
 * Binding for activity_mu_yu. It declares no view fields, so only the root is reachable.
 */
public abstract class ActivityMuYuBinding extends ViewDataBinding {

    protected ActivityMuYuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMuYuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMuYuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMuYuBinding>inflateInternal(inflater, R.layout.activity_mu_yu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMuYuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMuYuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes from XML are ignored until
        // it is added to one.
        return ViewDataBinding.<ActivityMuYuBinding>inflateInternal(inflater, R.layout.activity_mu_yu, null, false, bindingComponent);
    }

    public static ActivityMuYuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMuYuBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_mu_yu layout, or binding fails.
        return (ActivityMuYuBinding)bind(bindingComponent, view, R.layout.activity_mu_yu);
    }
}
