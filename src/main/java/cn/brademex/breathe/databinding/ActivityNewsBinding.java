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

/**
 * Exposes the one id-mapped TextView of activity_news.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is handed in by the subclass from bindings index 1 and never reassigned.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. The view is attached only if attachToRoot is true.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_news.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
