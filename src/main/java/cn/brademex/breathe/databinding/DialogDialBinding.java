/*
 * Exposes the Numpad view of the dialog_dial layout under the field Dialer, and provides factories
 * to inflate that layout or bind an existing view of it. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_dial.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;
import cn.brademex.ui.customers.Numpad;

public abstract class DialogDialBinding extends ViewDataBinding {
  @NonNull
  public final Numpad Dialer;

  protected DialogDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Numpad Dialer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Dialer = Dialer;
  }

  @NonNull
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDialBinding>inflateInternal(inflater, R.layout.dialog_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back detached and
    // without parent layout parameters, and the caller decides where to place it.
    return ViewDataBinding.<DialogDialBinding>inflateInternal(inflater, R.layout.dialog_dial, null, false, component);
  }

  public static DialogDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_dial; the layout id lets the
    // library pick the matching binding class to construct.
    return (DialogDialBinding)bind(component, view, R.layout.dialog_dial);
  }
}
