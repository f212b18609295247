/*
 * Gives typed access to four views of the activity_balance layout, a Button and three TextViews,
 * and supplies static factories for an instance. inflate creates the tree from the layout, and
 * bind wraps a tree that was already inflated; both are done by ViewDataBinding, which returns the
 * concrete subclass. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final Button layoutCallList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvValidate;

  /**
   * The views are passed in alphabetical order of field name, and the subclass's super call must
   * follow that order. Each view is stored unchanged in its final field.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button layoutCallList, TextView tvBalance, TextView tvNumber, TextView tvValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCallList = layoutCallList;
    this.tvBalance = tvBalance;
    this.tvNumber = tvNumber;
    this.tvValidate = tvValidate;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only lends layout params.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the inherited bind.
    return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
  }
}
