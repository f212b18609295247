package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class ActivityManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutLogout;

  protected ActivityManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAbout, LinearLayout layoutLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAbout = layoutAbout;
    this.layoutLogout = layoutLogout;
  }

  @NonNull
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagementBinding>inflateInternal(inflater, R.layout.activity_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagementBinding>inflateInternal(inflater, R.layout.activity_management, null, false, component);
  }

  @NonNull
  public static ActivityManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManagementBinding)bind(component, view, R.layout.activity_management);
  }
}
