package com.garrotix.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrotix.mylibrary.R;

/**
 * Binding for R.layout.adapter_choice_image. Its three views with ids are set once in the
 * constructor and exposed as public final fields.
 */
public abstract class AdapterChoiceImageBinding extends ViewDataBinding {

    public final ImageView ivClose;

    public final ImageView ivImg;

    public final LinearLayout llImgChoose;

    protected AdapterChoiceImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivImg, LinearLayout llImgChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.llImgChoose = llImgChoose;
    }

    @NonNull
    public static AdapterChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false the view is not added to root. Root only supplies layout params.
        return ViewDataBinding.<AdapterChoiceImageBinding>inflateInternal(inflater, R.layout.adapter_choice_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterChoiceImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // There is no parent, so the returned root has no layout params until it is added to one.
        return ViewDataBinding.<AdapterChoiceImageBinding>inflateInternal(inflater, R.layout.adapter_choice_image, null, false, bindingComponent);
    }

    public static AdapterChoiceImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChoiceImageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of R.layout.adapter_choice_image for this cast to hold.
        return (AdapterChoiceImageBinding)bind(bindingComponent, view, R.layout.adapter_choice_image);
    }
}
