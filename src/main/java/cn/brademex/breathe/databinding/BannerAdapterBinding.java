/*
 * Holds typed references to the image and the enclosing RelativeLayout of the banner_adapter
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins do the work through ViewDataBinding's
 * inflateInternal and bind helpers, so the concrete object returned is whatever the data binding
 * library builds for the layout.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class BannerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout item;

  /**
   * Both fields are final and set once here from views the subclass has already located; the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected BannerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.item = item;
  }

  @NonNull
  public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<BannerAdapterBinding>inflateInternal(inflater, R.layout.banner_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerAdapterBinding>inflateInternal(inflater, R.layout.banner_adapter, null, false, component);
  }

  public static BannerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerAdapterBinding)bind(component, view, R.layout.banner_adapter);
  }
}
