/*
 * Ties the adapter_sms_detail_list layout to a typed holder that exposes its ShapeLinearLayout
 * item and an SMSDetailDto variable. An instance comes from one of two paths: a static inflate
 * overload that inflates the layout, or bind on a view that is already inflated. Both paths pass
 * the same layout id. The overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent(). Data reaches the views only through setDto, which a
 * concrete subclass has to implement.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.mylibrary.dto.SMSDetailDto;

public abstract class AdapterSmsDetailListBinding extends ViewDataBinding {
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeLinearLayout item;
    /**
     * Backing field for the bindable dto variable; getDto reads it directly, so it stays null
     * until an implementation of setDto assigns it.
     */
    @Bindable
    protected SMSDetailDto mDto;
    protected AdapterSmsDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrotix.mylibrary.shapeview.ShapeLinearLayout item
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }
    public abstract void setDto(@Nullable SMSDetailDto Dto);
    @Nullable
    public SMSDetailDto getDto() {
        return mDto;
    }
    @NonNull
    public static AdapterSmsDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so every inflate overload ends in the same
        // inflateInternal call on this layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSmsDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<AdapterSmsDetailListBinding>inflateInternal(inflater, cn.brademex.breathe.R.layout.adapter_sms_detail_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSmsDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSmsDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<AdapterSmsDetailListBinding>inflateInternal(inflater, cn.brademex.breathe.R.layout.adapter_sms_detail_list, null, false, bindingComponent);
    }
    public static AdapterSmsDetailListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSmsDetailListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from adapter_sms_detail_list, which is
        // the layout id handed to bind here.
        return (AdapterSmsDetailListBinding)bind(bindingComponent, view, cn.brademex.breathe.R.layout.adapter_sms_detail_list);
    }
}
