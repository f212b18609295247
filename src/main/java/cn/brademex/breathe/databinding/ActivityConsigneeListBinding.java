/*
 * Holds typed references to the views of the activity_consignee_list layout, among them a refresh
 * container, a recycler list, an empty-state panel and a title bar. It also carries one bindable
 * ConsigneeListActivity variable. Callers obtain instances through the inflate or bind factories.
 * The overloads without a component resolve DataBindingUtil's default component and forward to
 * deprecated overloads that pass the layout id to ViewDataBinding. After creation, setActivity
 * supplies the activity, and getActivity reads back the stored value.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.breathe.R;
import cn.brademex.ui.message.ConsigneeListActivity;

import com.garrotix.mylibrary.shapeview.ShapeTextView;
import com.garrotix.mylibrary.view.XAppTitleBar;
import com.garrotix.mylibrary.view.XSmartRefreshLayout;

public abstract class ActivityConsigneeListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnUnlock;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final XSmartRefreshLayout smartLayout;

  @NonNull
  public final XAppTitleBar titleBar;

  @Bindable
  protected ConsigneeListActivity mActivity;

  protected ActivityConsigneeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnUnlock, LinearLayout layoutNoData,
      RecyclerView recycleView, XSmartRefreshLayout smartLayout, XAppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.layoutNoData = layoutNoData;
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
  }

  /**
   * Declared abstract, so the concrete subclass decides how the new value reaches mActivity and
   * any dependent views.
   */
  public abstract void setActivity(@Nullable ConsigneeListActivity activity);

  /**
   * Returns whatever mActivity currently holds, which is null until a value has been set.
   */
  @Nullable
  public ConsigneeListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityConsigneeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsigneeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsigneeListBinding>inflateInternal(inflater, R.layout.activity_consignee_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsigneeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsigneeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a parentless layout that the caller must attach.
    return ViewDataBinding.<ActivityConsigneeListBinding>inflateInternal(inflater, R.layout.activity_consignee_list, null, false, component);
  }

  @NonNull
  public static ActivityConsigneeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsigneeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_consignee_list, because the layout id selects
    // the binding class that the cast expects.
    return (ActivityConsigneeListBinding)bind(component, view, R.layout.activity_consignee_list);
  }
}
