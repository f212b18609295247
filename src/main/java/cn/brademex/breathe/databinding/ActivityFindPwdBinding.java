/*
 * Gives typed access to the views of the activity_find_pwd layout: two input fields, a button, a
 * back text and two image views, with no bindable variables. Instances come only from the static
 * factories. The component-free inflate and bind overloads look up DataBindingUtil's default
 * component and pass it to the deprecated overloads, which send the layout id to ViewDataBinding.
 * The concrete subclass locates the views and feeds them into the protected constructor.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etImCode;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivClearNumber;

  @NonNull
  public final ImageView ivImCode;

  @NonNull
  public final TextView tvBack;

  /**
   * Each view lands in a final field, so the references stay fixed for the binding's lifetime. The
   * int argument is the number of observed local fields that the base class tracks.
   */
  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, EditText etImCode, EditText etNumber, ImageView ivClearNumber,
      ImageView ivImCode, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etImCode = etImCode;
    this.etNumber = etNumber;
    this.ivClearNumber = ivClearNumber;
    this.ivImCode = ivImCode;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload for inflating against a parent; whether the layout is actually
    // added to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied to the root
    // view.
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, which is why the
    // result can be cast to this type.
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
