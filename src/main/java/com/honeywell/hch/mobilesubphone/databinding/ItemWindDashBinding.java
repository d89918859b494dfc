/*
 * Declares the views of the item_wind_dash layout, namely a state image, seven text views and the
 * ConstraintLayout root, and a bindable WindDashViewModel that a subclass must accept through
 * setViewModel. The static inflate helpers inflate the layout with no parent and no attach,
 * leaving the caller to place the root view; the one-argument form supplies the default binding
 * component. Which view shows which view-model value is settled in the implementing class.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.fragment.home.wind.WindDashViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class ItemWindDashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final AppCompatTextView temperature;

  /**
   * Protected so the implementing setter can store it before scheduling a rebind.
   */
  @Bindable
  protected WindDashViewModel viewModel;

  /**
   * Views arrive already located in the inflated tree and stay fixed in final fields.
   */
  protected ItemWindDashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState, AppCompatTextView titleText, AppCompatTextView subtitle,
      AppCompatTextView detail, AppCompatTextView label, AppCompatTextView unit,
      ConstraintLayout root, AppCompatTextView value, AppCompatTextView temperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.detail = detail;
    this.label = label;
    this.unit = unit;
    this.root = root;
    this.value = value;
    this.temperature = temperature;
  }

  /**
   * Abstract so the implementation decides how a new view model marks views for refresh.
   */
  public abstract void setViewModel(@Nullable WindDashViewModel viewModel);

  @NonNull
  public static ItemWindDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false are fixed here.
    return (ItemWindDashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wind_dash, null, false, component);
  }
}
