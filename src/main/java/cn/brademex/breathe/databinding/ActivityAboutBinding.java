/*
 * Holds typed references to the views of the activity_about layout, plus static factories that
 * produce an instance. The inflate overloads build the view tree from that layout, optionally
 * under a parent, and the bind overloads wrap a tree that was already inflated from it. Both kinds
 * hand the work to ViewDataBinding, which returns the concrete subclass for the layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMessageShare;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final LinearLayout layoutProvicy;

  @NonNull
  public final LinearLayout layoutUseMessage;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final WebView webBrowser;

  /**
   * The subclass looks up each view and passes it in; each argument is stored unchanged in the
   * field of the same name. The argument order must match the casts in the subclass's super call,
   * or views land in the wrong fields.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMessageShare, LinearLayout layoutProtocol, LinearLayout layoutProvicy,
      LinearLayout layoutUseMessage, TextView tvAppVersion, WebView webBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessageShare = layoutMessageShare;
    this.layoutProtocol = layoutProtocol;
    this.layoutProvicy = layoutProvicy;
    this.layoutUseMessage = layoutUseMessage;
    this.tvAppVersion = tvAppVersion;
    this.webBrowser = webBrowser;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root. With false, a non-null
    // root only supplies layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
