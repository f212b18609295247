package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class AdapterRechargeLogListNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected AdapterRechargeLogListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCreateTime, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AdapterRechargeLogListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRechargeLogListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRechargeLogListNewBinding>inflateInternal(inflater, R.layout.adapter_recharge_log_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRechargeLogListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRechargeLogListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRechargeLogListNewBinding>inflateInternal(inflater, R.layout.adapter_recharge_log_list_new, null, false, component);
  }

  @NonNull
  public static AdapterRechargeLogListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRechargeLogListNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRechargeLogListNewBinding)bind(component, view, R.layout.adapter_recharge_log_list_new);
  }
}
