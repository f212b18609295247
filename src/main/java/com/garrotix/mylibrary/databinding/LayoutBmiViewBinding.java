/*
 * Exposes the views of the layout_bmi_view layout through public final fields: two
 * AppCompatImageView fields, a LinearLayout, four TextView fields and four ShapeView fields. The
 * inflate overloads create the binding by inflating that layout id. The bind overloads wrap a view
 * that is already inflated. In both paths the protected constructor receives the views and stores
 * them.
 */
package com.garrotix.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.shapeview.ShapeView;

public abstract class LayoutBmiViewBinding extends ViewDataBinding {

    public final AppCompatImageView ivZDown;

    public final AppCompatImageView ivZUp;

    public final LinearLayout layoutTitle;

    public final TextView tvText1;

    public final TextView tvText2;

    public final TextView tvText3;

    public final TextView tvText4;

    public final ShapeView view1;

    public final ShapeView view2;

    public final ShapeView view3;

    public final ShapeView view4;

    /**
     * Same-typed arguments sit side by side (four TextView, then four ShapeView). Swapping two of
     * them still compiles but silently stores the wrong view, so the argument order must match the
     * assignments below.
     */
    protected LayoutBmiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivZDown,
            AppCompatImageView ivZUp,
            LinearLayout layoutTitle, TextView tvText1,
            TextView tvText2, TextView tvText3, TextView tvText4,
            ShapeView view1,
            ShapeView view2,
            ShapeView view3,
            ShapeView view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivZDown = ivZDown;
        this.ivZUp = ivZUp;
        this.layoutTitle = layoutTitle;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @NonNull
    public static LayoutBmiViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call rather than cached, so a later
        // DataBindingUtil.setDefaultComponent affects later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBmiViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // For example, inflate(inflater, parent, false) sizes the root view from parent's layout
        // params but leaves adding it to the caller; passing true adds it to parent immediately.
        return ViewDataBinding.<LayoutBmiViewBinding>inflateInternal(inflater, R.layout.layout_bmi_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBmiViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload below, so this path never has a parent and
        // never attaches.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBmiViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root, the inflater drops the root view's layout_ attributes, so whoever adds
        // the view later must supply layout params.
        return ViewDataBinding.<LayoutBmiViewBinding>inflateInternal(inflater, R.layout.layout_bmi_view, null, false, bindingComponent);
    }

    public static LayoutBmiViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBmiViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // bindingComponent may be null; the cast assumes view is the root of
        // R.layout.layout_bmi_view.
        return (LayoutBmiViewBinding)bind(bindingComponent, view, R.layout.layout_bmi_view);
    }
}
