package com.zaldalor.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.zaldalor.mylibrary.R;

public abstract class DialogSocialSoftwareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelView;

  protected DialogSocialSoftwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure,
      WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogSocialSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSocialSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSocialSoftwareBinding>inflateInternal(inflater, R.layout.dialog_social_software, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSocialSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSocialSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSocialSoftwareBinding>inflateInternal(inflater, R.layout.dialog_social_software, null, false, component);
  }

  public static DialogSocialSoftwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSocialSoftwareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSocialSoftwareBinding)bind(component, view, R.layout.dialog_social_software);
  }
}
