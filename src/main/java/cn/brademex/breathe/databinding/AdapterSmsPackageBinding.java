/*
 * Wraps the adapter_sms_package layout in a typed holder for an SmsPackageDto. It keeps final
 * references to the layout's ShapeLinearLayout item and its three text views: count, old price and
 * price. Instances come either from the inflate overloads or from bind on an existing view. Each
 * path goes through the same layout id and, when no component is given, through
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setDto to push the dto
 * into these views. getDto returns whatever mDto currently holds.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.mylibrary.dto.SmsPackageDto;

public abstract class AdapterSmsPackageBinding extends ViewDataBinding {
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeLinearLayout item;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOldPrice;
    @NonNull
    public final android.widget.TextView tvPrice;
    @Bindable
    protected SmsPackageDto mDto;
    protected AdapterSmsPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrotix.mylibrary.shapeview.ShapeLinearLayout item
        , android.widget.TextView tvNum
        , androidx.appcompat.widget.AppCompatTextView tvOldPrice
        , android.widget.TextView tvPrice
        ) {
        // Java requires the superclass constructor first; after it the four views are stored once
        // and, being final, never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.tvNum = tvNum;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
    }
    public abstract void setDto(@Nullable SmsPackageDto Dto);
    @Nullable
    public SmsPackageDto getDto() {
        return mDto;
    }
    @NonNull
    public static AdapterSmsPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSmsPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Follows LayoutInflater rules: with attachToRoot true the inflated view is added to root,
        // and with false root only supplies layout parameters while the caller adds the view
        // itself.
        return androidx.databinding.ViewDataBinding.<AdapterSmsPackageBinding>inflateInternal(inflater, cn.brademex.breathe.R.layout.adapter_sms_package, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSmsPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSmsPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view has no parent layout
        // parameters and is attached nowhere.
        return androidx.databinding.ViewDataBinding.<AdapterSmsPackageBinding>inflateInternal(inflater, cn.brademex.breathe.R.layout.adapter_sms_package, null, false, bindingComponent);
    }
    public static AdapterSmsPackageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSmsPackageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view whose layout is adapter_sms_package, the id passed to
        // bind.
        return (AdapterSmsPackageBinding)bind(bindingComponent, view, cn.brademex.breathe.R.layout.adapter_sms_package);
    }
}
