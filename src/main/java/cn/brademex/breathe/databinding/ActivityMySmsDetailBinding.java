package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.breathe.R;
import cn.brademex.ui.message.MySMSDetailActivity;

public abstract class ActivityMySmsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected MySMSDetailActivity mActivity;

  protected ActivityMySmsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recycleView = recycleView;
  }

  public abstract void setActivity(@Nullable MySMSDetailActivity activity);

  @Nullable
  public MySMSDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMySmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySmsDetailBinding>inflateInternal(inflater, R.layout.activity_my_sms_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySmsDetailBinding>inflateInternal(inflater, R.layout.activity_my_sms_detail, null, false, component);
  }

  @NonNull
  public static ActivityMySmsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySmsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMySmsDetailBinding)bind(component, view, R.layout.activity_my_sms_detail);
  }
}
