package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.breathe.R;

import com.garrotix.mylibrary.view.XAppTitleBar;
import com.garrotix.mylibrary.view.XSmartRefreshLayout;

public abstract class ActivityRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XSmartRefreshLayout smartLayout;

  @NonNull
  public final XAppTitleBar titleBar;

  protected ActivityRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, XSmartRefreshLayout smartLayout, XAppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleViewBinding>inflateInternal(inflater, R.layout.activity_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleViewBinding>inflateInternal(inflater, R.layout.activity_recycle_view, null, false, component);
  }

  @NonNull
  public static ActivityRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecycleViewBinding)bind(component, view, R.layout.activity_recycle_view);
  }
}
