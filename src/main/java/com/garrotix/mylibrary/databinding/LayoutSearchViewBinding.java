/*
 * Binds the views of the layout_search_view layout: a ShapeEditText, an AppCompatImageView, an
 * ImageView and a ShapeFrameLayout. Instances come from the static inflate overloads, which
 * inflate that layout id, or from bind, which wraps an existing view. Either way, the protected
 * constructor keeps the four views in public final fields.
 */
package com.garrotix.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.shapeview.ShapeEditText;
import com.garrotix.mylibrary.shapeview.ShapeFrameLayout;

public abstract class LayoutSearchViewBinding extends ViewDataBinding {

    public final ShapeEditText etText;

    public final AppCompatImageView ivClear;

    public final ImageView ivSearch;

    public final ShapeFrameLayout layout6;

    /**
     * ivClear and ivSearch are both image views but of different declared types, so passing them
     * in the wrong order fails to compile. The four fields are fixed here for the binding's
     * lifetime.
     */
    protected LayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeEditText etText, AppCompatImageView ivClear,
            ImageView ivSearch,
            ShapeFrameLayout layout6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.layout6 = layout6;
    }

    @NonNull
    public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default binding component at call time and forwards root and attachToRoot
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates layout_search_view. With a non-null root and attachToRoot false, the root view
        // gets params from root but is not added to it.
        return ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is supplied here, so the returned view is detached and its root layout_
        // attributes go unresolved.
        return ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, null, false, bindingComponent);
    }

    public static LayoutSearchViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on view being the root of R.layout.layout_search_view.
        return (LayoutSearchViewBinding)bind(bindingComponent, view, R.layout.layout_search_view);
    }
}
