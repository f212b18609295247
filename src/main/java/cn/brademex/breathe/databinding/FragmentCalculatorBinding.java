package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

import com.garrotix.mylibrary.shapeview.ShapeConstraintLayout;
import com.garrotix.mylibrary.shapeview.ShapeImageView;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

public abstract class FragmentCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView backBtn;

  @NonNull
  public final ShapeTextView clearBtn;

  @NonNull
  public final ShapeTextView divideBtn;

  @NonNull
  public final ShapeTextView dotBtn;

  @NonNull
  public final ShapeTextView equalBtn;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ShapeTextView modBtn;

  @NonNull
  public final ShapeTextView multipleBtn;

  @NonNull
  public final ShapeTextView negateBtn;

  @NonNull
  public final ShapeTextView num0;

  @NonNull
  public final ShapeTextView num1;

  @NonNull
  public final ShapeTextView num2;

  @NonNull
  public final ShapeTextView num3;

  @NonNull
  public final ShapeTextView num4;

  @NonNull
  public final ShapeTextView num5;

  @NonNull
  public final ShapeTextView num6;

  @NonNull
  public final ShapeTextView num7;

  @NonNull
  public final ShapeTextView num8;

  @NonNull
  public final ShapeTextView num9;

  @NonNull
  public final ShapeTextView plusBtn;

  @NonNull
  public final TextView processTextView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final ShapeTextView subBtn;

  protected FragmentCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView backBtn, ShapeTextView clearBtn, ShapeTextView divideBtn, ShapeTextView dotBtn,
      ShapeTextView equalBtn, ShapeConstraintLayout layout, ConstraintLayout layout1,
      ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4,
      ConstraintLayout layout5, ShapeTextView modBtn, ShapeTextView multipleBtn,
      ShapeTextView negateBtn, ShapeTextView num0, ShapeTextView num1, ShapeTextView num2,
      ShapeTextView num3, ShapeTextView num4, ShapeTextView num5, ShapeTextView num6,
      ShapeTextView num7, ShapeTextView num8, ShapeTextView num9, ShapeTextView plusBtn,
      TextView processTextView, TextView resultTextView, ShapeTextView subBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.divideBtn = divideBtn;
    this.dotBtn = dotBtn;
    this.equalBtn = equalBtn;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.modBtn = modBtn;
    this.multipleBtn = multipleBtn;
    this.negateBtn = negateBtn;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.plusBtn = plusBtn;
    this.processTextView = processTextView;
    this.resultTextView = resultTextView;
    this.subBtn = subBtn;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_calculator, null, false, component);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalculatorBinding)bind(component, view, R.layout.fragment_calculator);
  }
}
