package com.garrotix.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.view.XAppTitleBar;

/**
 * Holds the views of activity_translate by id. Each field is set once in the constructor and never
 * changes afterwards.
 */
public abstract class ActivityTranslateBinding extends ViewDataBinding {

    public final EditText etText;

    public final XAppTitleBar titleBar;

    public final TextView tvContent;

    public final TextView tvSure;

    public final TextView tvTextForm;

    public final TextView tvTextTo;

    /**
     * The arguments after _localFieldCount are the views in field order. A subclass must pass them
     * in exactly this order, because four of them are TextViews and a swap would still compile.
     */
    protected ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etText, XAppTitleBar titleBar, TextView tvContent, TextView tvSure, TextView tvTextForm, TextView tvTextTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTextForm = tvTextForm;
        this.tvTextTo = tvTextTo;
    }

    @NonNull
    public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes from XML are ignored until
        // it is attached.
        return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, null, false, bindingComponent);
    }

    public static ActivityTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTranslateBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_translate layout, or binding fails.
        return (ActivityTranslateBinding)bind(bindingComponent, view, R.layout.activity_translate);
    }
}
