package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class ActivityWaitingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout callActionBar;

  @NonNull
  public final TextView callStatusText;

  @NonNull
  public final TextView contactNameDisplayName;

  @NonNull
  public final TextView contactNameSipAddress;

  @NonNull
  public final ImageView contactPhoto;

  @NonNull
  public final TextView textCallLocation;

  protected ActivityWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout callActionBar, TextView callStatusText, TextView contactNameDisplayName,
      TextView contactNameSipAddress, ImageView contactPhoto, TextView textCallLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callActionBar = callActionBar;
    this.callStatusText = callStatusText;
    this.contactNameDisplayName = contactNameDisplayName;
    this.contactNameSipAddress = contactNameSipAddress;
    this.contactPhoto = contactPhoto;
    this.textCallLocation = textCallLocation;
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitingBinding>inflateInternal(inflater, R.layout.activity_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitingBinding>inflateInternal(inflater, R.layout.activity_waiting, null, false, component);
  }

  @NonNull
  public static ActivityWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaitingBinding)bind(component, view, R.layout.activity_waiting);
  }
}
