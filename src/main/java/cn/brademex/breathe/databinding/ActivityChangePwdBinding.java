/*
 * Exposes the views of the activity_change_pwd layout as typed, non-null fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass finds the views and passes them
 * to the protected constructor, so callers get instances only through these factories.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdCfm;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearNewPwd;

  @NonNull
  public final ImageView ivClearNewPwdCfm;

  @NonNull
  public final ImageView ivClearNumber;

  @NonNull
  public final ImageView ivClearOldPwd;

  /**
   * The view arguments arrive in the order the subclass takes them from its lookup array. The
   * fields are final, so each reference stays fixed for the life of the binding.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, EditText etNewPwd, EditText etNewPwdCfm, EditText etOldPwd, EditText etPhone,
      ImageView ivClearNewPwd, ImageView ivClearNewPwdCfm, ImageView ivClearNumber,
      ImageView ivClearOldPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etNewPwd = etNewPwd;
    this.etNewPwdCfm = etNewPwdCfm;
    this.etOldPwd = etOldPwd;
    this.etPhone = etPhone;
    this.ivClearNewPwd = ivClearNewPwd;
    this.ivClearNewPwdCfm = ivClearNewPwdCfm;
    this.ivClearNumber = ivClearNumber;
    this.ivClearOldPwd = ivClearOldPwd;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only lends
   * layout parameters, following LayoutInflater's contract.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned layout has no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_change_pwd, because bind picks the
    // binding class from that layout id.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
