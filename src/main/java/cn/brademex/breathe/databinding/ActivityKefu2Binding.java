/*
 * Exposes the WebView and Button of the activity_kefu2 layout as non-null fields, and supplies
 * inflate and bind factories for that layout. Overloads without a component use DataBindingUtil's
 * default component. They forward to deprecated overloads that pass R.layout.activity_kefu2 to
 * ViewDataBinding, either inflating a new tree or wrapping an existing view.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class ActivityKefu2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnWait;

  @NonNull
  public final WebView webview;

  /**
   * Both fields are final and set once here; the subclass supplies views already found in the
   * inflated tree.
   */
  protected ActivityKefu2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWait, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWait = btnWait;
    this.webview = webview;
  }

  @NonNull
  public static ActivityKefu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or whether root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKefu2Binding>inflateInternal(inflater, R.layout.activity_kefu2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKefu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityKefu2Binding>inflateInternal(inflater, R.layout.activity_kefu2, null, false, component);
  }

  @NonNull
  public static ActivityKefu2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKefu2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_kefu2; the cast relies on the layout id passed to
    // bind.
    return (ActivityKefu2Binding)bind(component, view, R.layout.activity_kefu2);
  }
}
