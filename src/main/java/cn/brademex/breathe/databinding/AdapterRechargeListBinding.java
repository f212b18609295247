package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

import com.zaldalor.mylibrary.dto.RechargeDto;

public abstract class AdapterRechargeListBinding extends ViewDataBinding {
  @Bindable
  protected RechargeDto mDto;

  protected AdapterRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDto(@Nullable RechargeDto dto);

  @Nullable
  public RechargeDto getDto() {
    return mDto;
  }

  @NonNull
  public static AdapterRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRechargeListBinding>inflateInternal(inflater, R.layout.adapter_recharge_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRechargeListBinding>inflateInternal(inflater, R.layout.adapter_recharge_list, null, false, component);
  }

  @NonNull
  public static AdapterRechargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRechargeListBinding)bind(component, view, R.layout.adapter_recharge_list);
  }
}
