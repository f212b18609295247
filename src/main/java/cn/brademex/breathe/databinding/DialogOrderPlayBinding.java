/*
 * Holds seventeen final view references from the dialog_order_play layout: two ConstraintLayouts,
 * five ImageViews, one LinearLayout and nine text views, of which tvPlay is a ShapeTextView and
 * tvXy an AppCompatTextView. No field is reassigned after construction, so callers change what the
 * views show, not which views are referenced. Callers obtain instances through the static inflate
 * and bind methods. The overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_order_play.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

import com.garrotix.mylibrary.shapeview.ShapeTextView;

public abstract class DialogOrderPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemAliPlay;

  @NonNull
  public final ConstraintLayout itemWechat;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final ImageView ivXy;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final ImageView ivZfbSelect;

  @NonNull
  public final LinearLayout layoutXy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvPlay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvWechatTitle;

  @NonNull
  public final AppCompatTextView tvXy;

  @NonNull
  public final TextView tvZfbTitle;

  /**
   * Parameters follow the field names in alphabetical order, and the implementing subclass must
   * match that order when it casts its view slots. Swapping two arguments of the same type, such
   * as ivWechat and ivXy, would still compile but would bind the wrong view.
   */
  protected DialogOrderPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemAliPlay, ConstraintLayout itemWechat, ImageView ivWechat,
      ImageView ivWechatSelect, ImageView ivXy, ImageView ivZfb, ImageView ivZfbSelect,
      LinearLayout layoutXy, TextView tvName, ShapeTextView tvPlay, TextView tvPrice, TextView tvTime,
      TextView tvTitle, TextView tvValidity, TextView tvWechatTitle, AppCompatTextView tvXy,
      TextView tvZfbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAliPlay = itemAliPlay;
    this.itemWechat = itemWechat;
    this.ivWechat = ivWechat;
    this.ivWechatSelect = ivWechatSelect;
    this.ivXy = ivXy;
    this.ivZfb = ivZfb;
    this.ivZfbSelect = ivZfbSelect;
    this.layoutXy = layoutXy;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.tvWechatTitle = tvWechatTitle;
    this.tvXy = tvXy;
    this.tvZfbTitle = tvZfbTitle;
  }

  @NonNull
  public static DialogOrderPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and placement is left to the caller.
    return ViewDataBinding.<DialogOrderPlayBinding>inflateInternal(inflater, R.layout.dialog_order_play, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_width and layout_height are not turned into layout
    // parameters until the view is added somewhere.
    return ViewDataBinding.<DialogOrderPlayBinding>inflateInternal(inflater, R.layout.dialog_order_play, null, false, component);
  }

  public static DialogOrderPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated elsewhere; the layout id tells the library which binding class
    // to construct, and the cast assumes the view really came from dialog_order_play.
    return (DialogOrderPlayBinding)bind(component, view, R.layout.dialog_order_play);
  }
}
