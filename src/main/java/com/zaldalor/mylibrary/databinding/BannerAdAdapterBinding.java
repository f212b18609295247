/*
 * Gives typed access to the banner_ad_adapter layout's image view and its RelativeLayout
 * container. The inflate overloads create the layout and its binding, and bind wraps a view that
 * is already inflated. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one. The two views are
 * fixed at construction, and the layout has no variables.
 */
package com.zaldalor.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.mylibrary.R;

public abstract class BannerAdAdapterBinding extends ViewDataBinding {
  /**
   * Final, so it stays the same ImageView for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView image;

  /**
   * The layout's container view with the item id, set once at construction.
   */
  @NonNull
  public final RelativeLayout item;

  /**
   * The two views are passed in already cast by the subclass that maps the layout.
   */
  protected BannerAdAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.item = item;
  }

  @NonNull
  public static BannerAdAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerAdAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<BannerAdAdapterBinding>inflateInternal(inflater, R.layout.banner_ad_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static BannerAdAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerAdAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the layout unattached, with no parent layout params.
    return ViewDataBinding.<BannerAdAdapterBinding>inflateInternal(inflater, R.layout.banner_ad_adapter, null, false, component);
  }

  public static BannerAdAdapterBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerAdAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of banner_ad_adapter.
    return (BannerAdAdapterBinding)bind(component, view, R.layout.banner_ad_adapter);
  }
}
