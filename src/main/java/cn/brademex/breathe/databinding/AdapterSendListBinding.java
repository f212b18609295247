package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

import com.zaldalor.mylibrary.dto.SendListDto;

public abstract class AdapterSendListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SendListDto mDto;

  protected AdapterSendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
  }

  public abstract void setDto(@Nullable SendListDto dto);

  @Nullable
  public SendListDto getDto() {
    return mDto;
  }

  @NonNull
  public static AdapterSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSendListBinding>inflateInternal(inflater, R.layout.adapter_send_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSendListBinding>inflateInternal(inflater, R.layout.adapter_send_list, null, false, component);
  }

  @NonNull
  public static AdapterSendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSendListBinding)bind(component, view, R.layout.adapter_send_list);
  }
}
