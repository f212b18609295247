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

import com.garrotix.mylibrary.view.XAppTitleBar;
import com.youth.banner.Banner;

public abstract class FragmentDialerBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final XAppTitleBar titleBar;

  protected FragmentDialerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, TextView phone, XAppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.phone = phone;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialerBinding>inflateInternal(inflater, R.layout.fragment_dialer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialerBinding>inflateInternal(inflater, R.layout.fragment_dialer, null, false, component);
  }

  @NonNull
  public static FragmentDialerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialerBinding)bind(component, view, R.layout.fragment_dialer);
  }
}
