/*
 * Exposes the views of the fragment_send_message layout as typed final fields and holds a bindable
 * FragmentSendMessage reference that layout expressions can reach. Each inflate and bind overload
 * ends in ViewDataBinding with this layout id, and DataBindingUtil's default component is filled
 * in when the caller gives none. Storing the fragment is left to the concrete subclass's
 * setFragment, while getFragment only reads the field back.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;
import cn.brademex.ui.message.fragment.FragmentSendMessage;

import com.garrotix.mylibrary.shapeview.ShapeConstraintLayout;
import com.garrotix.mylibrary.shapeview.ShapeEditText;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

public abstract class FragmentSendMessageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSend;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ShapeConstraintLayout layoutReceiving;

  @NonNull
  public final ShapeTextView numReceiving;

  @NonNull
  public final ShapeTextView tvBalance;

  @NonNull
  public final ShapeTextView tvReceivingList;

  @NonNull
  public final ShapeTextView tvSendList;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @Bindable
  protected FragmentSendMessage mFragment;

  protected FragmentSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSend, ShapeEditText etContent, ShapeEditText etPhone, ImageView ivAd,
      ShapeConstraintLayout layoutReceiving, ShapeTextView numReceiving, ShapeTextView tvBalance,
      ShapeTextView tvReceivingList, ShapeTextView tvSendList, AppCompatTextView tvTextNum) {
    // _localFieldCount tells the base class how many observable fields in the layout it must
    // track; the views below are then assigned once and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivAd = ivAd;
    this.layoutReceiving = layoutReceiving;
    this.numReceiving = numReceiving;
    this.tvBalance = tvBalance;
    this.tvReceivingList = tvReceivingList;
    this.tvSendList = tvSendList;
    this.tvTextNum = tvTextNum;
  }

  /**
   * Implemented by the concrete binding, which decides how a new value reaches the layout.
   */
  public abstract void setFragment(@Nullable FragmentSendMessage fragment);

  @Nullable
  public FragmentSendMessage getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no layout params from a container.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, null, false, component);
  }

  public static FragmentSendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_send_message layout,
    // because the base bind picks the binding class by that layout id.
    return (FragmentSendMessageBinding)bind(component, view, R.layout.fragment_send_message);
  }
}
