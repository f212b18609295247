/*
 * Provides typed access to the views of the layout_record_view layout. It holds two
 * ConstraintLayout containers, two RingProgressBar views, a ShapeRelativeLayout, an ImageView, a
 * ShapeView and four TextView fields. Callers create the binding with an inflate overload or wrap
 * an inflated view with bind. The protected constructor then fixes every field, so the same view
 * objects are returned for the binding's whole life.
 */
package com.garrotix.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.shapeview.ShapeRelativeLayout;
import com.garrotix.mylibrary.shapeview.ShapeView;
import com.garrotix.mylibrary.view.voice.RingProgressBar;

public abstract class LayoutRecordViewBinding extends ViewDataBinding {

    public final ImageView ivIcon;

    public final ConstraintLayout layoutInRecord;

    public final ConstraintLayout layoutInRecordPlay;

    public final ShapeRelativeLayout layoutRecord;

    public final RingProgressBar recordView;

    public final RingProgressBar recordViewPlay;

    public final TextView tvTime;

    public final TextView tvTimeTips;

    public final TextView tvTips;

    public final TextView tvVoiceSecond;

    public final ShapeView view;

    /**
     * Several arguments share a type: two ConstraintLayout, two RingProgressBar and four TextView.
     * Java cannot catch these being swapped, so the argument order must line up with the
     * assignments below. Each field is written once and never reassigned.
     */
    protected LayoutRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, ConstraintLayout layoutInRecord,
            ConstraintLayout layoutInRecordPlay,
            ShapeRelativeLayout layoutRecord,
            RingProgressBar recordView, RingProgressBar recordViewPlay, TextView tvTime,
            TextView tvTimeTips, TextView tvTips, TextView tvVoiceSecond,
            ShapeView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutInRecord = layoutInRecord;
        this.layoutInRecordPlay = layoutInRecordPlay;
        this.layoutRecord = layoutRecord;
        this.recordView = recordView;
        this.recordViewPlay = recordViewPlay;
        this.tvTime = tvTime;
        this.tvTimeTips = tvTimeTips;
        this.tvTips = tvTips;
        this.tvVoiceSecond = tvVoiceSecond;
        this.view = view;
    }

    @NonNull
    public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument overload with the default component, which is null
        // unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must be non-null, since the inflated views are added to
        // it.
        return ViewDataBinding.<LayoutRecordViewBinding>inflateInternal(inflater, R.layout.layout_record_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that also uses the default component and ends in the detached inflation
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The null parent and false attach flag give a standalone view tree. Its root's layout_
        // attributes are ignored until the caller adds it to a parent with new params.
        return ViewDataBinding.<LayoutRecordViewBinding>inflateInternal(inflater, R.layout.layout_record_view, null, false, bindingComponent);
    }

    public static LayoutRecordViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecordViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Asks for the binding registered for R.layout.layout_record_view and casts it; a view
        // from another layout is not a valid argument.
        return (LayoutRecordViewBinding)bind(bindingComponent, view, R.layout.layout_record_view);
    }
}
