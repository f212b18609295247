package com.zaldalor.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.zaldalor.mylibrary.R;

public abstract class DialogTimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPlay;

  protected DialogTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      TextView tvCancel,
      TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.tvCancel = tvCancel;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeSelectBinding>inflateInternal(inflater, R.layout.dialog_time_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeSelectBinding>inflateInternal(inflater, R.layout.dialog_time_select, null, false, component);
  }

  public static DialogTimeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimeSelectBinding)bind(component, view, R.layout.dialog_time_select);
  }
}
