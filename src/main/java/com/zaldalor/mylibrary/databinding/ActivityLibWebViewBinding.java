/*
 * Gives typed access to the views of the activity_lib_web_view layout, a title bar and a WebView,
 * and holds a WebLibActivity variable that the layout's binding expressions can read. The static
 * inflate overloads inflate the layout and return its binding. The bind overloads attach a binding
 * to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setActivity, which stores the
 * variable that getActivity returns.
 */
package com.zaldalor.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.view.XAppTitleBar;
import com.zaldalor.mylibrary.R;
import com.zaldalor.mylibrary.tool.WebLibActivity;

public abstract class ActivityLibWebViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found in the layout, so it is never reassigned
   * after construction.
   */
  @NonNull
  public final XAppTitleBar titleBar;

  @NonNull
  public final WebView webBrowser;

  /**
   * Written only by the subclass's setActivity, and null until that is called.
   */
  @Bindable
  protected WebLibActivity mActivity;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it for the observable fields it tracks;
   * the implementation passes 0.
   */
  protected ActivityLibWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppTitleBar titleBar, WebView webBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webBrowser = webBrowser;
  }

  public abstract void setActivity(@Nullable WebLibActivity activity);

  @Nullable
  public WebLibActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLibWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLibWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityLibWebViewBinding>inflateInternal(inflater, R.layout.activity_lib_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLibWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLibWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityLibWebViewBinding>inflateInternal(inflater, R.layout.activity_lib_web_view, null, false, component);
  }

  public static ActivityLibWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLibWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_lib_web_view.
    return (ActivityLibWebViewBinding)bind(component, view, R.layout.activity_lib_web_view);
  }
}
