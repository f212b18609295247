/*
 * Gives typed access to the two views of the fragment_recharges layout: an empty-state text and a
 * list. It has no bindable variables, so callers only inflate or bind it and then fill the views
 * themselves. The inflate and bind overloads all reach ViewDataBinding with this layout id, and
 * DataBindingUtil's default component is used when none is passed.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.breathe.R;

public abstract class FragmentRechargesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvListviewEmpty;

  @NonNull
  public final RecyclerView xlist;

  protected FragmentRechargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvListviewEmpty, RecyclerView xlist) {
    // The base class sizes its tracking of observable fields from _localFieldCount before the two
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvListviewEmpty = tvListviewEmpty;
    this.xlist = xlist;
  }

  @NonNull
  public static FragmentRechargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargesBinding>inflateInternal(inflater, R.layout.fragment_recharges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentRechargesBinding>inflateInternal(inflater, R.layout.fragment_recharges, null, false, component);
  }

  public static FragmentRechargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of an inflated fragment_recharges layout.
    return (FragmentRechargesBinding)bind(component, view, R.layout.fragment_recharges);
  }
}
