/*
 * Exposes typed, non-null references to twelve views of the activity_agora_call layout, plus
 * static factories that produce an instance. inflate builds the view tree from that layout,
 * optionally under a parent, while bind wraps a tree that was already inflated. Both hand the work
 * to ViewDataBinding, which returns the concrete subclass for the layout. Each factory that omits
 * a component forwards DataBindingUtil.getDefaultComponent() to the overload that takes one, so
 * the actual work is done by the two component-taking inflate overloads and the component-taking
 * bind.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public abstract class ActivityAgoraCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSpeaker;

  @NonNull
  public final FrameLayout callActionBar;

  @NonNull
  public final ImageView callImageBtn;

  @NonNull
  public final TextView callStatusText;

  @NonNull
  public final TextView contactNameDisplayName;

  @NonNull
  public final TextView contactNameSipAddress;

  @NonNull
  public final ImageView contactPhoto;

  @NonNull
  public final ImageButton endButton;

  @NonNull
  public final LinearLayout layoutCallControl;

  @NonNull
  public final LinearLayout layoutSpeaker;

  @NonNull
  public final TextView textCallLocation;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Arguments arrive in alphabetical order of field name, not in layout order. The subclass's
   * super call must list its casts in the same order; otherwise views reach the wrong fields, or a
   * cast to a different widget type fails.
   */
  protected ActivityAgoraCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSpeaker, FrameLayout callActionBar, ImageView callImageBtn,
      TextView callStatusText, TextView contactNameDisplayName, TextView contactNameSipAddress,
      ImageView contactPhoto, ImageButton endButton, LinearLayout layoutCallControl,
      LinearLayout layoutSpeaker, TextView textCallLocation, TextView tvSpeaker) {
    // _localFieldCount sizes the parent's table of observed fields. The subclass passes 0 because
    // this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpeaker = btnSpeaker;
    this.callActionBar = callActionBar;
    this.callImageBtn = callImageBtn;
    this.callStatusText = callStatusText;
    this.contactNameDisplayName = contactNameDisplayName;
    this.contactNameSipAddress = contactNameSipAddress;
    this.contactPhoto = contactPhoto;
    this.endButton = endButton;
    this.layoutCallControl = layoutCallControl;
    this.layoutSpeaker = layoutSpeaker;
    this.textCallLocation = textCallLocation;
    this.tvSpeaker = tvSpeaker;
  }

  @NonNull
  public static ActivityAgoraCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgoraCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the tree
    // stays detached.
    return ViewDataBinding.<ActivityAgoraCallBinding>inflateInternal(inflater, R.layout.activity_agora_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgoraCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgoraCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityAgoraCallBinding>inflateInternal(inflater, R.layout.activity_agora_call, null, false, component);
  }

  public static ActivityAgoraCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgoraCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this layout's type.
    return (ActivityAgoraCallBinding)bind(component, view, R.layout.activity_agora_call);
  }
}
