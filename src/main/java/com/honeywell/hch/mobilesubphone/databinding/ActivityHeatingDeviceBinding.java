/*
 * Declares the binding for activity_heating_device. Final fields expose the screen's image views,
 * text labels, ConstraintLayout containers and two guidelines, and mViewModel holds the bound
 * HeatingDeviceViewModel. The long protected constructor stores each view the generated subclass
 * extracts; setViewModel is left abstract, and getViewModel reads the field back. Static factories
 * inflate the layout, with or without a parent and component, or bind an existing view. Every path
 * reaches ViewDataBinding with R.layout.activity_heating_device, and the one-argument inflate
 * passes through the parented form with a null parent.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for activity_heating_device.xml.
 */
public abstract class ActivityHeatingDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView increaseButton;

  @NonNull
  public final android.widget.ImageView decreaseButton;

  @NonNull
  public final android.widget.TextView alarmTextView;

  /**
   * Although named a button, this is a ConstraintLayout, so callers get container and View
   * methods, not Button ones, without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout seasonButton;

  /**
   * Likewise a ConstraintLayout rather than a Button.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout powerButton;

  /**
   * Also a ConstraintLayout container, not a Button.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout modeButton;

  @NonNull
  public final android.widget.ImageView heatingIconImage;

  @NonNull
  public final android.widget.ImageView powerIconImage;

  /**
   * A ConstraintLayout container, so changing its visibility shows or hides every view laid out
   * inside it together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout errorView;

  /**
   * A container like errorView; its visibility governs all of its children.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWater;

  @NonNull
  public final android.widget.ImageView waterModeIconImage;

  /**
   * Another container whose visibility covers every child view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWind;

  /**
   * Another ConstraintLayout under a button name; Button-specific methods are not available on it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout resetButton;

  /**
   * A Guideline only gives other views in the ConstraintLayout a line to constrain to; it draws
   * nothing.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  /**
   * Second guideline; moving either one repositions every view constrained to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline3;

  @NonNull
  public final android.widget.ImageView imageView27;

  @NonNull
  public final android.widget.ImageView stateIconImage;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView ivBurn;

  @NonNull
  public final android.widget.ImageView ivFire;

  @NonNull
  public final android.widget.ImageView ivGas;

  @NonNull
  public final android.widget.ImageView ivOutTemp;

  @NonNull
  public final android.widget.ImageView ivWater;

  @NonNull
  public final android.widget.ImageView ivWind;

  @NonNull
  public final android.widget.TextView textView41;

  @NonNull
  public final android.widget.TextView textView42;

  @NonNull
  public final android.widget.TextView waterModeTextView;

  @NonNull
  public final android.widget.TextView waterModeLabel;

  @NonNull
  public final android.widget.TextView inTempLabel;

  @NonNull
  public final android.widget.TextView inTempTextView;

  @NonNull
  public final android.widget.TextView backTempTextView;

  @NonNull
  public final android.widget.TextView backTempLabel;

  @NonNull
  public final android.widget.TextView showTempLabel;

  @NonNull
  public final android.widget.TextView textView70;

  @NonNull
  public final android.widget.TextView textView71;

  @NonNull
  public final android.widget.TextView stateTextView;

  @NonNull
  public final android.widget.TextView outTempLabel;

  @NonNull
  public final android.widget.TextView windLabel;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView burnValueTextView;

  @NonNull
  public final android.widget.TextView burnValueLabel;

  @NonNull
  public final android.widget.TextView fireStateTextView;

  @NonNull
  public final android.widget.TextView fireStateLabel;

  @NonNull
  public final android.widget.TextView gasStateTextView;

  @NonNull
  public final android.widget.TextView gasStateLabel;

  @NonNull
  public final android.widget.TextView outTempTextView;

  @NonNull
  public final android.widget.TextView outTempSubLabel;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvShowTemp;

  /**
   * The only label typed as AppCompatTextView, so AppCompat-specific methods such as the auto-size
   * setters work on it without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView waterStateTextView;

  @NonNull
  public final android.widget.TextView waterStateLabel;

  @NonNull
  public final android.widget.TextView windValueTextView;

  @NonNull
  public final android.widget.TextView windSubLabel;

  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.heat.HeatingDeviceViewModel mViewModel;

  /**
   * Arguments must follow the exact order in which the subclass passes its cast slots. Many
   * neighbours share a type, so a swap still compiles and silently puts the wrong view in a field.
   */
  protected ActivityHeatingDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView increaseButton,
      android.widget.ImageView decreaseButton,
      android.widget.TextView alarmTextView,
      androidx.constraintlayout.widget.ConstraintLayout seasonButton,
      androidx.constraintlayout.widget.ConstraintLayout powerButton,
      androidx.constraintlayout.widget.ConstraintLayout modeButton,
      android.widget.ImageView heatingIconImage,
      android.widget.ImageView powerIconImage,
      androidx.constraintlayout.widget.ConstraintLayout errorView,
      androidx.constraintlayout.widget.ConstraintLayout clWater,
      android.widget.ImageView waterModeIconImage,
      androidx.constraintlayout.widget.ConstraintLayout clWind,
      androidx.constraintlayout.widget.ConstraintLayout resetButton,
      androidx.constraintlayout.widget.Guideline guideline,
      androidx.constraintlayout.widget.Guideline guideline3,
      android.widget.ImageView imageView27,
      android.widget.ImageView stateIconImage,
      android.widget.ImageView backButton,
      android.widget.ImageView ivBurn,
      android.widget.ImageView ivFire,
      android.widget.ImageView ivGas,
      android.widget.ImageView ivOutTemp,
      android.widget.ImageView ivWater,
      android.widget.ImageView ivWind,
      android.widget.TextView textView41,
      android.widget.TextView textView42,
      android.widget.TextView waterModeTextView,
      android.widget.TextView waterModeLabel,
      android.widget.TextView inTempLabel,
      android.widget.TextView inTempTextView,
      android.widget.TextView backTempTextView,
      android.widget.TextView backTempLabel,
      android.widget.TextView showTempLabel,
      android.widget.TextView textView70,
      android.widget.TextView textView71,
      android.widget.TextView stateTextView,
      android.widget.TextView outTempLabel,
      android.widget.TextView windLabel,
      android.widget.TextView title,
      android.widget.TextView burnValueTextView,
      android.widget.TextView burnValueLabel,
      android.widget.TextView fireStateTextView,
      android.widget.TextView fireStateLabel,
      android.widget.TextView gasStateTextView,
      android.widget.TextView gasStateLabel,
      android.widget.TextView outTempTextView,
      android.widget.TextView outTempSubLabel,
      android.widget.TextView tvMore,
      android.widget.TextView tvShowTemp,
      androidx.appcompat.widget.AppCompatTextView waterStateTextView,
      android.widget.TextView waterStateLabel,
      android.widget.TextView windValueTextView,
      android.widget.TextView windSubLabel) {
    // The base class receives only the root and the observed-field count; every view argument is
    // kept unchanged in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.increaseButton = increaseButton;
    this.decreaseButton = decreaseButton;
    this.alarmTextView = alarmTextView;
    this.seasonButton = seasonButton;
    this.powerButton = powerButton;
    this.modeButton = modeButton;
    this.heatingIconImage = heatingIconImage;
    this.powerIconImage = powerIconImage;
    this.errorView = errorView;
    this.clWater = clWater;
    this.waterModeIconImage = waterModeIconImage;
    this.clWind = clWind;
    this.resetButton = resetButton;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.imageView27 = imageView27;
    this.stateIconImage = stateIconImage;
    this.backButton = backButton;
    this.ivBurn = ivBurn;
    this.ivFire = ivFire;
    this.ivGas = ivGas;
    this.ivOutTemp = ivOutTemp;
    this.ivWater = ivWater;
    this.ivWind = ivWind;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.waterModeTextView = waterModeTextView;
    this.waterModeLabel = waterModeLabel;
    this.inTempLabel = inTempLabel;
    this.inTempTextView = inTempTextView;
    this.backTempTextView = backTempTextView;
    this.backTempLabel = backTempLabel;
    this.showTempLabel = showTempLabel;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.stateTextView = stateTextView;
    this.outTempLabel = outTempLabel;
    this.windLabel = windLabel;
    this.title = title;
    this.burnValueTextView = burnValueTextView;
    this.burnValueLabel = burnValueLabel;
    this.fireStateTextView = fireStateTextView;
    this.fireStateLabel = fireStateLabel;
    this.gasStateTextView = gasStateTextView;
    this.gasStateLabel = gasStateLabel;
    this.outTempTextView = outTempTextView;
    this.outTempSubLabel = outTempSubLabel;
    this.tvMore = tvMore;
    this.tvShowTemp = tvShowTemp;
    this.waterStateTextView = waterStateTextView;
    this.waterStateLabel = waterStateLabel;
    this.windValueTextView = windValueTextView;
    this.windSubLabel = windSubLabel;
  }

  /**
   * Implemented by the generated subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.heat.HeatingDeviceViewModel viewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.heat.HeatingDeviceViewModel getViewModel() {
    // Returns the stored model, which is null until one is assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityHeatingDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeatingDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaching it only when attachToRoot is
    // true, and returns the binding made for the new views.
    return ViewDataBinding.<ActivityHeatingDeviceBinding>inflateInternal(inflater, R.layout.activity_heating_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeatingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the sibling classes, this one-argument form reuses the parented overload with a null
    // root and attachToRoot false. That chain supplies the default component, so the result
    // matches a direct unparented inflate.
    return inflate(inflater, null, false);
  }

  public static ActivityHeatingDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_heating_device instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeatingDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ActivityHeatingDeviceBinding)bind(component, view, R.layout.activity_heating_device);
  }
}
