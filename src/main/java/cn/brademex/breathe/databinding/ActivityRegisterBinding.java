package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetSmsCode;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CheckBox cbProvicy;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdCfm;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearNumber;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivClearPwdCfm;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProvicy;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetSmsCode, Button btnOk, CheckBox cbProtocol, CheckBox cbProvicy,
      EditText etNumber, EditText etPwd, EditText etPwdCfm, EditText etSmsCode,
      ImageView ivClearCode, ImageView ivClearNumber, ImageView ivClearPwd, ImageView ivClearPwdCfm,
      TextView tvProtocol, TextView tvProvicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetSmsCode = btnGetSmsCode;
    this.btnOk = btnOk;
    this.cbProtocol = cbProtocol;
    this.cbProvicy = cbProvicy;
    this.etNumber = etNumber;
    this.etPwd = etPwd;
    this.etPwdCfm = etPwdCfm;
    this.etSmsCode = etSmsCode;
    this.ivClearCode = ivClearCode;
    this.ivClearNumber = ivClearNumber;
    this.ivClearPwd = ivClearPwd;
    this.ivClearPwdCfm = ivClearPwdCfm;
    this.tvProtocol = tvProtocol;
    this.tvProvicy = tvProvicy;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
