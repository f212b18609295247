/*
 * Gives callers typed access to the views of the dialog_select_translate layout. The static
 * inflate and bind methods create an instance from that layout id, and the constructor stores each
 * view in a public final field: two WheelView fields, a ShapeTextView, a TextView and a
 * LinearLayout.
 */
package com.garrotix.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

public abstract class DialogSelectTranslateBinding extends ViewDataBinding {

    public final LinearLayout layout6;

    public final ShapeTextView tvSure;

    public final TextView tvTitle;

    public final WheelView wheelViewFrom;

    public final WheelView wheelViewTo;

    /**
     * Protected, so callers obtain instances through the static factories below. Each field is
     * assigned once here and never changes afterwards, and _localFieldCount is handed unchanged to
     * ViewDataBinding.
     */
    protected DialogSelectTranslateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layout6, ShapeTextView tvSure,
            TextView tvTitle, WheelView wheelViewFrom, WheelView wheelViewTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout6 = layout6;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.wheelViewFrom = wheelViewFrom;
        this.wheelViewTo = wheelViewTo;
    }

    @NonNull
    public static DialogSelectTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches DataBindingUtil.getDefaultComponent(), which is null unless one was registered
        // with setDefaultComponent, and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot reach the inflater unchanged; with attachToRoot true, the inflated
        // views are added to root straight away.
        return ViewDataBinding.<DialogSelectTranslateBinding>inflateInternal(inflater, R.layout.dialog_select_translate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSelectTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflating with a null parent and attachToRoot false leaves the root view detached, and
        // its layout_ attributes are not resolved against any parent.
        return ViewDataBinding.<DialogSelectTranslateBinding>inflateInternal(inflater, R.layout.dialog_select_translate, null, false, bindingComponent);
    }

    public static DialogSelectTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectTranslateBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view is matched against R.layout.dialog_select_translate and the result is cast, so
        // view is expected to be the root of that layout.
        return (DialogSelectTranslateBinding)bind(bindingComponent, view, R.layout.dialog_select_translate);
    }
}
