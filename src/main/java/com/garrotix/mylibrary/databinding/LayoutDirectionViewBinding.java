/*
 * Wraps the layout_direction_view layout, whose views are two ShapeView fields, finish and
 * unFinish, and the TextView text. A binding is obtained either by inflating that layout id or by
 * binding a view already inflated from it. After that, callers reach the three views through the
 * fields without further lookups.
 */
package com.garrotix.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.shapeview.ShapeView;

public abstract class LayoutDirectionViewBinding extends ViewDataBinding {

    public final ShapeView finish;

    public final TextView text;

    public final ShapeView unFinish;

    /**
     * The two ShapeView arguments are adjacent and share a type, so their order decides which one
     * becomes finish and which unFinish.
     */
    protected LayoutDirectionViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeView finish, TextView text,
            ShapeView unFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finish = finish;
        this.text = text;
        this.unFinish = unFinish;
    }

    @NonNull
    public static LayoutDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null, before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Whether the new view joins root depends only on attachToRoot; root alone still supplies
        // layout params when attachToRoot is false.
        return ViewDataBinding.<LayoutDirectionViewBinding>inflateInternal(inflater, R.layout.layout_direction_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutDirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Always inflates detached, with no parent to resolve layout params against.
        return ViewDataBinding.<LayoutDirectionViewBinding>inflateInternal(inflater, R.layout.layout_direction_view, null, false, bindingComponent);
    }

    public static LayoutDirectionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDirectionViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts the binding found for R.layout.layout_direction_view, so view must come from that
        // layout.
        return (LayoutDirectionViewBinding)bind(bindingComponent, view, R.layout.layout_direction_view);
    }
}
