/*
 * Wraps the views of the fragment_pass_message layout in typed final fields, so callers reach them
 * without lookups by id. It also carries a bindable FragmentPassMessage reference that the
 * layout's expressions can use. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id, and the default binding component is filled in when the caller gives none. The
 * concrete subclass supplies setFragment, which stores the value that getFragment reads back.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.breathe.R;
import cn.brademex.ui.message.fragment.FragmentPassMessage;

import com.garrotix.mylibrary.shapeview.ShapeEditText;
import com.garrotix.mylibrary.shapeview.ShapeRelativeLayout;
import com.garrotix.mylibrary.shapeview.ShapeTextView;
import com.garrotix.mylibrary.view.RatioImageView;

public abstract class FragmentPassMessageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText etContactInformation;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatioImageView ivVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeRelativeLayout rlDel;

  @NonNull
  public final ShapeTextView tvBalance;

  @NonNull
  public final ShapeTextView tvCreate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSocialSoftware;

  @NonNull
  public final TextView tvTime;

  /**
   * Stays null until a subclass's setFragment stores a fragment; getFragment returns it as is.
   */
  @Bindable
  protected FragmentPassMessage mFragment;

  protected FragmentPassMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etContactInformation, ShapeEditText etContent, ImageView ivClose,
      RatioImageView ivVideo, RecyclerView recyclerView, ShapeRelativeLayout rlDel,
      ShapeTextView tvBalance, ShapeTextView tvCreate, TextView tvNumber, TextView tvSocialSoftware,
      TextView tvTime) {
    // _localFieldCount tells the base class how many observable fields used by the layout it has
    // to track; after this call each view is stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContactInformation = etContactInformation;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivVideo = ivVideo;
    this.recyclerView = recyclerView;
    this.rlDel = rlDel;
    this.tvBalance = tvBalance;
    this.tvCreate = tvCreate;
    this.tvNumber = tvNumber;
    this.tvSocialSoftware = tvSocialSoftware;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete binding, which decides how a new value reaches the layout's
   * expressions.
   */
  public abstract void setFragment(@Nullable FragmentPassMessage fragment);

  @Nullable
  public FragmentPassMessage getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPassMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands on DataBindingUtil's default component, which is null unless one was registered, so
    // this is the overload to use when no specific component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<FragmentPassMessageBinding>inflateInternal(inflater, R.layout.fragment_pass_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassMessageBinding>inflateInternal(inflater, R.layout.fragment_pass_message, null, false, component);
  }

  public static FragmentPassMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_pass_message layout, since
    // the base bind picks the binding class by that layout id.
    return (FragmentPassMessageBinding)bind(component, view, R.layout.fragment_pass_message);
  }
}
